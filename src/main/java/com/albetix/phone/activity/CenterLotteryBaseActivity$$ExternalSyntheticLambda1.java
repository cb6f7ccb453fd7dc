/*
 * Forwards a BettingRecordRecyclerView load-more request to the CenterLotteryBaseActivity that
 * created this callback, passing both arguments through unchanged.
 */
package com.albetix.phone.activity;

import com.albetix.phone.gamecenter.BettingRecordRecyclerView;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda1 implements BettingRecordRecyclerView.Callback {
    /**
     * The activity is fixed at construction, so every request reaches that same instance.
     */
    public final /* synthetic */ CenterLotteryBaseActivity f$0;

    public /* synthetic */ CenterLotteryBaseActivity$$ExternalSyntheticLambda1(CenterLotteryBaseActivity centerLotteryBaseActivity) {
        this.f$0 = centerLotteryBaseActivity;
    }

    @Override
    public final void loadMore(int i, String str) {
        // The call runs on the caller's thread, with no copying or checking here.
        this.f$0._lambda$initRecordView$1$com_albetix_phone_activity_CenterLotteryBaseActivity(i, str);
    }
}
