/*
 * Stand-in for Realm's generated proxy of PopupInfo in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.PopupInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class af extends PopupInfo implements l {
    private static final String TABLE = "class_PopupInfo";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 l(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static PopupInfo a(ao realm, PopupInfo object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new af(), cache);
    }

    static void b(ao realm, PopupInfo object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
