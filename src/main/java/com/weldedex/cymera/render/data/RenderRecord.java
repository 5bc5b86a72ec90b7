package com.weldedex.cymera.render.data;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class RenderRecord implements RealmModel {}
