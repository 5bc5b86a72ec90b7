package com.weldedex.cymera.data.BasicInfo;

import io.realm.RealmModel;

/**
 * Realm model class.
 */
public class BannerInfo implements RealmModel {
    // the banner slot it shows in
    public String type;
    public int id;
    public String imageUrl;
}
