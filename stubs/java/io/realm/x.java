/*
 * Stand-in for Realm's generated proxy of HomeRecommend in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.HomeRecommend;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class x extends HomeRecommend implements l {
    private static final String TABLE = "class_HomeRecommend";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 j(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static HomeRecommend a(ao realm, HomeRecommend object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new x(), cache);
    }

    static void b(ao realm, HomeRecommend object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
