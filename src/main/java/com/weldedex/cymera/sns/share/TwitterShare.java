/*
 * Share target tied to one package, marked installed only when ShareUtils returns a non-empty app
 * label for it, otherwise labelled from a string resource. openShare does nothing. prepareShare
 * runs the superclass step and then hands the tag and path list from shareData to shareWithTag.
 */
package com.weldedex.cymera.sns.share;

import android.content.Context;
import android.text.TextUtils;

import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

import java.util.ArrayList;

public class TwitterShare extends ShareOption {

    private final String packageName;

    public TwitterShare(Context context) {
        super(context);
        packageName = "com.twitter.android";
        targetPackage = packageName;
        mName = ShareUtils.getAppName(this.context, packageName);
        // installed is fixed before the fallback label is assigned, so the resource string never
        // makes the app count as installed.
        installed = !TextUtils.isEmpty(mName);

        buttonSelector = R.drawable.selector_button_share_twitter;
        if (TextUtils.isEmpty(mName)) {
            mName = context.getString(R.string.share_twitter);
        }
    }

    @Override
    public final void openShare() {
    }

    @Override
    public final void prepareShare() {
        super.prepareShare();

        if (shareData != null) {
            String tag = shareData.getString("tag");
            ArrayList<String> pathList = shareData.getStringArrayList("data");
            shareWithTag(tag, pathList);
        }
    }
}
