/*
 * Holds the lucky-draw screen state as one JSON object, with field names equal to its keys. The
 * reward list gives the wheel's prizes in server order, and each draw result is found among them
 * by id.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * Lucky-draw state: draws left, pool, tip (HTML), rule and the prizes of the wheel.
 */
public class LuckyDrawBean {

    private String left_times;
    private String pool;
    /**
     * HTML text, so it must go through an HTML renderer rather than be shown as plain text.
     */
    private String process_tip;
    private String rule;
    /**
     * The prizes on the wheel; its size and order decide how the wheel is laid out.
     */
    private List<PrizeBean> reward;

    public String getLeft_times() {
        return left_times;
    }

    public void setLeft_times(String left_times) {
        this.left_times = left_times;
    }

    public String getPool() {
        return pool;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public String getProcess_tip() {
        return process_tip;
    }

    public void setProcess_tip(String process_tip) {
        this.process_tip = process_tip;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<PrizeBean> getReward() {
        return reward;
    }

    public void setReward(List<PrizeBean> reward) {
        this.reward = reward;
    }
}
