// Stand-in for the RyanLee base library (com.ryan.baselib): holds the application context.
package com.ryan.baselib.util;

import android.content.Context;

public class AppUtils {

    private static Context sBaseContext;

    public static void setBaseContext(Context context) {
        sBaseContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getBaseContext() {
        return sBaseContext;
    }

    /** System service from the stored context; null before setBaseContext. */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        if (sBaseContext == null) {
            return null;
        }
        return (T) sBaseContext.getSystemService(name);
    }
}
