/*
 * Observer that hands each value it is notified with to the captured LotteryResultRecyclerView
 * through setNiuNiuData, not setLotteryData.
 */
package com.albetix.phone.activity;

import androidx.lifecycle.Observer;

import com.albetix.phone.gamecenter.LotteryResultRecyclerView;

import java.util.List;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda6 implements Observer {
    /**
     * Fixed view target; it stays referenced for as long as this observer is registered.
     */
    public final /* synthetic */ LotteryResultRecyclerView f$0;

    public /* synthetic */ CenterLotteryBaseActivity$$ExternalSyntheticLambda6(LotteryResultRecyclerView lotteryResultRecyclerView) {
        this.f$0 = lotteryResultRecyclerView;
    }

    @Override
    public final void onChanged(Object data) {
        // A raw cast to List: a non-list value throws ClassCastException, and element types go
        // unchecked.
        this.f$0.setNiuNiuData((List) data);
    }
}
