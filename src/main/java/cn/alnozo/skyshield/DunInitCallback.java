/*
 * Reacts to the result of SkyShield.checkNet. With a network it fetches the dun configuration path
 * and hands the result to a DunConfigResultHandler. Without one it schedules DunInitRetry on the
 * main thread, which reruns the whole check.
 */
package cn.alnozo.skyshield;

import android.util.Log;

import com.tata.skycore.SkyCommonCallback;

public final class DunInitCallback implements SkyCommonCallback<Boolean> {
    final SkyShieldLogcatCallBack logcatCallBack;
    final SkyShieldResultCallBack resultCallBack;

    @Override
    public final void callback(Boolean isNetOk) {
        if (isNetOk) {
            if (logcatCallBack != null) {
                logcatCallBack.callbackLogsStr(2, "准备初始化盾配置");
            }
            SkyShield.getInstance().starGetWithPathName(SkyShield.dunNM, new DunConfigResultHandler(this), logcatCallBack);
            return;
        }
        Log.e("SkyShield", "暂无网络,正在尝试重新连接");
        // Retries every 100 ms with no limit until a network is found.
        SkyShield.getInstance().mMainHandler.postDelayed(new DunInitRetry(this), 100);
    }

    public DunInitCallback(SkyShieldResultCallBack resultCallBack, SkyShieldLogcatCallBack logcatCallBack) {
        this.logcatCallBack = logcatCallBack;
        this.resultCallBack = resultCallBack;
    }
}
