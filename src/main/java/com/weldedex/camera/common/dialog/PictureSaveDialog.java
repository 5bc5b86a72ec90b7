/*
 * Shows a full-screen preview of the captured picture with retake and process buttons, and passes
 * the choice to a listener as a DialogInterface button constant. On creation it copies or
 * downsizes the shared captured bitmap, so the preview always gets a new bitmap, then wires both
 * buttons and logs a preview event. The process choice is accepted once per dialog instance;
 * retake can be chosen repeatedly.
 */
package com.weldedex.camera.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.weldedex.camera.analytics.EventTracker;
import com.weldedex.camera.common.viewer.PhotoView;
import com.weldedex.cymera.CapturedImageHolder;
import com.weldedex.cymera.CymeraCamera;
import com.finger.camera.R;

final public class PictureSaveDialog extends AppCompatDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener {
    protected OnPictureActionListener listener;
    /**
     * Set on the first process tap and not cleared by this class, so later process taps are
     * ignored.
     */
    private boolean processing;

    public PictureSaveDialog(Context context) {
        super(context, R.style.DialogFullScreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_save_taken_picture);

        PhotoView previewImageView = (PhotoView) findViewById(R.id.layout_event_view);
        previewImageView.setImageBitmap(loadPreviewBitmap());

        findViewById(R.id.btn_take_picture_again).setOnClickListener(this);
        findViewById(R.id.btn_process_picture).setOnClickListener(this);

        EventTracker.trackEvent("camera_preview");
    }

    /**
     * Returns null when no bitmap has been captured or when any exception is thrown while copying
     * or scaling.
     */
    private static Bitmap loadPreviewBitmap() {
        try {
            final Bitmap source = CapturedImageHolder.getCapturedBitmap();
            if (source != null) {
                // Shrinks only when a side exceeds the limit, keeping the aspect ratio: with a
                // limit of 1000, a 4000x3000 source gives scale min(0.25, 0.333) = 0.25 and a
                // 1000x750 result.
                if (source.getWidth() > CymeraCamera.maxImageSize || source.getHeight() > CymeraCamera.maxImageSize) {
                    Matrix mat = new Matrix();
                    // Centres the source on the origin, scales it, then moves it to the centre of
                    // the smaller bitmap; the int casts truncate, so an edge may lose less than
                    // one pixel.
                    mat.postTranslate(-source.getWidth() / 2f, -source.getHeight() / 2f);
                    float scale = Math.min((float) CymeraCamera.maxImageSize / source.getWidth(), (float) CymeraCamera.maxImageSize / source.getHeight());
                    mat.postScale(scale, scale);
                    int width = (int) (source.getWidth() * scale);
                    int height = (int) (source.getHeight() * scale);
                    mat.postTranslate(width / 2f, height / 2f);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Bitmap filtering smooths the downscaled pixels.
                    canvas.drawBitmap(source, mat, new Paint(Paint.FILTER_BITMAP_FLAG));
                    return bitmap;
                } else {
                    // Makes an immutable ARGB_8888 copy even when no scaling is needed.
                    return source.copy(Bitmap.Config.ARGB_8888, false);
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_process_picture:
                if (!processing) {
                    processing = true;
                    EventTracker.trackEvent("camera_preview_apply");

                    if (listener != null) {
                        listener.onPictureAction(this, DialogInterface.BUTTON_POSITIVE);
                    }
                }
                break;
            case R.id.btn_take_picture_again:
                EventTracker.trackEvent("camera_preview_back");

                if (listener != null) {
                    listener.onPictureAction(this, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
        }
    }

    public void setListener(OnPictureActionListener listener) {
        this.listener = listener;
    }

    public interface OnPictureActionListener {
        public void onPictureAction(final AppCompatDialog dialog, final int buttonType);
    }
}
