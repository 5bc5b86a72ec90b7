/*
 * Share target for one package that adds two link-opening routes to the inherited shareWithTag
 * route. openShare picks a route from useBrowser, installed and useDirectLink. The browser route
 * prefers a system app that can view the url. The direct route opens the fixed webUrl inside the
 * target package and falls back to the browser route if starting it throws. Otherwise the tag and
 * paths go to shareWithTag, and prepareShare passes at most the first path on.
 */
package com.weldedex.cymera.sns.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

import java.util.ArrayList;
import java.util.List;

public class InstagramShare extends ShareOption {

    private final String packageName;
    private final String webUrl;

    /**
     * Public and false after construction; setting it makes openShare call openInstagramDirect
     * instead of sharing files when the app is installed.
     */
    public boolean useDirectLink;

    public InstagramShare(Context context) {
        super(context);
        packageName = "com.instagram.android";
        webUrl = "http://instagram.com/_u/photoapp_official";
        targetPackage = packageName;
        mName = ShareUtils.getAppName(this.context, packageName);
        installed = !TextUtils.isEmpty(mName);

        iconNormal = R.drawable.ic_popup_instagram_mission;
        iconPressed = R.drawable.ic_popup_instagram_mission;
        iconDisabled = R.drawable.ic_popup_instagram_mission;
        buttonSelector = R.drawable.selector_button_share_insta;
        if (TextUtils.isEmpty(mName)) {
            mName = context.getString(R.string.share_instagram);
        }

        this.useDirectLink = false;
    }

    @Override
    public final void openShare() {
        if (shareData != null) {
            String tag = shareData.getString("tag");
            String url = shareData.getString("url");

            if (useBrowser) {
                openInstagramOrBrowser(url);
            } else if (installed) {
                if (useDirectLink) {
                    openInstagramDirect(url);
                } else {
                    ArrayList<String> pathList = shareData.getStringArrayList("data");
                    shareWithTag(tag, pathList);
                }
            }
        }
    }

    /**
     * Opens url through the launch intent of the first system app among activities that can view
     * it as a browsable link. The local useBrowser, which shadows the field, stays true unless
     * that launch intent was started, and then a plain ACTION_VIEW intent is sent. A null or empty
     * url does nothing.
     */
    private void openInstagramOrBrowser(String url) {
        if (!TextUtils.isEmpty(url)) {
            boolean useBrowser = true;
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);

                // resolverList를 구한다.
                final PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolverList = packageManager
                                                         .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (resolverList != null && !resolverList.isEmpty()) {
                    // System App 중에 Browser가 있는지 체크해서,설치되어있는 App Intent로 넘어간다.
                    for (ResolveInfo info : resolverList) {
                        // FLAG_SYSTEM is bit 0, so comparing the masked value with 1 tests that
                        // bit; the loop stops at the first system app even when it has no launch
                        // intent.
                        if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                            Intent lauchIntent = packageManager.getLaunchIntentForPackage(info.activityInfo.packageName);
                            if (lauchIntent != null) {
                                lauchIntent.setAction(Intent.ACTION_VIEW);
                                lauchIntent.setData(Uri.parse(url));
                                context.startActivity(lauchIntent);
                                useBrowser = false;
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the resolve step, including one thrown by startActivity before
                // the flag is cleared, is only logged, and the fallback below still runs.
                e.printStackTrace();
            }

            if (useBrowser) {
                // 위 로직에서 못열면
                // 그냥 마지막 시도로 열어보자.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // This last attempt is outside the try, so a failure here reaches the caller.
                context.startActivity(intent);
            }
        }
    }

    /**
     * The url argument is used only for the fallback. The intent always targets webUrl restricted
     * to the target package, so if that package cannot handle it, startActivity throws and
     * openInstagramOrBrowser(url) runs instead.
     */
    private void openInstagramDirect(String url) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));
            intent.setPackage("com.instagram.android");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openInstagramOrBrowser(url);
        }
    }

    @Override
    public final void prepareShare() {
        super.prepareShare();

        if (shareData != null) {
            String tag = shareData.getString("tag");
            ArrayList<String> pathList = shareData.getStringArrayList("data");
            // A fresh list is passed even when pathList is null or empty, so shareWithTag then
            // receives an empty list rather than null; with three paths, only the first is kept.
            ArrayList<String> tempList = new ArrayList<String>();

            if (pathList != null && pathList.size() > 0) {
                //instagram 한장까지만 지원
                tempList.add(pathList.get(0));
            }
            shareWithTag(tag, tempList);
        }
    }
}
