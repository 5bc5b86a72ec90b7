/*
 * Stand-in for Realm's generated proxy of BannerInfo in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.BannerInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class e extends BannerInfo implements l {
    private static final String TABLE = "class_BannerInfo";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 c(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static BannerInfo a(ao realm, BannerInfo object, boolean update, Map<au, l> cache) {
        return realm.copy(object, new e(), cache);
    }

    static void b(ao realm, BannerInfo object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
