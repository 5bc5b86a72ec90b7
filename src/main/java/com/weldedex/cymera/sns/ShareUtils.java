package com.weldedex.cymera.sns;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;

import com.weldedex.camera.common.dialog.ButtonDialog;
import com.finger.camera.R;

public final class ShareUtils {
    public interface SnsListener {
        void onRetry();
    }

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
        dialog.setButtonText(DialogInterface.BUTTON_NEGATIVE, android.R.string.cancel);
        dialog.setListener(buttonId -> {
            if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                listener.onRetry();
            }
            return false;
        });
        dialog.show();
    }
}
