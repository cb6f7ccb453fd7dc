/*
 * Immutable holder of one queued barrage entry; the constructor fills it once and plain getters
 * read it.
 */
package com.albetix.phone.socket;

/**
 * One barrage line waiting to be shown in the room (LiveActivity queue).
 */
public class BarragBean {

    private final int showType;
    private final int liveuid;
    private final String lotteryType;
    private final String contents;

    /**
     * The uid argument is stored as liveuid and the username argument as contents.
     */
    public BarragBean(int showType, int uid, String lotteryType, String username) {
        this.showType = showType;
        this.liveuid = uid;
        this.lotteryType = lotteryType;
        this.contents = username;
    }

    public int getShowType() {
        return showType;
    }

    public int getLiveuid() {
        return liveuid;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public String getContents() {
        return contents;
    }
}
