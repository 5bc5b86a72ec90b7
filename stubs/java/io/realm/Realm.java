/*
 * Stand-in for Realm: a realm. Its tables live in memory, by realm name; the proxies copy and
 * insert through it. Stores and lists objects through the default module's mediator, loaded by
 * its class name.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static final RealmProxyMediator mediator;
    static {
        try {
            mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final Map<String, Map<String, List<RealmModel>>> realms = new HashMap<>();
    private final String name;

    Realm(String name) {
        this.name = name;
    }

    public static Realm getDefaultInstance() {
        return new Realm("default.realm");
    }

    public void insert(Collection<? extends RealmModel> objects) {
        mediator.insertAll(this, objects);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    final List<RealmModel> table(String tableName) {
        return realms.computeIfAbsent(name, k -> new HashMap<>()).computeIfAbsent(tableName, k -> new ArrayList<>());
    }

    /** The managed copy in the cache, else the proxy given the object's values and cached. */
    @SuppressWarnings("unchecked")
    final <E extends RealmModel> E copy(E object, E proxy, Map cache) {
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
    final <E extends RealmModel> void insertRow(String tableName, E object, Map<? super E, Long> cache) {
        List<RealmModel> rows = table(tableName);
        cache.put(object, (long) rows.size());
        rows.add(object);
    }

    final <E extends RealmModel> void insertRows(String tableName, Iterator<? extends E> objects, Map<? super E, Long> cache) {
        while (objects.hasNext()) {
            insertRow(tableName, objects.next(), cache);
        }
    }
}
