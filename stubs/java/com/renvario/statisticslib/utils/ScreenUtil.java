// Stand-in for the attribution SDK's screen helper.
package com.renvario.statisticslib.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
