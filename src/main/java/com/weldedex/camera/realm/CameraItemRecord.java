package com.weldedex.camera.realm;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class CameraItemRecord implements RealmModel {}
