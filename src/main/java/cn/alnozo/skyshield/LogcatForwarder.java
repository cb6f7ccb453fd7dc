/*
 * Forwards each log line to whatever logger the SkyShield singleton holds at call time, so lines
 * pass through the logcallback wrapper installed by the latest fetch.
 */
package cn.alnozo.skyshield;

public final class LogcatForwarder implements SkyShieldLogcatCallBack {
    LogcatForwarder() {
    }

    @Override
    public final void callbackLogsStr(int level, String message) {
        if (SkyShield.getInstance().logcatCallBack != null) {
            SkyShield.getInstance().logcatCallBack.callbackLogsStr(level, message);
        }
    }
}
