/*
 * Keeps notification bookkeeping in the private "event_logger" preferences file: the date of the
 * last notification, a notification count, and the date a promotion was hidden. Each setter writes
 * with apply(), which saves to disk in the background but updates the in-memory values at once, so
 * a getter called right after a setter already sees the new value.
 */
package com.weldedex.camera.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what the app records between runs in SharedPreferences.
 */
public final class EventLogger {
    private EventLogger() {}

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("event_logger", Context.MODE_PRIVATE);
    }

    public static String getLastNotificationDate(Context context) {
        // Null until a date is stored; DeviceConfig.needsGreeting treats that empty state as a new
        // user.
        return preferences(context).getString("last_notification_date", null);
    }

    public static void setLastNotificationDate(Context context, String date) {
        preferences(context).edit().putString("last_notification_date", date).apply();
    }

    public static int getNotificationCount(Context context) {
        // Defaults to 0 before any count is stored.
        return preferences(context).getInt("notification_count", 0);
    }

    public static void setNotificationCount(Context context, int count) {
        preferences(context).edit().putInt("notification_count", count).apply();
    }

    public static void setPromotionHiddenDate(Context context, String date) {
        preferences(context).edit().putString("promotion_hidden_date", date).apply();
    }
}
