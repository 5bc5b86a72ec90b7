/*
 * Stand-in for Realm: a query over one model class's table, by a field's value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Filters a model class's in-memory table by one field's value.
 */
public final class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private Field field;
    private Object value;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            // Replaces any earlier condition; Realm joins conditions with and.
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            this.value = value;
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        try {
            for (RealmModel row : realm.table(Realm.mediator.getTableName(clazz))) {
                if (field == null || Objects.equals(field.get(row), value)) {
                    results.add(clazz.cast(row));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return results;
    }
}
