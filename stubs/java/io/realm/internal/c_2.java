/*
 * Stand-in for Realm: the column info of a model class's table, short name.
 */
package io.realm.internal;

public class c_2 {
    public final String tableName;

    public c_2(String tableName) {
        this.tableName = tableName;
    }
}
