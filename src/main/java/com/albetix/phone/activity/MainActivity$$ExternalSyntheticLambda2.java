/*
 * Wraps a MainActivity as a Runnable whose run() calls the activity's no-argument handler, on
 * whichever thread runs it.
 */
package com.albetix.phone.activity;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda2(MainActivity activity) {
        this.f$0 = activity;
    }

    @Override
    public final void run() {
        this.f$0._lambda$new$0$com_albetix_phone_activity_MainActivity();
    }

}
