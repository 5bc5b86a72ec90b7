/*
 * Maps an integer share type to a new ShareOption subclass bound to the stored context, building a
 * fresh instance on each call.
 */
package com.weldedex.cymera.sns.share;

import android.content.Context;

public final class ShareFactory {

    private final Context context;

    public ShareFactory(Context context) {
        this.context = context;
    }

    public final ShareOption createShare(int type) {
        ShareOption share;
        switch (type) {
            case 10:
                share = new InstagramShare(context);
                break;

            case 11:
                share = new FacebookShare(context);
                break;

            case 12:
                share = new TwitterShare(context);
                break;

            case 14:
                share = new TumblrShare(context);
                break;

            case 15:
                share = new WeiboShare(context);
                break;

            case 16:
                share = new OtherShare(context);
                break;

            // Unknown types, including 13, fall back to the same class as type 10 rather than
            // failing, so the result is never null.
            default:
                share = new InstagramShare(context);
        }
        return share;
    }
}
