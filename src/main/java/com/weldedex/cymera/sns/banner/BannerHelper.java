package com.weldedex.cymera.sns.banner;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weldedex.cymera.data.BasicInfo.BannerInfo;

import java.util.List;

import io.realm.Realm;

/**
 * Fills a banner slot with the stored banners of its type.
 */
public class BannerHelper {
    private final Activity activity;
    public PagerAdapter adapter;

    public BannerHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return true when the slot shows banners; with none it is hidden
     */
    public boolean loadBanner(String type, View view) {
        List<BannerInfo> banners = Realm.getDefaultInstance().where(BannerInfo.class).equalTo("type", type).findAll();
        if (banners.isEmpty()) {
            view.setVisibility(View.GONE);
            return false;
        }
        adapter = new BannerAdapter(activity, banners);
        ((ViewPager) view).setAdapter(adapter);
        return true;
    }
}
