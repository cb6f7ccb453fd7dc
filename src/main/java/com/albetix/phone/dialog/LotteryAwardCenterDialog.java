/*
 * One runnable on a main-thread handler closes the popup. onActivityCreated posts it, and both
 * onDismiss and onDestroy remove it, so a pending close does not run for a popup that is gone. The
 * timer and the tap both use dismissAllowingStateLoss, which still closes the popup after the host
 * has saved its state. onDismiss passes each close on to the optional listener.
 */
package com.albetix.phone.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albetix.phone.R;

/**
 * Centered "you won" popup with the prize money. It closes itself after 3 s or on a tap; the
 * listener hears every close, so callers can show the next queued prize.
 */
public class LotteryAwardCenterDialog extends AbsDialogFragment {

    /**
     * The delay in milliseconds before the posted runnable closes the popup.
     */
    private static final long SHOW_TIME = 3000;
    private String mMoney;
    private OnDismissListener mOnDismissListener;
    /**
     * Bound to the main looper so the runnable runs on the UI thread, where dismissing is allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissAllowingStateLoss();
        }
    };

    public void setMoney(String money) {
        mMoney = money;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lottery_award_center;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tv_money)).setText(mMoney);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Posted each time the views are built, so a rebuild starts a fresh 3000 ms wait.
        mHandler.postDelayed(mDismissRunnable, SHOW_TIME);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing the runnable here stops a second, timed dismiss after a tap has already closed
        // the popup.
        mHandler.removeCallbacks(mDismissRunnable);
        // The listener may be null. It must be set before the popup closes to be told about that
        // close.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Removed again on destroy, so no posted close outlives the fragment.
        mHandler.removeCallbacks(mDismissRunnable);
        super.onDestroy();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
