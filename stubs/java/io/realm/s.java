/*
 * Stand-in for Realm's generated proxy of CommonModelRecord in the default module.
 */
package io.realm;

import com.weldedex.common.model.CommonModelRecord;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class s extends CommonModelRecord implements l {
    private static final String TABLE = "class_CommonModelRecord";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 h(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static CommonModelRecord a(ao realm, CommonModelRecord object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new s(), cache);
    }

    static void b(ao realm, CommonModelRecord object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
