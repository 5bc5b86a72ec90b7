/*
 * Stand-in for Realm's generated proxy of MyItemsInfo.
 */
package io.realm;

import com.weldedex.cymera.drm.data.MyItemsInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps MyItemsInfo rows in an in-memory list shared through Realm; validateTable reads nothing,
 * where Realm checks the stored table schema.
 */
public class MyItemsInfoRealmProxy extends MyItemsInfo implements RealmObjectProxy {
    private static final String TABLE = "class_MyItemsInfo";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static MyItemsInfo copyOrUpdate(Realm realm, MyItemsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new MyItemsInfoRealmProxy(), cache);
    }

    static void insert(Realm realm, MyItemsInfo object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
