/*
 * Adapts a MainActivity to MainActivityViewModel.ICallback: when the view model reports a loaded
 * MainPageConfigBean, the bean goes to the activity's handler.
 */
package com.albetix.phone.activity;

import com.albetix.phone.home.MainActivityViewModel;
import com.albetix.phone.home.MainPageConfigBean;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda1 implements MainActivityViewModel.ICallback {
    public final /* synthetic */ MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda1(MainActivity activity) {
        this.f$0 = activity;
    }

    @Override
    public final void onLoadSuccess(MainPageConfigBean mainPageConfigBean) {
        // No check or change happens here, so the activity receives the bean exactly as the view
        // model supplied it.
        this.f$0._lambda$main$2$com_albetix_phone_activity_MainActivity(mainPageConfigBean);
    }

}
