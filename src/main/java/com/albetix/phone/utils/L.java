/*
 * Writes error-level log lines, with a fixed default tag for the one-argument form, and drops them
 * unless the debug flag is on.
 */
package com.albetix.phone.utils;

import android.util.Log;

import com.albetix.phone.MyApplicationAssistant;

/**
 * Error-level log, written only in debug builds (MyApplicationAssistant.sDeBug).
 */
public class L {

    private static final String TAG = "log";

    public static void e(String s) {
        e(TAG, s);
    }

    public static void e(String tag, String s) {
        if (MyApplicationAssistant.sDeBug) {
            // String.valueOf logs a null message as the text "null".
            Log.e(tag, String.valueOf(s));
        }
    }
}
