/*
 * Stand-in for Realm's generated proxy of RecommendProduct in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.Recommend.RecommendProduct;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class bb extends RecommendProduct implements l {
    private static final String TABLE = "class_RecommendProduct";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 p(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static RecommendProduct a(ao realm, RecommendProduct object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new bb(), cache);
    }

    static void a(ao realm, RecommendProduct object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
