/*
 * Receives the result of fetching the dun configuration path. On success it uses the fetched text
 * as the key to start Dunsdk through SkyShield.dunSDKInit, and forwards the start outcome to the
 * resultCallBack held by the DunInitCallback that created it. On failure it passes the fetch code
 * and message straight through and logs them.
 */
package cn.alnozo.skyshield;

public final class DunConfigResultHandler implements SkyShieldResultCallBack {
    final DunInitCallback initCallback;

    public DunConfigResultHandler(DunInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public final void onResult(int resultCode, String configText) {
        // This progress message is sent whether or not the fetch succeeded.
        if (initCallback.logcatCallBack != null) {
            initCallback.logcatCallBack.callbackLogsStr(2, "初始化盾配置完成");
        }
        if (resultCode == SkyShield.RESULT_OK) {
            // isRestart is false, so Dunsdk starts asynchronously. LogcatForwarder routes Dunsdk's
            // own log lines to whatever logger the singleton holds at that moment.
            SkyShield.getInstance().dunSDKInit(configText, false, new SkyShieldResultCallBack() {
                @Override
                public final void onResult(int resultCode, String message) {
                    if (DunConfigResultHandler.this.initCallback.resultCallBack != null) {
                        DunConfigResultHandler.this.initCallback.resultCallBack.onResult(resultCode, message);
                    }
                }
            }, new LogcatForwarder());
            return;
        }
        if (initCallback.resultCallBack != null) {
            initCallback.resultCallBack.onResult(resultCode, configText);
        }
        if (initCallback.logcatCallBack != null) {
            initCallback.logcatCallBack.callbackLogsStr(2, "初始化盾配置失败:" + configText);
        }
    }
}
