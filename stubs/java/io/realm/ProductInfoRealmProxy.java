/*
 * Stand-in for Realm's generated proxy of ProductInfo.
 */
package io.realm;

import com.weldedex.cymera.drm.data.ProductInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps ProductInfo rows in an in-memory list; validateTable returns column info without reading
 * the table, where Realm checks its schema.
 */
public class ProductInfoRealmProxy extends ProductInfo implements RealmObjectProxy {
    private static final String TABLE = "class_ProductInfo";

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(TABLE);
    }

    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean validateSchema) {
        return new ColumnInfo(TABLE);
    }

    static String getTableName() {
        return TABLE;
    }

    static ProductInfo copyOrUpdate(Realm realm, ProductInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new ProductInfoRealmProxy(), cache);
    }

    static void insert(Realm realm, ProductInfo object, Map<RealmModel, Long> cache) {
        realm.insertRow(TABLE, object, cache);
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insertRows(TABLE, objects, cache);
    }
}
