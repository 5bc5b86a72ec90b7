/*
 * Stand-in for Realm's generated proxy of ProductSetDetail in the default module.
 */
package io.realm;

import com.weldedex.cymera.sns.itemshop.data.ProductSetDetail;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class aj extends ProductSetDetail implements l {
    private static final String TABLE = "class_ProductSetDetail";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 n(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static ProductSetDetail a(ao realm, ProductSetDetail object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new aj(), cache);
    }

    static void b(ao realm, ProductSetDetail object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
