/*
 * Stand-in for Realm: routes model classes to their proxies, short names.
 */
package io.realm.internal;

import io.realm.ao;
import io.realm.au;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class m {
    public abstract Map<Class<? extends au>, OsObjectSchemaInfo> aHH();

    public abstract c_2 a(Class<? extends au> clazz, SharedRealm sharedRealm, boolean validateSchema);

    public abstract String p(Class<? extends au> clazz);

    public abstract <E extends au> E a(Class<E> clazz, Object baseRealm, n row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract Set<Class<? extends au>> aHI();

    public abstract <E extends au> E a(ao realm, E object, boolean update, Map<au, l> cache);

    public abstract void a(ao realm, au object, Map<au, Long> cache);

    public abstract void a(ao realm, Collection<? extends au> objects);

    public abstract boolean aHJ();

    protected static void x(Class<? extends au> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A model class must be given");
        }
    }

    protected static RuntimeException y(Class<? extends au> clazz) {
        return new IllegalArgumentException(clazz + " is not in this module");
    }
}
