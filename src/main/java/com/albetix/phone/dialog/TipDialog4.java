package com.albetix.phone.dialog;

/**
 * TipDialog5 without a title and with a single confirm callback: the left button only closes the
 * dialog, the right one calls the listener.
 */
public class TipDialog4 extends TipDialog5 {

    private OnConfirmListener mOnConfirmListener;

    public void setmOnClickListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    @Override
    protected void onLeftClick() {
        dismiss();
    }

    @Override
    protected void onRightClick() {
        if (mOnConfirmListener != null) {
            mOnConfirmListener.onClick();
        } else {
            dismiss();
        }
    }

    public interface OnConfirmListener {
        void onClick();
    }
}
