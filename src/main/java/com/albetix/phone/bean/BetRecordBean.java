/*
 * Holds one bet record as eight strings. Amounts, state and time therefore arrive unparsed and
 * need converting before any arithmetic or date formatting.
 */
package com.albetix.phone.bean;

/**
 * One bet of the bet records (v1): state is a LotteryStatusInfoBean sid; tm is epoch seconds.
 */
public class BetRecordBean {

    private String issue;
    private String way;
    private String lotteryName;
    /**
     * profit and totalMoney are text, so compare them as numbers only after parsing.
     */
    private String profit;
    private String totalMoney;
    /**
     * state holds the code and stateString holds separate text. Nothing in this class keeps the
     * two in step, so each must be set on its own.
     */
    private String state;
    private String stateString;
    /**
     * tm counts seconds, so millisecond-based APIs such as Date need the parsed value times 1000;
     * for example, 60 becomes 60000.
     */
    private String tm;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }
}
