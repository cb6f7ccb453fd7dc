/*
 * Holds a room's guard count, the current user's guard type and its end time under the fastjson
 * keys guard_nums, my_guard_type and my_guard_endtime; nothing is checked.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Guard state of a room: how many guards, and the guard type of the current user (0 = none).
 */
public class LiveGuardInfo {

    private int guardNum;
    private int myGuardType;
    /**
     * The end time is kept as the raw String from my_guard_endtime, not parsed into a date or
     * number here.
     */
    private String myGuardEndTime;

    @JSONField(name = "guard_nums")
    public int getGuardNum() {
        return guardNum;
    }

    @JSONField(name = "guard_nums")
    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    @JSONField(name = "my_guard_type")
    public int getMyGuardType() {
        return myGuardType;
    }

    @JSONField(name = "my_guard_type")
    public void setMyGuardType(int myGuardType) {
        this.myGuardType = myGuardType;
    }

    @JSONField(name = "my_guard_endtime")
    public String getMyGuardEndTime() {
        return myGuardEndTime;
    }

    @JSONField(name = "my_guard_endtime")
    public void setMyGuardEndTime(String myGuardEndTime) {
        this.myGuardEndTime = myGuardEndTime;
    }
}
