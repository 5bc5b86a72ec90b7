/*
 * Supplies a ViewPager with one ImageView per banner. It also tracks which banner is on screen in
 * bannerId, so code outside the adapter can tell which banner is showing. The pager creates and
 * removes pages through instantiateItem and destroyItem, and marks the settled page through
 * setPrimaryItem.
 */
package com.weldedex.cymera.sns.banner;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldedex.cymera.data.BasicInfo.BannerInfo;

import java.util.List;

/**
 * One page a banner, its image loaded from its address.
 */
public class BannerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<BannerInfo> banners;
    // the shown banner's id
    public int bannerId;

    public BannerAdapter(Activity activity, List<BannerInfo> banners) {
        this.activity = activity;
        this.banners = banners;
        // Starts at the first banner, before any page has become the primary one; an empty list
        // would make get(0) throw, and BannerHelper returns early when it finds no banners.
        bannerId = banners.get(0).id;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself as its key, so the check is by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the image in the background and ties the request to the activity's
        // lifecycle.
        Glide.with(activity).load(banners.get(position).imageUrl).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this as a page settles, so swiping to position 2 sets bannerId to
        // banners.get(2).id.
        bannerId = banners.get(position).id;
    }
}
