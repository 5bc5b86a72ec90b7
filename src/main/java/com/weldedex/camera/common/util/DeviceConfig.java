package com.weldedex.camera.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DeviceConfig {
    // The one format of the server's show dates and of the dates the app stores.
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * @return null for an empty or unreadable date
     */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when the show date reads and is not before the reference; a null reference takes every
     * readable date.
     */
    public static boolean isValidShowDate(String showDate, Date reference) {
        Date date = parseDate(showDate);
        return date != null && (reference == null || !date.before(reference));
    }

    /**
     * A new user, for whom no date has been stored yet, is greeted.
     */
    public static boolean needsGreeting(String date) {
        return TextUtils.isEmpty(date);
    }
}
