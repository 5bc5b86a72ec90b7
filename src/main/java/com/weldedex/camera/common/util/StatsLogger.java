/*
 * Stand-in for the outside statistics service: events go to the Android log.
 */
package com.weldedex.camera.common.util;

import android.util.Log;

public final class StatsLogger {
    public static void log(String event, int id) {
        Log.i("StatsLogger", event + " " + id);
    }
}
