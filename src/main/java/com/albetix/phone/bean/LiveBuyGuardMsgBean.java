/*
 * Holds one message's fields under the fastjson keys uname, votestotal, guard_nums and guard_type,
 * with uid mapping by name; the class stores values as given and checks none.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A "bought a guard" room message.
 */
public class LiveBuyGuardMsgBean {

    private String uid;
    private String userName;
    /**
     * The votes total is a String under votestotal, so it is not parsed or summed here.
     */
    private String votes;
    private int guardNum;
    /**
     * guardNum and guardType are ints that read 0 when never set; no values for them are defined
     * here.
     */
    private int guardType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @JSONField(name = "uname")
    public String getUserName() {
        return userName;
    }

    @JSONField(name = "uname")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @JSONField(name = "votestotal")
    public String getVotes() {
        return votes;
    }

    @JSONField(name = "votestotal")
    public void setVotes(String votes) {
        this.votes = votes;
    }

    @JSONField(name = "guard_nums")
    public int getGuardNum() {
        return guardNum;
    }

    @JSONField(name = "guard_nums")
    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    @JSONField(name = "guard_type")
    public int getGuardType() {
        return guardType;
    }

    @JSONField(name = "guard_type")
    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
