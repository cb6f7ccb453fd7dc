package com.albetix.phone.bean;

import java.util.List;

/**
 * A page of in-game bet records (v2).
 */
public class LotteryRecordPageBean2 {

    private List<BetRecordBean2> list;

    public List<BetRecordBean2> getList() {
        return list;
    }

    public void setList(List<BetRecordBean2> list) {
        this.list = list;
    }
}
