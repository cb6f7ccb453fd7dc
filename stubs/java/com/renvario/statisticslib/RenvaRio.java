// Stand-in for the install-attribution SDK: there is no attribution service here, so every
// lookup answers onFail("no attribution") on the main thread and the app goes on without one.
package com.renvario.statisticslib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.renvario.statisticslib.interfaces.AppInstallListener;

public class RenvaRio {

    private static void noAttribution(AppInstallListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFail("no attribution"));
        }
    }

    public static void initLog(Context context, String uid, String platId, String deviceId, String version,
                               String shortVersion, String r1, String r2, String r4, String r5) {
    }

    public static void start(Context context, String deviceId, String channel, String host, AppInstallListener listener) {
        noAttribution(listener);
    }

    public static void getStart(Context context, GLSurfaceView view, String deviceId, String host, AppInstallListener listener) {
        noAttribution(listener);
    }

    public static void getStartInstallTrace(AppInstallListener listener) {
        noAttribution(listener);
    }
}
