/*
 * Adapts a MainActivity to MainBottomView.OnSelectListener, passing each selected Button straight
 * to the activity's handler.
 */
package com.albetix.phone.activity;

import com.albetix.phone.custom.MainBottomView;
import com.albetix.phone.home.Button;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda0 implements MainBottomView.OnSelectListener {
    /**
     * The activity that every selection is forwarded to, fixed at construction.
     */
    public final /* synthetic */ MainActivity f$0;

    public MainActivity$$ExternalSyntheticLambda0(MainActivity activity) {
        this.f$0 = activity;
    }

    @Override
    public final void onSelect(Button button) {
        this.f$0._lambda$main$1$com_albetix_phone_activity_MainActivity(button);
    }

}
