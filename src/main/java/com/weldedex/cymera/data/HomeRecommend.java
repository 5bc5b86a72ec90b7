package com.weldedex.cymera.data;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class HomeRecommend implements RealmModel {}
