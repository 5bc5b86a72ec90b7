/*
 * Stand-in for Realm's generated proxy of BannerLandingInfo in the default module.
 */
package io.realm;

import com.weldedex.cymera.data.BasicInfo.BannerLandingInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.c_2;
import io.realm.internal.l;

import java.util.Iterator;
import java.util.Map;

public class g extends BannerLandingInfo implements l {
    private static final String TABLE = "class_BannerLandingInfo";

    static OsObjectSchemaInfo aHt() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static c_2 d(SharedRealm sharedRealm, boolean validateSchema) {
        return new c_2(TABLE);
    }

    static String aHu() {
        return TABLE;
    }

    static BannerLandingInfo a(ao realm, BannerLandingInfo object, Map<au, l> cache) {
        return realm.copy(object, new g(), cache);
    }

    static void c(ao realm, BannerLandingInfo object, Map<au, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void a(ao realm, Iterator<? extends au> objects, Map<au, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
