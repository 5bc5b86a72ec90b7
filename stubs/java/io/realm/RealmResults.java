/*
 * Stand-in for Realm: the objects a query found, all loaded.
 */
package io.realm;

import java.util.ArrayList;

public final class RealmResults<E extends RealmModel> extends ArrayList<E> implements OrderedRealmCollection<E> {
    @Override
    public boolean isLoaded() {
        return true;
    }
}
