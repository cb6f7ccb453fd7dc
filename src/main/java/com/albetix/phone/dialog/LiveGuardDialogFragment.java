/*
 * Shows a guard summary sheet that slides up from the bottom of the screen. The caller must hand
 * over the guard data with setLiveGuardInfo before the views are built, because onActivityCreated
 * reads it only once. Without that data, the count and end-time views keep their layout text. The
 * "anchor" argument decides one of two things: the buy button is hidden, or it is wired to close
 * this sheet and ask LiveActivity to open its buy window.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.bean.LiveGuardInfo;

/**
 * Guard summary of a room: number of guards and the viewer's own guard until its end time.
 * Viewers (argument "anchor" false) get a button that opens the buy-guard window.
 */
public class LiveGuardDialogFragment extends AbsDialogFragment {

    /**
     * Read only in onActivityCreated, so setting it after the views are built does not change what
     * is shown.
     */
    private LiveGuardInfo mLiveGuardInfo;

    public void setLiveGuardInfo(LiveGuardInfo liveGuardInfo) {
        mLiveGuardInfo = liveGuardInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_guard;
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
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults to viewer mode when there are no arguments, so the buy button stays active.
        boolean anchor = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            anchor = bundle.getBoolean("anchor", false);
        }
        TextView guardNum = mRootView.findViewById(R.id.guard_num);
        TextView myGuard = mRootView.findViewById(R.id.my_guard);
        if (mLiveGuardInfo != null) {
            guardNum.setText(String.valueOf(mLiveGuardInfo.getGuardNum()));
            // Type 0 means the viewer guards nothing here.
            if (mLiveGuardInfo.getMyGuardType() != 0 && !TextUtils.isEmpty(mLiveGuardInfo.getMyGuardEndTime())) {
                // myGuard keeps its layout text when the viewer has no guard or the end time is
                // empty.
                myGuard.setText(mLiveGuardInfo.getMyGuardEndTime());
            }
        }
        View btnBuy = mRootView.findViewById(R.id.btn_buy);
        if (anchor) {
            btnBuy.setVisibility(View.GONE);
        } else {
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed first so the buy window does not open on top of it.
                    // mContext must be a LiveActivity, or the cast below throws
                    // ClassCastException.
                    dismiss();
                    ((LiveActivity) mContext).openBuyGuardWindow();
                }
            });
        }
    }
}
