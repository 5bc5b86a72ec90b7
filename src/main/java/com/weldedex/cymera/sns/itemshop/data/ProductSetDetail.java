package com.weldedex.cymera.sns.itemshop.data;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class ProductSetDetail implements RealmModel {}
