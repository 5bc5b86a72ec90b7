package com.weldedex.camera.realm;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class CameraRecord implements RealmModel {}
