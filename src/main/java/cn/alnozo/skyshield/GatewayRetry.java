/*
 * Delayed task that reruns SkyShield.getGateway, and with it the network check, using the same
 * callbacks after no network was found.
 */
package cn.alnozo.skyshield;

public final class GatewayRetry implements Runnable {
    final SkyShieldResultCallBack resultCallBack;
    final SkyShieldLogcatCallBack logcatCallBack;

    public GatewayRetry(SkyShieldResultCallBack resultCallBack, SkyShieldLogcatCallBack logcatCallBack) {
        this.resultCallBack = resultCallBack;
        this.logcatCallBack = logcatCallBack;
    }

    @Override
    public final void run() {
        SkyShield.getGateway(resultCallBack, logcatCallBack);
    }
}
