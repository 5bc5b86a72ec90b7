/*
 * Robolectric tests of the camera dialogs: how ButtonDialog maps buttons and closes,
 * LoadingDialog's spinner, how PictureSaveDialog scales the preview and reports events, and
 * RadioDialog's selection. The picture tests change the static CymeraCamera.maxImageSize and the
 * captured bitmap in CapturedImageHolder through showPicture before each dialog is shown, so every
 * picture test sets both itself.
 */
package com.weldedex.camera.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.finger.camera.R;
import com.weldedex.cymera.CapturedImageHolder;
import com.weldedex.cymera.CymeraCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonDialogShowsSetButtonsAndKeepsOpenOnTrue() {
        ButtonDialog dialog = new ButtonDialog(activity);
        dialog.setTitle(R.string.app_name);
        dialog.setBodyText("body");
        dialog.setButtonText(DialogInterface.BUTTON_POSITIVE, R.string.picture_apply);
        dialog.setButtonText(DialogInterface.BUTTON_NEGATIVE, R.string.picture_again);
        List<Integer> clicks = new ArrayList<>();
        // ArrayList.add returns true, so the listener records every click and returns true only
        // for the positive button; a true result keeps the dialog open, and a false one closes it.
        dialog.setListener(id -> clicks.add(id) && id == DialogInterface.BUTTON_POSITIVE);
        dialog.show();

        // In test resources, app_name resolves to "Camera" and picture_apply to "Apply".
        assertEquals("Camera", text(dialog, R.id.text_title));
        assertEquals("body", text(dialog, R.id.body_text));
        assertEquals("Apply", text(dialog, R.id.bt1));
        // A button slot or sub-text that is never set stays hidden; here the neutral slot bt2 was
        // left unset.
        assertEquals(View.GONE, dialog.findViewById(R.id.bt2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.body_sub_text).getVisibility());

        // The positive button is bt1 and the negative button is bt3, so the first click keeps the
        // dialog open and the second closes it.
        dialog.findViewById(R.id.bt1).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void buttonDialogWithoutListenerCancels() {
        ButtonDialog dialog = new ButtonDialog(activity);
        dialog.setButtonText(DialogInterface.BUTTON_NEUTRAL, R.string.picture_apply);
        dialog.show();
        // The neutral text lands on bt2; with no listener, clicking it closes the dialog.
        dialog.findViewById(R.id.bt2).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsSpinner() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The spinner is expected to be the first child of the dialog's content view.
        assertTrue(dialog.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0) instanceof ProgressBar);
    }

    private PictureSaveDialog showPicture(int width, int height, List<Integer> actions) {
        // A limit of 20 puts a 40×30 capture over the limit and a 16×8 capture under it.
        CymeraCamera.maxImageSize = 20;
        CapturedImageHolder.setCapturedBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        PictureSaveDialog dialog = new PictureSaveDialog(activity);
        dialog.setListener((d, button) -> actions.add(button));
        dialog.show();
        return dialog;
    }

    private static Bitmap preview(PictureSaveDialog dialog) {
        return ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.layout_event_view)).getDrawable()).getBitmap();
    }

    @Test
    public void pictureSaveDialogScalesLargeCaptureAndAppliesOnce() {
        List<Integer> actions = new ArrayList<>();
        PictureSaveDialog dialog = showPicture(40, 30, actions);
        Bitmap preview = preview(dialog);
        assertEquals(20, preview.getWidth());
        // The longest side, 40, is scaled down to 20, a factor of 0.5, so 30 becomes 15 and the
        // aspect ratio is kept.
        assertEquals(15, preview.getHeight());

        dialog.findViewById(R.id.btn_process_picture).performClick();
        // The second apply click is expected to do nothing, while each back click reports again;
        // the expected list therefore has one positive and two negatives.
        dialog.findViewById(R.id.btn_process_picture).performClick();
        dialog.findViewById(R.id.btn_take_picture_again).performClick();
        dialog.findViewById(R.id.btn_take_picture_again).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEGATIVE), actions);
        List<String> events = new ArrayList<>();
        // ShadowLog captures EventTracker's Log.i output, so the events are, in order: the show,
        // one apply, and two backs.
        ShadowLog.getLogsForTag("EventTracker").forEach(l -> events.add(l.msg));
        assertEquals(List.of("camera_preview", "camera_preview_apply", "camera_preview_back", "camera_preview_back"), events);
    }

    @Test
    public void pictureSaveDialogCopiesSmallCapture() {
        Bitmap preview = preview(showPicture(16, 8, new ArrayList<>()));
        // A capture within the limit keeps its size but is still shown as a separate bitmap, not
        // the held one.
        assertNotSame(CapturedImageHolder.getCapturedBitmap(), preview);
        assertEquals(16, preview.getWidth());
        assertEquals(8, preview.getHeight());
    }

    @Test
    public void radioDialogHandsChosenValueAndCloses() {
        RadioDialog dialog = new RadioDialog(activity);
        dialog.setDialogTitle(R.string.app_name);
        dialog.setDialogMessage(R.string.picture_apply);
        // Labels and values are matched by index, so picking position 1 ("high") hands the
        // listener 7.
        dialog.setItems(new CharSequence[]{"low", "high"}, new Integer[]{5, 7});
        List<Integer> chosen = new ArrayList<>();
        dialog.listener = chosen::add;
        dialog.show();

        AlertDialog inner = ShadowAlertDialog.getLatestAlertDialog();
        // RadioDialog shows an inner AlertDialog whose sub-message joins the title and message
        // with a blank line between them.
        assertEquals("Camera\n\nApply", text(inner, R.id.radio_dialog_sub_message));
        inner.getListView().performItemClick(null, 1, 1);
        assertEquals(List.of(7), chosen);
        assertFalse(inner.isShowing());
    }
}
