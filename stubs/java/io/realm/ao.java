/*
 * Stand-in for Realm: a realm, short name. Its tables live in memory, by realm name; the proxies
 * copy and insert through it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ao extends BaseRealm {
    private static final Map<String, Map<String, List<au>>> realms = new HashMap<>();
    private final String name;

    ao(String name) {
        this.name = name;
    }

    final List<au> table(String tableName) {
        return realms.computeIfAbsent(name, k -> new HashMap<>()).computeIfAbsent(tableName, k -> new ArrayList<>());
    }

    /** The managed copy in the cache, else the proxy given the object's values and cached. */
    @SuppressWarnings("unchecked")
    final <E extends au> E copy(E object, E proxy, Map cache) {
        Object managed = cache.get(object);
        if (managed != null) {
            return (E) managed;
        }
        try {
            for (Field field : proxy.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(proxy, field.get(object));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        cache.put(object, proxy);
        return proxy;
    }

    /** Stores the object in the table and records its row index in the cache. */
    final <E extends au> void insertRow(String tableName, E object, Map<? super E, Long> cache) {
        List<au> rows = table(tableName);
        cache.put(object, (long) rows.size());
        rows.add(object);
    }

    final <E extends au> void insertRows(String tableName, Iterator<? extends E> objects, Map<? super E, Long> cache) {
        while (objects.hasNext()) {
            insertRow(tableName, objects.next(), cache);
        }
    }
}
