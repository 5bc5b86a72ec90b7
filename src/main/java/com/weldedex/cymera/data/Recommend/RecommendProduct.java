package com.weldedex.cymera.data.Recommend;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class RecommendProduct implements RealmModel {}
