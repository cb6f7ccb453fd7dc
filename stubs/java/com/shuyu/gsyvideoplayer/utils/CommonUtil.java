// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): time formatting.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Formatter;
import java.util.Locale;

public class CommonUtil {

    /** 95000 ms -> "01:35", 3725000 ms -> "1:02:05"; negative or 24 h and more -> "00:00". */
    public static String stringForTime(long timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
