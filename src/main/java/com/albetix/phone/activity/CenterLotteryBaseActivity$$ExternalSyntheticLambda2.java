/*
 * Observer that hands each value it is notified with to the captured BettingRecordRecyclerView as
 * its new bet record list.
 */
package com.albetix.phone.activity;

import androidx.lifecycle.Observer;

import com.albetix.phone.gamecenter.BettingRecordRecyclerView;

import java.util.List;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda2 implements Observer {
    /**
     * Fixed view target; it stays referenced for as long as this observer is registered.
     */
    public final /* synthetic */ BettingRecordRecyclerView f$0;

    public /* synthetic */ CenterLotteryBaseActivity$$ExternalSyntheticLambda2(BettingRecordRecyclerView bettingRecordRecyclerView) {
        this.f$0 = bettingRecordRecyclerView;
    }

    @Override
    public final void onChanged(Object data) {
        // A raw cast to List: a non-list value throws ClassCastException, and element types go
        // unchecked.
        this.f$0.setBetRecordData((List) data);
    }
}
