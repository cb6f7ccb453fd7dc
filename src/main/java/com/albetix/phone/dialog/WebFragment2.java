package com.albetix.phone.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.albetix.phone.R;
import com.albetix.phone.utils.DpUtil;

/**
 * WebFragment opened from the lottery panels (same arguments): a bottom sheet over the panel
 * instead of a full-screen page.
 */
public class WebFragment2 extends WebFragment {

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(480);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
