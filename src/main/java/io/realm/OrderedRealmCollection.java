package io.realm;

import java.util.List;

/**
 * Collection of Realm model objects that is also an ordered {@link List}.
 *
 * @param <E> model class of the elements
 */
public interface OrderedRealmCollection<E extends RealmModel> extends RealmCollection<E>, List<E> {}
