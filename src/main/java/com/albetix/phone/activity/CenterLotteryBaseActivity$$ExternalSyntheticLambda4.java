/*
 * Forwards a LotteryResultRecyclerView load-more request to the CenterLotteryBaseActivity that
 * created this callback, passing both arguments through unchanged.
 */
package com.albetix.phone.activity;

import com.albetix.phone.gamecenter.LotteryResultRecyclerView;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda4 implements LotteryResultRecyclerView.Callback {
    /**
     * The activity is fixed at construction, so every request reaches that same instance.
     */
    public final /* synthetic */ CenterLotteryBaseActivity f$0;

    public /* synthetic */ CenterLotteryBaseActivity$$ExternalSyntheticLambda4(CenterLotteryBaseActivity centerLotteryBaseActivity) {
        this.f$0 = centerLotteryBaseActivity;
    }

    @Override
    public final void loadMore(int i, String str) {
        // The call runs on the caller's thread, with no copying or checking here.
        this.f$0._lambda$initLotteryResult$0$com_albetix_phone_activity_CenterLotteryBaseActivity(i, str);
    }
}
