/*
 * Builds a dialog with a title, body text and up to three text buttons from a custom layout, and
 * reports button taps to a listener that decides whether the dialog stays open. Set texts and the
 * listener before the first show, because onCreate copies the stored strings into the views only
 * once. A tap is mapped to a DialogInterface button constant, and the dialog cancels itself unless
 * the listener answers true.
 */
package com.weldedex.camera.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.finger.camera.R;

final public class ButtonDialog extends Dialog implements View.OnClickListener {
    // receives events
    public interface OnButtonClickListener {
        /**
         * Callback method invoked when a button in the popup is clicked.
         *
         * @param buttonId DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE
         * @return true if the dialog should remain open, false if the dialog should be dismissed
         */
        boolean onButtonClick(int buttonId);
    }

    /**
     * Queried on each key press; true makes onKeyDown skip the dialog's default key handling.
     */
    public interface KeyInterceptor {
        boolean isKeyLocked();
    }

    /**
     * Texts for bt1, bt2 and bt3, which carry the positive, neutral and negative buttons; null
     * hides that button.
     */
    protected String button1Text = null;
    protected String button2Text = null;
    protected String button3Text = null;

    protected String titleText = null;
    protected String bodyText = null;
    protected String subText = null;

    protected OnButtonClickListener listener = null;
    protected KeyInterceptor keyInterceptor = null;

    public ButtonDialog(Context context) {
        super(context, R.style.DialogTransparentDim);
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the string resource immediately and stores it by button constant; any other id is
     * ignored. Takes effect only if called before onCreate runs.
     */
    public void setButtonText(int buttonId, int stringResourceId) {
        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            button1Text = getContext().getString(stringResourceId);
        } else if (buttonId == DialogInterface.BUTTON_NEUTRAL) {
            button2Text = getContext().getString(stringResourceId);
        } else if (buttonId == DialogInterface.BUTTON_NEGATIVE) {
            button3Text = getContext().getString(stringResourceId);
        }
    }

    /**
     * Stores the string for the custom title view instead of passing it to the window title; like
     * the other setters, it must be called before onCreate.
     */
    @Override
    public void setTitle(int resId) {
        this.titleText = getContext().getString(resId);
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims what lies behind the dialog at 0.8 on the 0 to 1 scale, darkening most of the
        // screen beneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.8f;
        getWindow().setAttributes(lp);


        super.setContentView(R.layout.alert_login3_dialog);

        if (titleText != null) {
            ((TextView) findViewById(R.id.text_title)).setText(titleText);
        }

        if (bodyText != null) {
            ((TextView) findViewById(R.id.body_text)).setText(bodyText);
        }

        // The sub text view is made visible only when text exists; otherwise it keeps the
        // visibility the layout gives it.
        if (subText != null) {
            TextView textView = (TextView) findViewById(R.id.body_sub_text);
            textView.setVisibility(View.VISIBLE);
            textView.setText(subText);
        }

        // A button with text is shown and wired to onClick; without text it is removed from the
        // layout with GONE and gets no click listener.
        if (button1Text != null) {
            TextView textView = (TextView) findViewById(R.id.bt1);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
            textView.setText(button1Text);
        } else {
            ((TextView) findViewById(R.id.bt1)).setVisibility(View.GONE);
        }

        if (button2Text != null) {
            TextView textView = (TextView) findViewById(R.id.bt2);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
            textView.setText(button2Text);
        } else {
            ((TextView) findViewById(R.id.bt2)).setVisibility(View.GONE);
        }

        if (button3Text != null) {
            TextView textView = (TextView) findViewById(R.id.bt3);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
            textView.setText(button3Text);
        } else {
            ((TextView) findViewById(R.id.bt3)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, any tap falls through to cancel.
        if (listener != null) {
            int id = v.getId();

            // A true answer returns early and keeps the dialog open; false, or an id not matched
            // here, reaches cancel below.
            if (id == R.id.bt1) {
                if (listener.onButtonClick(DialogInterface.BUTTON_POSITIVE)) {
                    return;
                }
            } else if (id == R.id.bt2) {
                if (listener.onButtonClick(DialogInterface.BUTTON_NEUTRAL)) {
                    return;
                }
            } else if (id == R.id.bt3) {
                if (listener.onButtonClick(DialogInterface.BUTTON_NEGATIVE)) {
                    return;
                }
            }
        }

        // cancel also notifies any cancel listener before dismissing, unlike a bare dismiss.
        super.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Dialog's default handling, so the back key
        // does not start the tracking that would cancel the dialog.
        if (keyInterceptor != null && keyInterceptor.isKeyLocked()) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
