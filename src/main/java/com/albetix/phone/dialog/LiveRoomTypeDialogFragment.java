/*
 * Supplies only the layout, style and window setup of a bottom sheet. It adds no views, listeners
 * or data of its own, so whatever fills the list or reacts to it does so from outside after
 * creation.
 */
package com.albetix.phone.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.albetix.phone.R;

/**
 * Anchor's room-type picker (a bottom list). Handed to DifferenceClass.liveAnchorChooseLiveType,
 * which fills and answers it per build.
 */
public class LiveRoomTypeDialogFragment extends AbsDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_room_type;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The sheet slides up from the bottom at full width and is as tall as its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
