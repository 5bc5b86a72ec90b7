package com.weldedex.cymera.sns.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ShareCompat;

import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

import java.util.ArrayList;

public final class OtherShare extends ShareOption {

    public OtherShare(Context context) {
        super(context);
        mName = context.getString(R.string.share_others);
        installed = true;
        buttonSelector = R.drawable.selector_button_share_other;
    }

    @Override
    public final void openShare() {
    }

    @Override
    public final void prepareShare() {
        super.prepareShare();

        ArrayList<String> pathList = null;
        if (shareData != null) {
            pathList = shareData.getStringArrayList("data");
        }
        if (pathList != null) {
            // The context must be an Activity, or this cast fails.
            final ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from((Activity) context);
            shareBuilder.setType("image/*");
            shareBuilder.setText("#photoapp");
            // One path goes out as a single stream through the builder's own chooser. Zero or
            // several paths go out as ACTION_SEND_MULTIPLE with a list of uris, so an empty path
            // list still opens a chooser carrying no streams.
            if (pathList.size() == 1) {
                shareBuilder.setStream(ShareUtils.getFileUri(context, pathList.get(0)));
                shareBuilder.startChooser();
            } else {
                Intent shareIntent = shareBuilder.getIntent();
                ArrayList<Uri> arrayList = new ArrayList<Uri>();
                for (String path : pathList) {
                    try {
                        arrayList.add(ShareUtils.getFileUri(context, path));
                    } catch (RuntimeException e) {
                        // Paths whose uri lookup throws are skipped, so the shared list can be
                        // shorter than pathList.
                        continue;
                    }
                }
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putExtra(Intent.EXTRA_STREAM, arrayList);
                context.startActivity(Intent.createChooser(shareIntent, null));
            }
        }
    }
}
