/*
 * Runs the notice screen end to end for a person to read rather than to assert on. It serves a
 * JSON file on a free port, points the app at it, and launches the activity. It then waits for the
 * list fragment to finish loading, prints the title and either the empty text or one line per
 * notice, and saves the rendered window as an image.
 */
package com.weldedex.cymera.sns.acitivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.finger.camera.R;
import com.weldedex.cymera.sns.api.CymeraNotificationData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import server.NotificationServer;

/**
 * The app's start, with Robolectric as its host: the server stand-in serves the sample data on a
 * loopback port, then the launcher activity runs against it. Prints what the screen shows and
 * writes it to target/notice-screen.png. Run: mvn -B test -Dtest=NoticeScreenStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticeScreenStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a -Dnotices value overrides which JSON file
        // is served.
        HttpServer server = NotificationServer.start(System.getProperty("notices", "stubs/server/notifications.json"), 0);
        // Set before the activity is built so that its first load goes to this server.
        System.setProperty("cymera.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        CymeraNoticeActivity activity = Robolectric.buildActivity(CymeraNoticeActivity.class).setup().get();
        CymeraActivityFragment fragment = (CymeraActivityFragment) activity.getSupportFragmentManager().findFragmentById(R.id.notification_list);
        // Wait.until idles the main looper until the background load clears isLoading, giving up
        // after ten seconds. Its result is ignored here, so a load that never ends still falls
        // through to printing.
        Wait.until(() -> !fragment.isLoading);

        System.out.println("== " + activity.getDelegate().getSupportActionBar().getTitle());
        if (fragment.emptyView.getVisibility() == View.VISIBLE) {
            System.out.println(fragment.emptyText.getText());
        } else {
            for (CymeraNotificationData item : fragment.notifications) {
                System.out.println("- " + item.getMsg() + (item.getShowDate() == null ? "" : "  (" + item.getShowDate() + ")"));
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE on the class is what lets this draw real pixels into the bitmap.
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/notice-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }
}
