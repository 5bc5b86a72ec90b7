/*
 * Share target for a single package whose label and installed flag come from ShareUtils, with a
 * string resource label when none is found. Sharing happens only in prepareShare, which, after the
 * superclass step, forwards the "tag" and "data" entries of shareData to shareWithTag; openShare
 * is empty.
 */
package com.weldedex.cymera.sns.share;

import android.content.Context;
import android.text.TextUtils;

import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

import java.util.ArrayList;

public final class WeiboShare extends ShareOption {

    private final String packageName;

    public WeiboShare(Context context) {
        super(context);
        packageName = "com.sina.weibo";
        targetPackage = packageName;
        mName = ShareUtils.getAppName(this.context, packageName);
        installed = !TextUtils.isEmpty(mName);

        buttonSelector = R.drawable.selector_button_share_app_weibo;
        if (TextUtils.isEmpty(mName)) {
            mName = context.getString(R.string.share_weibo);
        }
    }

    @Override
    public final void openShare() {
    }

    @Override
    public final void prepareShare() {
        super.prepareShare();

        // With no shareData, nothing beyond the superclass step runs.
        if (shareData != null) {
            String tag = shareData.getString("tag");
            ArrayList<String> pathList = shareData.getStringArrayList("data");
            shareWithTag(tag, pathList);
        }
    }
}
