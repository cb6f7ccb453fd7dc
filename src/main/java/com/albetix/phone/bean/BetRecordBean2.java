/*
 * Holds one in-game bet: its issue, its state, the money and profit totals as strings, and a
 * detail object with the options and stakes.
 */
package com.albetix.phone.bean;

/**
 * One bet of the in-game bet records (v2); state "0" = not drawn yet.
 */
public class BetRecordBean2 {

    private String issue;
    /**
     * A string, so test it with "0".equals(state), which also handles null. Using == would compare
     * references, not text.
     */
    private String state;
    private String total_money;
    private String total_profit;
    /**
     * Null until set, so check detail before calling getWay or getMoney on it.
     */
    private BetRecordBean2DetailBean detail;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public BetRecordBean2DetailBean getDetail() {
        return detail;
    }

    public void setDetail(BetRecordBean2DetailBean detail) {
        this.detail = detail;
    }
}
