package com.weldedex.cymera.data.BasicInfo;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class AdvertiseInfo implements RealmModel {}
