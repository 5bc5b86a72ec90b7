/*
 * Stand-in for Realm's generated proxy of CoercionUpdate.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.CoercionUpdate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Copies CoercionUpdate values into a proxy and appends inserts to an in-memory list;
 * validateTable skips the schema check Realm makes.
 */
public class CoercionUpdateRealmProxy extends CoercionUpdate implements RealmObjectProxy {
    private static final String TABLE = "class_CoercionUpdate";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static CoercionUpdate copy(Realm realm, CoercionUpdate object, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new CoercionUpdateRealmProxy(), cache);
    }

    static void insert(Realm realm, CoercionUpdate object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
