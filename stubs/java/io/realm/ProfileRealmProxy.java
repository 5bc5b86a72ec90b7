/*
 * Stand-in for Realm's generated proxy of Profile.
 */
package io.realm;

import com.weldedex.cymera.sns.data.Profile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps Profile rows in an in-memory list shared through Realm; validateTable reads nothing, where
 * Realm checks the stored table schema.
 */
public class ProfileRealmProxy extends Profile implements RealmObjectProxy {
    private static final String TABLE = "class_Profile";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static Profile copyOrUpdate(Realm realm, Profile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new ProfileRealmProxy(), cache);
    }

    static void insert(Realm realm, Profile object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
