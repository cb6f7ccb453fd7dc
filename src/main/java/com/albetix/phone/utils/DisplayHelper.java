package com.albetix.phone.utils;

import android.content.Context;

/**
 * Conversions between px, dp and sp for a given context.
 */
public class DisplayHelper {

    public static int dip2px(Context context, float dpValue) {
        return DpUtil.dip2px(context, dpValue);
    }

    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * px to sp with the user's font scale, for TextView.setTextSize.
     */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
