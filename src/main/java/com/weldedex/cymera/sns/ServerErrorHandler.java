package com.weldedex.cymera.sns;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.weldedex.camera.common.dialog.ButtonDialog;
import com.weldedex.cymera.model.BaseResponse;

public final class ServerErrorHandler {
    public enum ControlType {
        IC_CONTROL_SNS
    }

    /**
     * Shows the message a failing response carries.
     *
     * @return true when it had one to show; otherwise the caller shows its own popup
     */
    public static boolean handle(Activity activity, BaseResponse response, ControlType type) {
        if (TextUtils.isEmpty(response.resultMessage)) {
            return false;
        }
        ButtonDialog dialog = new ButtonDialog(activity);
        dialog.setBodyText(response.resultMessage);
        dialog.setButtonText(DialogInterface.BUTTON_POSITIVE, android.R.string.ok);
        dialog.show();
        return true;
    }
}
