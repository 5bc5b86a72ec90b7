/*
 * Offers a single-choice list of labels, each backed by an integer value, and reports the chosen
 * value to a listener. The setters only store the title, an optional message and the items; the
 * first show builds an inner AlertDialog from them and shows that instead of this dialog. Because
 * the inner dialog is built only once, changes made after the first show do not appear.
 */
package com.weldedex.camera.common.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.finger.camera.R;

public final class RadioDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private Context mContext;
    private String title;
    private String message;
    private CharSequence[] items;
    private Integer[] values;
    /**
     * Index of the item checked when the inner dialog is built; it is read only during that first
     * build.
     */
    public int checkedItem = 0;
    public OnItemSelectedListener listener;

    private AlertDialog.Builder builder;
    /**
     * The dialog that is actually displayed; null until the first show.
     */
    private AlertDialog dialog;

    public RadioDialog(Context context) {
        super(context);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void init() {
        View customTitle = LayoutInflater.from(mContext).inflate(R.layout.setting_dialog_radio_view, null);
        TextView subMessageTextView = (TextView) customTitle.findViewById(R.id.radio_dialog_sub_message);
        int messageColor;
        // API 14 and above gets a holo blue sub message colour with dark grey message text; older
        // versions get white with light grey.
        if (Build.VERSION.SDK_INT >= 14) {
            subMessageTextView.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_light));
            messageColor = 0xff444444;
        } else {
            subMessageTextView.setTextColor(mContext.getResources().getColor(android.R.color.white));
            messageColor = 0xffcccccc;
        }

        builder = new AlertDialog.Builder(mContext);
        // With a message, the custom title shows the title, a gap of two newlines at 30% size,
        // then the message at 70% size in the chosen colour; without a message, a plain title is
        // used.
        if (message != null) {
            SpannableString gapSpannableString = new SpannableString("\n\n");
            gapSpannableString.setSpan(new RelativeSizeSpan(0.3f), 0, gapSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString subMessage = new SpannableString(message);
            subMessage.setSpan(new ForegroundColorSpan(messageColor), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            subMessage.setSpan(new RelativeSizeSpan(0.7f), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            subMessageTextView.setText(TextUtils.concat(title, gapSpannableString, subMessage));
            builder.setCustomTitle(customTitle);
        } else {
            builder.setTitle(title);
        }


        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes items, so values must be at least as long and in the same order;
                // with no listener, a tap only moves the check.
                if (listener != null) {
                    listener.onItemSelected(values[which]);
                    RadioDialog.this.dialog.dismiss();
                }
            }
        });

        dialog = builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    public void setDialogTitle(int resid) {
        title = mContext.getResources().getString(resid);
    }

    public void setDialogMessage(int resid) {
        message = mContext.getResources().getString(resid);
    }

    public void setItems(CharSequence[] items, Integer[] values) {
        this.items = items;
        this.values = values;
    }

    @Override
    public void show() {
        if (dialog == null) {
            init();
        }

        dialog.show();
    }

    public static interface OnItemSelectedListener {
        public void onItemSelected(int value);
    }
}
