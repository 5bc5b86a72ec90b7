/*
 * Stand-in for the outside analytics service: events go to the Android log.
 */
package com.weldedex.camera.analytics;

import android.util.Log;

public final class EventTracker {
    public static void trackEvent(String event) {
        Log.i("EventTracker", event);
    }
}
