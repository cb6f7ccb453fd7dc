package com.albetix.phone.utils;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.albetix.phone.MyApplicationAssistant;

/**
 * Strings from the application's resources. Read on every call, so a language switch applied to
 * the application context shows at once.
 */
public class WordUtil {

    private static Resources getResources() {
        return MyApplicationAssistant.sInstance.getResources();
    }

    public static String getString(@StringRes int res) {
        return getResources().getString(res);
    }

    /**
     * Formatted like String.format with the string as pattern.
     */
    public static String getString(@StringRes int res, Object... args) {
        return getResources().getString(res, args);
    }
}
