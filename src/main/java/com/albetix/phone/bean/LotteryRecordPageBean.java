/*
 * Wraps one page of bet records together with the filter choices for that page and its totals. The
 * two info lists feed the lottery and state filters, and total sums only the rows on this page.
 */
package com.albetix.phone.bean;

import java.util.List;

/**
 * A page of bet records (v1) with the filter lists and the page totals.
 */
public class LotteryRecordPageBean {

    /**
     * The record rows of this page; null when the key is missing from the answer.
     */
    private List<BetRecordBean> list;
    /**
     * Lotteries offered in the filter, each with an id and a display name.
     */
    private List<LotteryInfoBean> lotterysInfo;
    /**
     * Bet states offered in the filter, each with an id and a display name.
     */
    private List<LotteryStatusInfoBean> statusInfo;
    /**
     * Page sums; null when the answer carries no "total" object.
     */
    private Total total;

    public List<BetRecordBean> getList() {
        return list;
    }

    public void setList(List<BetRecordBean> list) {
        this.list = list;
    }

    public List<LotteryInfoBean> getLotterysInfo() {
        return lotterysInfo;
    }

    public void setLotterysInfo(List<LotteryInfoBean> lotterysInfo) {
        this.lotterysInfo = lotterysInfo;
    }

    public List<LotteryStatusInfoBean> getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(List<LotteryStatusInfoBean> statusInfo) {
        this.statusInfo = statusInfo;
    }

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    /** Sums of the page: money staked and profit. */
    public static class Total {

        /**
         * Both sums stay Strings as sent, so the caller chooses how to parse and format them.
         */
        private String money;
        private String profit;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

    }
}
