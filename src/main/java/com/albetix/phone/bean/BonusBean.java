/*
 * Holds one sign-in day and its coin amount, both as strings that callers must parse if they need
 * numbers.
 */
package com.albetix.phone.bean;

/**
 * One day of the sign-in bonus list.
 */
public class BonusBean {

    private String day;
    private String coin;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
