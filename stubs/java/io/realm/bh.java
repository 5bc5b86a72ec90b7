/*
 * Stand-in for Realm's generated proxy of CameraItemRecord in the default module.
 */
package io.realm;

import com.weldedex.camera.realm.CameraItemRecord;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class bh extends CameraItemRecord implements l {
    private static final String TABLE = "class_CameraItemRecord";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 r(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static CameraItemRecord a(ao realm, CameraItemRecord object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new bh(), cache);
    }

    static void b(ao realm, CameraItemRecord object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
