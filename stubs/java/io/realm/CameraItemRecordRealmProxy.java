/*
 * Stand-in for Realm's generated proxy of CameraItemRecord.
 */
package io.realm;

import com.weldedex.camera.realm.CameraItemRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Copies CameraItemRecord values into a proxy and appends inserts to an in-memory list;
 * validateTable skips the schema check Realm makes.
 */
public class CameraItemRecordRealmProxy extends CameraItemRecord implements RealmObjectProxy {
    private static final String TABLE = "class_CameraItemRecord";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static CameraItemRecord copyOrUpdate(Realm realm, CameraItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new CameraItemRecordRealmProxy(), cache);
    }

    static void insert(Realm realm, CameraItemRecord object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
