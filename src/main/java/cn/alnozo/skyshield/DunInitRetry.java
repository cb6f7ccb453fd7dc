/*
 * Main-thread retry task that restarts dun initialization, including a fresh network check, with
 * the callbacks of the DunInitCallback that scheduled it.
 */
package cn.alnozo.skyshield;

public final class DunInitRetry implements Runnable {
    final DunInitCallback initCallback;

    public DunInitRetry(DunInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public final void run() {
        SkyShield.skyShieldDun_init(initCallback.resultCallBack, initCallback.logcatCallBack);
    }
}
