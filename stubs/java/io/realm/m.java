/*
 * Stand-in for Realm's generated proxy of CoercionUpdate in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.CoercionUpdate;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class m extends CoercionUpdate implements l {
    private static final String TABLE = "class_CoercionUpdate";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 f(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static CoercionUpdate a(ao realm, CoercionUpdate object, Map<au, l> cache) {
        return realm.copy(object, new m(), cache);
    }

    static void c(ao realm, CoercionUpdate object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
