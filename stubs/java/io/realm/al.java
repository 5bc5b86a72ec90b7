/*
 * Stand-in for Realm's generated proxy of Profile in the default module.
 */
package io.realm;

import com.weldedex.cymera.sns.data.Profile;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class al extends Profile implements l {
    private static final String TABLE = "class_Profile";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 o(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static Profile a(ao realm, Profile object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new al(), cache);
    }

    static void b(ao realm, Profile object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
