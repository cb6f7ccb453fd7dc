/*
 * Posted to the main thread for each Dunsdk log line and reported at level RESULT_OK. The added
 * prefix makes SkyShield.logcallback pass the line through without Base64 decoding.
 */
package cn.alnozo.skyshield;

public final class DunLogRunnable implements Runnable {
    final SkyShieldLogcatCallBack logcatCallBack;
    final String logText;

    public DunLogRunnable(SkyShieldLogcatCallBack logcatCallBack, String logText) {
        this.logcatCallBack = logcatCallBack;
        this.logText = logText;
    }

    @Override
    public final void run() {
        if (logcatCallBack != null) {
            logcatCallBack.callbackLogsStr(SkyShield.RESULT_OK, "盾日志:" + logText);
        }
    }
}
