/*
 * Shows a transparent-styled dialog whose only content, the loading layout, is set at
 * construction.
 */
package com.weldedex.camera.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.finger.camera.R;

final public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Transparent);
        setContentView(R.layout.popup_loading);
    }
}
