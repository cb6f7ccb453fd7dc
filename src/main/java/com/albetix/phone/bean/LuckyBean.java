/*
 * Holds the result of one draw: the prize won plus the updated count and pool, which replace the
 * values shown before the draw.
 */
package com.albetix.phone.bean;

/**
 * Result of one lucky draw: the prize won (matched by id against LuckyDrawBean.getReward()).
 */
public class LuckyBean {

    /**
     * Draws still left after this one, kept as the server's text.
     */
    private String left_times;
    private String luckydraw_money_pool;
    /**
     * A single prize, whereas LuckyDrawBean lists every prize on the wheel.
     */
    private PrizeBean reward;

    public String getLeft_times() {
        return left_times;
    }

    public void setLeft_times(String left_times) {
        this.left_times = left_times;
    }

    public String getLuckydraw_money_pool() {
        return luckydraw_money_pool;
    }

    public void setLuckydraw_money_pool(String luckydraw_money_pool) {
        this.luckydraw_money_pool = luckydraw_money_pool;
    }

    public PrizeBean getReward() {
        return reward;
    }

    public void setReward(PrizeBean reward) {
        this.reward = reward;
    }
}
