/*
 * Stand-in for Realm: the column info of a model class's table.
 */
package io.realm.internal;

public class ColumnInfo {
    public final String tableName;

    public ColumnInfo(String tableName) {
        this.tableName = tableName;
    }
}
