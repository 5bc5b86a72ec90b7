/*
 * Static helpers for the sharing screens: a check that a fragment may still use its activity, a
 * network-error popup with a retry button, an installed app's label, a content uri other apps can
 * read, and the screen size. ShareOption.shareWithTag calls getFileUri for each image it sends.
 * The helpers keep no state between calls.
 */
package com.weldedex.cymera.sns;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;

import com.weldedex.camera.common.dialog.ButtonDialog;
import com.finger.camera.R;

import java.io.File;

public final class ShareUtils {
    public interface SnsListener {
        void onRetry();
    }

    /**
     * A fragment counts as unavailable when any one of four checks fails, for example when it was
     * removed while a request was running, or when its activity is finishing.
     */
    public static boolean isFragmentUnavailable(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return !fragment.isAdded() || fragment.isDetached() || activity == null || activity.isFinishing();
    }

    /**
     * The network-error popup; its retry button calls the listener's onRetry.
     */
    public static void showPopup(View root, final SnsListener listener) {
        ButtonDialog dialog = new ButtonDialog(root.getContext());
        dialog.setBodyText(root.getContext().getString(R.string.network_error_text));
        dialog.setButtonText(DialogInterface.BUTTON_POSITIVE, R.string.retry);
        dialog.setButtonText(DialogInterface.BUTTON_NEGATIVE, R.string.close);
        // Returning false lets the dialog close after either button; DialogsTest shows that a true
        // result keeps it open. The close button only dismisses it.
        dialog.setListener(buttonId -> {
            if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                listener.onRetry();
            }
            return false;
        });
        dialog.show();
    }

    /**
     * @return the installed app's label, empty when it isn't installed
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null, so callers need no null check.
            return "";
        }
    }

    /**
     * A uri that other apps can read; throws IllegalArgumentException for a path that the app's
     * file provider does not serve.
     */
    public static Uri getFileUri(Context context, String path) {
        // The authority is the package name plus ".fileprovider"; for package "a.b" it is
        // "a.b.fileprovider".
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /**
     * @return width and height in pixels
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Physical pixels of the current display metrics, for example {1080, 1920} on a 1080×1920
        // portrait screen.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
