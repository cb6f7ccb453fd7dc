// Stand-in for the skycore module's log listener.
package com.tata.skycore;

public interface SkyLogcatCallBack {
    void callbackLogsStr(int level, String s);
}
