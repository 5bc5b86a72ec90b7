/*
 * Shows PromotionDialog as a fragment on a bare AppCompatActivity and checks its two paths. An
 * image served by MockWebServer appears once loaded, sized to the screen width less both margins
 * and to the image's aspect ratio. The close button dismisses the dialog, and the not-again box
 * stores the current date in shared preferences.
 */
package com.weldedex.cymera.sns.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;

import com.finger.camera.R;
import com.weldedex.camera.common.util.DeviceConfig;
import com.weldedex.cymera.sns.acitivity.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class PromotionDialogTest {
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    private PromotionDialog show(String url) throws Exception {
        PromotionDialog dialog = PromotionDialog.newInstance(url);
        dialog.show(activity.getSupportFragmentManager(), PromotionDialog.TAG);
        // Runs the show transaction now so that getView() is non-null when the caller reads it.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void imageFromUrlIsSizedToScreenLessMargins() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 200 by 100 image, so the expected height is half the width.
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
            PromotionDialog dialog = show(server.url("/promotion.png").toString());
            View content = dialog.getView().findViewById(R.id.promotion_content);
            // The image loads off the main thread and the content becomes visible only afterwards,
            // so the test idles the looper until then.
            assertTrue(Wait.until(() -> content.getVisibility() == View.VISIBLE));

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // For example, a 480 px wide screen with 16 px margins gives 448 wide and 224 high.
            int width = metrics.widthPixels - 2 * activity.getResources().getDimensionPixelSize(R.dimen.share_event_promotion_margin);
            assertEquals(width, content.getLayoutParams().width);
            assertEquals(width / 2, content.getLayoutParams().height);
            assertEquals(View.GONE, dialog.getView().findViewById(R.id.promotion_progress).getVisibility());
        }
    }

    @Test
    public void closeDismissesAndNotAgainStoresToday() throws Exception {
        // The image is not expected to load; only the close path matters here.
        PromotionDialog dialog = show("http://127.0.0.1:9/none.png");
        ((CheckBox) dialog.getView().findViewById(R.id.check_promotion_not_again)).setChecked(true);
        dialog.getView().findViewById(R.id.btn_close).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        String stored = activity.getSharedPreferences("event_logger", Context.MODE_PRIVATE).getString("promotion_hidden_date", "");
        // Only the first ten characters are compared, so the parts after them may differ between
        // storing and checking.
        assertEquals(DeviceConfig.getCurrentDate().substring(0, 10), stored.substring(0, 10));
    }
}
