/*
 * Stand-in for Realm's generated proxy of CommonDataRecord.
 */
package io.realm;

import com.weldedex.common.data.realm.CommonDataRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps CommonDataRecord rows in an in-memory list shared through Realm; validateTable reads
 * nothing, where Realm checks the stored table schema.
 */
public class CommonDataRecordRealmProxy extends CommonDataRecord implements RealmObjectProxy {
    private static final String TABLE = "class_CommonDataRecord";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static CommonDataRecord copyOrUpdate(Realm realm, CommonDataRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new CommonDataRecordRealmProxy(), cache);
    }

    static void insert(Realm realm, CommonDataRecord object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
