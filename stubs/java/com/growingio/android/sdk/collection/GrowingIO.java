// Stand-in for the GrowingIO 2.x SDK: no tracking is collected; events are only written to logcat in debug mode.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.util.Log;

public class GrowingIO {

    private static final GrowingIO sInstance = new GrowingIO();
    private Configuration mConfiguration;

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        sInstance.mConfiguration = configuration;
        return sInstance;
    }

    /** Never null, also before startWithConfiguration. */
    public static GrowingIO getInstance() {
        return sInstance;
    }

    public GrowingIO track(String eventId) {
        if (mConfiguration != null && mConfiguration.debugMode) {
            Log.d("GrowingIO", "track " + eventId);
        }
        return this;
    }
}
