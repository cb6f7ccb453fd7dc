package com.albetix.phone.bean;

/**
 * A lottery of the bet-record filter: id and name.
 */
public class LotteryInfoBean {

    private String lid;
    private String lname;

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }
}
