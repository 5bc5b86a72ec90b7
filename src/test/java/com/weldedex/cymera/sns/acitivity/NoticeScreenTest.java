/*
 * Drives CymeraNoticeActivity and its CymeraActivityFragment against a NotificationServer that
 * serves a temporary JSON file. Setup writes three notices, starts the server on a free port and
 * publishes its URL through cymera.server, so the first request in start() reaches it. Tests then
 * rewrite the file, stop the server or delete the file to steer what the next load sees. The
 * checks cover the title and up button, date filtering and the greeting row, empty and error
 * states, the banner pager, broadcast reloads and fragment reattachment.
 */
package com.weldedex.cymera.sns.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.finger.camera.R;
import com.weldedex.camera.common.EventLogger;
import com.weldedex.camera.common.dialog.ButtonDialog;
import com.weldedex.cymera.data.BasicInfo.BannerInfo;
import com.weldedex.cymera.model.BaseResponse;
import com.weldedex.cymera.sns.ServerErrorHandler;
import com.weldedex.cymera.sns.api.CymeraNotificationData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import server.NotificationServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeScreenTest {
    /**
     * Single quotes keep the literal readable, and write() turns them into double quotes. The
     * middle item has an unparseable showDate, and every test expects it never to reach the list.
     */
    private static final String ITEMS = "[{'id':3,'admin':false,'msg':'new','showDate':'2026-12-05 12:00:00'},"
            + "{'id':2,'admin':true,'msg':'bad date','showDate':'soon'},{'id':1,'admin':false,'msg':'old','showDate':'2026-11-20 18:30:00'}]";
    private File data;
    private HttpServer server;
    private ActivityController<CymeraNoticeActivity> controller;
    private CymeraActivityFragment fragment;

    @Before
    public void serve() throws Exception {
        data = File.createTempFile("notices", ".json");
        write(ITEMS);
        server = NotificationServer.start(data.getPath(), 0);
        System.setProperty("cymera.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void write(String json) throws Exception {
        Files.write(data.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
    }

    /**
     * setup() takes the activity through create, start and resume. The test fails if loading has
     * not finished within Wait's ten seconds.
     */
    private CymeraNoticeActivity start() throws Exception {
        controller = Robolectric.buildActivity(CymeraNoticeActivity.class).setup();
        fragment = (CymeraActivityFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.notification_list);
        assertTrue(Wait.until(() -> !fragment.isLoading));
        return controller.get();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (CymeraNotificationData item : fragment.notifications) rows.add(item.getMsg());
        // Ties the collected messages to what the adapter actually shows.
        assertEquals(rows.size(), fragment.recyclerView.getAdapter().getItemCount());
        return rows;
    }

    private static List<String> logs(String tag) {
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(l -> logs.add(l.msg));
        return logs;
    }

    @Test
    public void startsWithTitleUpAndTheServersListThenSavesDateAndResetsCount() throws Exception {
        EventLogger.setNotificationCount(org.robolectric.RuntimeEnvironment.getApplication(), 5);
        CymeraNoticeActivity activity = start();
        ActionBar bar = activity.getDelegate().getSupportActionBar();
        assertEquals("Notice", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The bad-date item is dropped, and with no stored last date a greeting row follows the
        // server's items.
        assertEquals(List.of("new", "old", "Welcome! Your notices will show here."), rows());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(List.of("home_noti_push_list"), logs("AnalyticsLogger"));
        assertEquals("2026-12-05 12:00:00", EventLogger.getLastNotificationDate(activity));
        // The count set to five before start is expected to be reset once the list loads.
        assertEquals(0, EventLogger.getNotificationCount(activity));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedBannerShowsAndIsCountedOnEachResumeWhileNoneHidesTheSlot() throws Exception {
        // With nothing stored in Realm the pager is hidden. start() then runs again after one
        // banner row is inserted.
        assertEquals(View.GONE, start().findViewById(R.id.banner).getVisibility());
        BannerInfo banner = new BannerInfo();
        banner.type = "A";
        banner.id = 42;
        banner.imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png";
        Realm.getDefaultInstance().insert(List.of(banner));

        ViewPager pager = start().findViewById(R.id.banner);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getAdapter().getCount());
        // Each resume logs one view with the banner id, so the resume from setup() and this one
        // give two identical entries.
        controller.pause().resume();
        assertEquals(List.of("activity_banner_view 42", "activity_banner_view 42"), logs("StatsLogger"));
    }

    @Test
    public void keepsItemsNotBeforeTheStoredDateWithoutGreeting() throws Exception {
        // A stored date between the two valid items keeps only the newer one, and no greeting is
        // added.
        EventLogger.setLastNotificationDate(org.robolectric.RuntimeEnvironment.getApplication(), "2026-12-01 00:00:00");
        start();
        assertEquals(List.of("new"), rows());
    }

    @Test
    public void emptyListShowsNoItems() throws Exception {
        write("[]");
        start();
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals("There are no notices yet.", fragment.emptyText.getText().toString());
    }

    @Test
    public void networkErrorShowsPopupWhoseRetryReloads() throws Exception {
        // With the server stopped, the first request cannot connect, which should show the network
        // text and a retry popup.
        server.stop(0);
        start();
        assertEquals("The network is not available. Please try again.", fragment.emptyText.getText().toString());
        ButtonDialog popup = (ButtonDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());

        // A new server gets a new port, so the property must change before the retry, or the
        // reload would still target the stopped one.
        server = NotificationServer.start(data.getPath(), 0);
        System.setProperty("cymera.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        popup.findViewById(R.id.bt1).performClick();
        assertTrue(Wait.until(() -> fragment.notifications != null));
        // Three rows: both valid items plus the greeting.
        assertEquals(3, rows().size());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void serverErrorShowsItsMessageOnlyWhenItCarriesOne() throws Exception {
        // A missing file makes the request fail at the server, and the popup body is expected to
        // begin with its Request failed message.
        data.delete();
        CymeraNoticeActivity activity = start();
        ButtonDialog dialog = (ButtonDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.body_text)).getText().toString().startsWith("Request failed"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // A bare BaseResponse carries no message, so the handler is expected to return false for
        // it.
        assertFalse(ServerErrorHandler.handle(activity, new BaseResponse(), ServerErrorHandler.ControlType.IC_CONTROL_SNS));
    }

    @Test
    public void updateBroadcastReloadsWhenUnreadElseMarksAllRead() throws Exception {
        CymeraNoticeActivity activity = start();
        // The file now holds a newer notice, but the count is still zero after the first load. The
        // broadcast should therefore only mark the loaded items read and leave the three rows
        // unchanged.
        write("[{'id':4,'admin':false,'msg':'newer','showDate':'2026-12-06 08:00:00'}]");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.cymera.noti.UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isLoading);
        assertEquals(3, rows().size());
        for (CymeraNotificationData item : fragment.notifications) assertTrue(item.isIsread());

        // A nonzero count makes the next broadcast reload from the server instead.
        EventLogger.setNotificationCount(activity, 2);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.cymera.noti.UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Wait.until(() -> !fragment.isLoading));
        assertEquals(List.of("newer", "Welcome! Your notices will show here."), rows());
    }

    @Test
    public void reattachedListLoadsAgainIntoItsNewViewAndLeavesNoReceiverBehind() throws Exception {
        // A plain FragmentActivity hosts the fragment, so transactions alone drive its lifecycle.
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, fragment = new CymeraActivityFragment()).commitNow();
        assertTrue(Wait.until(() -> !fragment.isLoading));
        // A refresh is begun and then the fragment is detached mid-load. After reattaching, the
        // result must show in the recreated view.
        fragment.onRefresh();
        manager.beginTransaction().detach(fragment).commitNow();
        assertTrue(Wait.until(() -> !fragment.isLoading));
        manager.beginTransaction().attach(fragment).commitNow();
        assertEquals(3, rows().size());

        write("[{'id':4,'admin':false,'msg':'newer','showDate':'2026-12-06 08:00:00'}]");
        fragment.onRefresh();
        // isLoading turns true synchronously within onRefresh.
        assertTrue(fragment.isLoading);
        assertTrue(Wait.until(() -> !fragment.isLoading));
        assertEquals(List.of("newer"), rows());

        manager.beginTransaction().remove(fragment).commitNow();
        // After removal this broadcast must start no load, which shows the receiver was
        // unregistered.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("com.cymera.noti.UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isLoading);
    }
}
