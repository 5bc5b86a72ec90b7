/*
 * Describes one share target bound to a fixed package. Its installed flag comes from whether
 * ShareUtils finds an app label for that package. openShare either views the "url" entry of
 * shareData when useBrowser is set, or passes the "tag" and "data" entries to the inherited
 * shareWithTag when the app is installed. prepareShare always takes the shareWithTag route after
 * the superclass step.
 */
package com.weldedex.cymera.sns.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

import java.util.ArrayList;

public class FacebookShare extends ShareOption {

    private final String packageName;

    public FacebookShare(Context context) {
        super(context);
        packageName = "com.facebook.katana";

        targetPackage = packageName;
        mName = ShareUtils.getAppName(this.context, packageName);

        // An empty label means the lookup found no app, so installed is false and the label below
        // falls back to a string resource.
        installed = !TextUtils.isEmpty(mName);

        iconNormal = R.drawable.ic_popup_facebook_mission;
        iconPressed = R.drawable.ic_popup_facebook_mission;
        iconDisabled = R.drawable.ic_popup_facebook_mission;
        buttonSelector = R.drawable.selector_button_share_facebook;
        if (TextUtils.isEmpty(mName)) {
            mName = context.getString(R.string.share_facebook);
        }
    }

    @Override
    public final void openShare() {
        if (shareData != null) {
            String tag = shareData.getString("tag");
            String url = shareData.getString("url");

            // A null or empty url does nothing here, and with useBrowser off and the app not
            // installed, nothing happens either.
            if (useBrowser) {
                if (!TextUtils.isEmpty(url)) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }
            } else if (installed) {
                ArrayList<String> pathList = shareData.getStringArrayList("data");
                shareWithTag(tag, pathList);
            }
        }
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
