/*
 * Stand-in for Realm: the column info of a model class's table; also a c_2.
 */
package io.realm.internal;

public class ColumnInfo extends c_2 {
    public ColumnInfo(String tableName) {
        super(tableName);
    }
}
