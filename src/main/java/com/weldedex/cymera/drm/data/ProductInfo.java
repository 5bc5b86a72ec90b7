package com.weldedex.cymera.drm.data;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class ProductInfo implements RealmModel {}
