/*
 * Names the user whose follow state changed and gives the new state; HttpUtil.setAttention posts
 * it after a successful call.
 */
package com.albetix.phone.event;

/**
 * 关注状态变化，isAttention 1 = 已关注
 */
public class FollowEvent {
    private String toUid;
    private int isAttention;

    public FollowEvent(String toUid, int isAttention) {
        this.toUid = toUid;
        this.isAttention = isAttention;
    }

    public String getToUid() {
        return toUid;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
