package com.weldedex.cymera.sns.data;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class Profile implements RealmModel {}
