package io.realm;

import java.util.Collection;

/**
 * Collection of Realm model objects.
 *
 * @param <E> model class of the elements
 */
public interface RealmCollection<E extends RealmModel> extends Collection<E> {

    /**
     * @return whether the contents of this collection are loaded
     */
    boolean isLoaded();
}
