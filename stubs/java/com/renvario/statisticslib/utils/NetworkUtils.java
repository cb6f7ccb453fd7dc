// Stand-in for the attribution SDK's network settings: keeps the trace url it is given.
package com.renvario.statisticslib.utils;

public class NetworkUtils {

    private static String mTraceUrl;

    public static void setmTraceUrl(String url) {
        mTraceUrl = url;
    }
}
