package com.albetix.phone.bean;

import java.util.List;

/**
 * The options and stakes of one bet, used to bet again.
 */
public class BetRecordBean2DetailBean {

    private List<String> money;
    private List<String> way;

    public List<String> getMoney() {
        return money;
    }

    public void setMoney(List<String> money) {
        this.money = money;
    }

    public List<String> getWay() {
        return way;
    }

    public void setWay(List<String> way) {
        this.way = way;
    }
}
