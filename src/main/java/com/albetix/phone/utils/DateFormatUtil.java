/*
 * Converts a seconds string to milliseconds and formats it with SimpleDateFormat in the default
 * locale and time zone.
 */
package com.albetix.phone.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unix timestamps (seconds) as dates.
 */
public class DateFormatUtil {

    /**
     * An empty or non-numeric timestamp gives "".
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is treated like a missing value.
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return "";
        }
        try {
            // Seconds become milliseconds, e.g. "60" becomes 60000; surrounding spaces are trimmed
            // before parsing.
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
