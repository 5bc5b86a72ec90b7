/*
 * Frameless dialog fragment that shows an image loaded from a url given to newInstance.
 * onCreateView inflates the layout, starts a Glide bitmap load and wires the close button. When
 * the bitmap arrives, showPromotion sizes the content to the screen width minus margins, keeping
 * the image's aspect ratio. It then hides the progress bar and reveals the content. When the view
 * is destroyed with the "not again" box checked, the current date is stored through EventLogger.
 */
package com.weldedex.cymera.sns.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.weldedex.camera.common.EventLogger;
import com.weldedex.camera.common.util.DeviceConfig;
import com.weldedex.cymera.sns.ShareUtils;
import com.finger.camera.R;

public class PromotionDialog extends AppCompatDialogFragment implements View.OnClickListener {
    public static final String TAG = PromotionDialog.class.getSimpleName();

    private ImageView promotionImage;
    private RelativeLayout promotionContent;
    private ContentLoadingProgressBar progressBar;
    private CheckBox notAgainCheckBox;

    /**
     * The url travels in the arguments bundle under "promotion_image", which onCreateView reads
     * back, so it is kept when the fragment is recreated.
     */
    public static PromotionDialog newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString("promotion_image", imageUrl);

        PromotionDialog dialog = new PromotionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ShareDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.sns_share_promotion_dialog, container, false);
        notAgainCheckBox = (CheckBox) v.findViewById(R.id.check_promotion_not_again);
        promotionImage = (ImageView) v.findViewById(R.id.promotion_image);
        promotionContent = (RelativeLayout) v.findViewById(R.id.promotion_content);
        progressBar = (ContentLoadingProgressBar) v.findViewById(R.id.promotion_progress);

        String url = getArguments().getString("promotion_image");
        // The target is a raw SimpleTarget, so the resource arrives as an Object and is cast to
        // Bitmap, which asBitmap() guarantees.
        Glide.with(this).load(url)
             .asBitmap()
             .into(
                     new SimpleTarget() {
                         @Override
                         public void onResourceReady(Object resource,
                                                     GlideAnimation glideAnimation) {
                             applyBitmap((Bitmap) resource);
                         }

                         @Override
                         public void onLoadStarted(Drawable drawable) {

                         }

                         private void applyBitmap(Bitmap bitmap) {
                             // A bitmap that arrives while the fragment is being removed is
                             // ignored, so its views are not touched.
                             if (!isRemoving()) {
                                 showPromotion(bitmap);
                             }
                         }
                     }
             );

        v.findViewById(R.id.btn_close).setOnClickListener(this);
        return v;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The checkbox is read here, so the choice counts however the view goes away, whether by
        // the close button or any other dismissal.
        if (notAgainCheckBox.isChecked()) {
            EventLogger.setPromotionHiddenDate(getActivity(), DeviceConfig.getCurrentDate());
        }
    }

    final void showPromotion(final Bitmap bitmap) {
        // Ratio is height over width. A 600 by 900 bitmap gives 1.5; with a 1080-pixel screen and
        // a 40-pixel margin dimension, width is 1080 minus 80, which is 1000, and height is 1500.
        float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
        int promotionMargin = getResources().getDimensionPixelSize(R.dimen.share_event_promotion_margin) * 2;

        int width = ShareUtils.getScreenSize(getActivity())[0] - promotionMargin;
        int height = (int) (width * ratio);
        // If the margins exceed the screen width or the height rounds down to zero, the layout
        // size is left as it was, but the image is still shown.
        if (width > 0 && height > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) promotionContent.getLayoutParams();
            // A new params object is built only when none is set; both this and the cast above
            // assume a FrameLayout parent.
            if (params == null) {
                params = new FrameLayout.LayoutParams(width, height);
                params.gravity = Gravity.CENTER;
            } else {
                params.width = width;
                params.height = height;
            }
            promotionContent.setLayoutParams(params);
        }

        promotionImage.setImageBitmap(bitmap);
        progressBar.setVisibility(View.GONE);
        promotionContent.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

}
