package com.albetix.phone.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Number and time texts.
 */
public class StringUtil {

    /**
     * 汇率转换: amount in coins times the region's exchange_rate, cut (not rounded) to 2 decimals
     * so a converted maximum never exceeds what the balance covers; trailing zeros are dropped.
     * A null rate leaves the amount as it is.
     */
    public static String huilvzhuanhuan(BigDecimal amount, BigDecimal rate) {
        if (amount == null) {
            return "0";
        }
        BigDecimal result = rate == null ? amount : amount.multiply(rate);
        result = result.setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        if (result.signum() == 0) {
            return "0";
        }
        return result.toPlainString();
    }

    /**
     * True when the text is not empty and every character is a CJK ideograph.
     */
    public static boolean isChinese(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(i));
            if (block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    && block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    && block != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                return false;
            }
        }
        return true;
    }

    /**
     * At most two decimals, none when whole: 12.5 gives "12.5", 3.0 gives "3".
     */
    public static String format(double value) {
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * Elapsed time as "HH:mm:ss".
     */
    public static String getDurationText(long mms) {
        long total = mms / 1000;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Seconds as "mm:ss", with hours in front ("HH:mm:ss") once there is at least one.
     */
    public static String getTimeString(int seconds) {
        return TimeUtil.secToTime(seconds);
    }
}
