/*
 * Stand-in for the outside analytics service: events go to the Android log.
 */
package com.weldedex.camera.analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public static void logEvent(String event) {
        Log.i("AnalyticsLogger", event);
    }
}
