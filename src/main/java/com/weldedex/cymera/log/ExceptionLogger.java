package com.weldedex.cymera.log;

import android.util.Log;

public final class ExceptionLogger {
    /**
     * Crash reporting is an outside service: every exception goes to the Android log, reported or
     * not.
     */
    public static void log(Exception e, boolean report) {
        Log.e("ExceptionLogger", String.valueOf(e.getMessage()), e);
    }
}
