/*
 * Holds a countdown time as a long and a gift type string, both fixed when the event is created.
 */
package com.albetix.phone.event;

/**
 * 玩具礼物倒计时开始
 */
public class GiftCountDownEvent {
    private long time;
    private String gitType;

    public GiftCountDownEvent(long time, String gitType) {
        this.time = time;
        this.gitType = gitType;
    }

    public long getTime() {
        return time;
    }

    public String getGitType() {
        return gitType;
    }
}
