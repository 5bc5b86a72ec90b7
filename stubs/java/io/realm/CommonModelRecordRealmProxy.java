/*
 * Stand-in for Realm's generated proxy of CommonModelRecord.
 */
package io.realm;

import com.weldedex.common.model.CommonModelRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps CommonModelRecord rows in an in-memory list; validateTable returns column info without
 * reading the table, where Realm checks its schema.
 */
public class CommonModelRecordRealmProxy extends CommonModelRecord implements RealmObjectProxy {
    private static final String TABLE = "class_CommonModelRecord";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static CommonModelRecord copyOrUpdate(Realm realm, CommonModelRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new CommonModelRecordRealmProxy(), cache);
    }

    static void insert(Realm realm, CommonModelRecord object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
