package com.weldedex.common.model;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class CommonModelRecord implements RealmModel {}
