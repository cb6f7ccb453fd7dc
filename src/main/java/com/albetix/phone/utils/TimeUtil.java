package com.albetix.phone.utils;

import java.util.Locale;

/**
 * Countdown texts.
 */
public class TimeUtil {

    /**
     * "mm:ss" under an hour, "HH:mm:ss" from an hour on; negative values count as 0.
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour > 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
    }
}
