/*
 * Stand-in for Realm's generated proxy of CommonDataRecord in the default module.
 */
package io.realm;

import com.weldedex.common.data.realm.CommonDataRecord;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class a_2 extends CommonDataRecord implements l {
    private static final String TABLE = "class_CommonDataRecord";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 a(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static CommonDataRecord a(ao realm, CommonDataRecord object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new a_2(), cache);
    }

    static void b(ao realm, CommonDataRecord object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
