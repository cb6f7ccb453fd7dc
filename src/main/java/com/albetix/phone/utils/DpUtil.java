package com.albetix.phone.utils;

import android.content.Context;

import com.albetix.phone.MyApplicationAssistant;

/**
 * dp to px with the display density, rounded to the nearest pixel.
 */
public class DpUtil {

    public static int dp2px(int dpVal) {
        float scale = MyApplicationAssistant.sInstance.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }
}
