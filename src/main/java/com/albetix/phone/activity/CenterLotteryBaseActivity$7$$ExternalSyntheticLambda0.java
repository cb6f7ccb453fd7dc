/*
 * Lets a GameCenterLotteryFragment report a finished game back to the captured
 * CenterLotteryBaseActivity$7 object, which handles it in a helper method.
 */
package com.albetix.phone.activity;

import com.albetix.phone.dialog.GameCenterLotteryFragment;

public final /* synthetic */ class CenterLotteryBaseActivity$7$$ExternalSyntheticLambda0 implements GameCenterLotteryFragment.GameCenterGameChangeListener {
    /**
     * Set once in the constructor; each onGameFinish call goes to this same object.
     */
    public final /* synthetic */ CenterLotteryBaseActivity$7 f$0;

    public /* synthetic */ CenterLotteryBaseActivity$7$$ExternalSyntheticLambda0(CenterLotteryBaseActivity$7 outer) {
        this.f$0 = outer;
    }

    @Override
    public final void onGameFinish() {
        // No arguments are passed, so the handler works only from the state it already holds.
        this.f$0._lambda$onGameCenterClick$0$com_albetix_phone_activity_CenterLotteryBaseActivity$7();
    }
}
