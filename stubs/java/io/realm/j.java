/*
 * Stand-in for Realm's generated proxy of BasicInfo in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.BasicInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class j extends BasicInfo implements l {
    private static final String TABLE = "class_BasicInfo";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 e(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static BasicInfo a(ao realm, BasicInfo object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new j(), cache);
    }

    static void a(ao realm, BasicInfo object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
