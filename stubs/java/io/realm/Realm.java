/*
 * Stand-in for Realm: a realm; also an ao. Stores and lists objects through the default module's
 * mediator, loaded by its class name.
 */
package io.realm;

import io.realm.internal.m;

import java.util.Collection;

public class Realm extends ao {
    static final m mediator;
    static {
        try {
            mediator = (m) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    Realm(String name) {
        super(name);
    }

    public static Realm getDefaultInstance() {
        return new Realm("default.realm");
    }

    public void insert(Collection<? extends RealmModel> objects) {
        mediator.a(this, objects);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
