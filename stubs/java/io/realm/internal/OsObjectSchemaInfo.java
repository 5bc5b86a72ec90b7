/*
 * Stand-in for Realm: the schema of a model class's table.
 */
package io.realm.internal;

public final class OsObjectSchemaInfo {
    public final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }
}
