/*
 * Gives the screen width, height and status bar height in pixels from a lazily created singleton
 * that keeps the application's Resources. Width and height are read from the display metrics on
 * each call rather than stored.
 */
package com.albetix.phone.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.albetix.phone.MyApplicationAssistant;

/**
 * Screen size and status bar height of the device, read from the application's resources.
 */
public class ScreenDimenUtil {

    private static volatile ScreenDimenUtil sInstance;
    private final Resources mResources;

    private ScreenDimenUtil() {
        // MyApplicationAssistant.sInstance must be set before the first getInstance, or this
        // throws NullPointerException.
        mResources = MyApplicationAssistant.sInstance.getResources();
    }

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            synchronized (ScreenDimenUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenDimenUtil();
                }
            }
        }
        return sInstance;
    }

    private DisplayMetrics getMetrics() {
        return mResources.getDisplayMetrics();
    }

    public int getScreenWdith() {
        return getMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    /**
     * The framework's status_bar_height, or 0 where the platform has none.
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimension by name at runtime. getIdentifier returns 0 when no such
        // resource exists.
        int resId = mResources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return mResources.getDimensionPixelSize(resId);
        }
        return 0;
    }
}
