package com.weldedex.cymera.sns.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weldedex.cymera.sns.ShareUtils;

import java.util.ArrayList;

/**
 * One place to share pictures to. The share screen hands in shareData: "tag", "url", and "data",
 * the image paths.
 */
public abstract class ShareOption {
    protected final Context context;
    protected String targetPackage;

    public String mName;
    public boolean installed;
    public int iconNormal;
    public int iconPressed;
    public int iconDisabled;
    public int buttonSelector;
    public boolean useBrowser;
    public Bundle shareData;

    public ShareOption(Context context) {
        this.context = context;
    }

    public abstract void openShare();

    public void prepareShare() {
    }

    /**
     * Sends the images to targetPackage with the tag as text: one image as ACTION_SEND, several as
     * ACTION_SEND_MULTIPLE.
     */
    protected final void shareWithTag(String tag, ArrayList<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        Intent intent;
        if (paths.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(context, paths.get(0)));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String path : paths) {
                uris.add(ShareUtils.getFileUri(context, path));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType("image/*");
        intent.setPackage(targetPackage);
        intent.putExtra(Intent.EXTRA_TEXT, tag);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
