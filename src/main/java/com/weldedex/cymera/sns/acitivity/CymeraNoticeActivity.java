/*
 * Shows the notice screen. On creation it sets the layout, loads banner slot "A" into the banner
 * view, enables up navigation and the title on the action bar, and logs an analytics event. On
 * each resume it logs a banner-view stat with the banner id, but only when the banner loaded.
 */
package com.weldedex.cymera.sns.acitivity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.weldedex.camera.analytics.AnalyticsLogger;
import com.weldedex.camera.common.util.StatsLogger;
import com.weldedex.cymera.BaseActivity;
import com.weldedex.cymera.sns.banner.BannerAdapter;
import com.weldedex.cymera.sns.banner.BannerHelper;
import com.finger.camera.R;

public class CymeraNoticeActivity extends BaseActivity {

    private boolean bannerLoaded;
    private BannerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sns_cymera_notice);

        // banner
        BannerHelper bannerHelper = new BannerHelper(this);
        bannerLoaded = bannerHelper.loadBanner("A", findViewById(R.id.banner));
        // The cast requires BannerHelper's adapter to be a BannerAdapter; any other type throws
        // ClassCastException.
        adapter = (BannerAdapter) bannerHelper.adapter;

        setupActionBar();

        AnalyticsLogger.logEvent("home_noti_push_list");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the stat counts each time the screen is shown, not only its
        // creation.
        if (bannerLoaded && adapter != null) {
            StatsLogger.log("activity_banner_view", adapter.bannerId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupActionBar() {
        ActionBar ab = getDelegate().getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        setTitle(R.string.system_activity_title);
    }
}
