package com.weldedex.common.data.realm;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class CommonDataRecord implements RealmModel {}
