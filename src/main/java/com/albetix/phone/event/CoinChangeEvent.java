/*
 * Holds the new balance as text and whether a recharge caused the change; the one-argument
 * constructor marks the change as not caused by a recharge.
 */
package com.albetix.phone.event;

/**
 * 余额变化；chargeSuccess 表示由充值引起
 */
public class CoinChangeEvent {
    private String coin;
    private boolean chargeSuccess;

    public CoinChangeEvent(String coin) {
        this(coin, false);
    }

    public CoinChangeEvent(String coin, boolean chargeSuccess) {
        this.coin = coin;
        this.chargeSuccess = chargeSuccess;
    }

    public String getCoin() {
        return coin;
    }

    public boolean isChargeSuccess() {
        return chargeSuccess;
    }
}
