package com.weldedex.cymera.data.BasicInfo;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class PopupInfo implements RealmModel {}
