/*
 * Shows a two-button tip as an AbsDialogFragment. Callers store the title, text, button labels and
 * listener through the setters before showing it. onActivityCreated then copies the stored texts
 * into the views found under mRootView, so a setter called after that does not change what is on
 * screen. Both buttons send their clicks to onClick, which picks onLeftClick or onRightClick by
 * view id. Subclasses can override those two hooks; by default they call the listener or, with no
 * listener, dismiss.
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

/**
 * Centered tip with a title, a text and two buttons. The texts are set before show(); the buttons
 * report to the listener, which dismisses the dialog itself.
 */
public class TipDialog5 extends AbsDialogFragment implements View.OnClickListener {

    private String title;
    /**
     * Body text; a null value leaves the content view with an empty text.
     */
    private String contact;
    private String left;
    private String right;
    /**
     * May stay null, in which case both buttons only close the dialog.
     */
    private onClickListener mOnClickListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setmOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip5;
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
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvTitle = mRootView.findViewById(R.id.tv_title);
        TextView tvContent = mRootView.findViewById(R.id.tv_content);
        TextView tvLeft = mRootView.findViewById(R.id.tv_left);
        TextView tvRight = mRootView.findViewById(R.id.tv_right);
        // Without a title the title row is hidden.
        if (TextUtils.isEmpty(title)) {
            // Both null and an empty string count as no title, so the whole title view is removed
            // from the layout.
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(contact);
        // A null label keeps whatever text the layout gives the button, while an empty string
        // clears it.
        if (left != null) {
            tvLeft.setText(left);
        }
        if (right != null) {
            tvRight.setText(right);
        }
        // Both buttons share this fragment as their click listener, and onClick tells them apart
        // by view id.
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through both branches and do nothing.
        if (v.getId() == R.id.tv_left) {
            onLeftClick();
        } else if (v.getId() == R.id.tv_right) {
            onRightClick();
        }
    }

    protected void onLeftClick() {
        // No listener: the buttons only close the dialog.
        if (mOnClickListener != null) {
            // With a listener the dialog stays open, so the listener is responsible for dismissing
            // it.
            mOnClickListener.onLeft();
        } else {
            dismiss();
        }
    }

    protected void onRightClick() {
        if (mOnClickListener != null) {
            // Same rule as the left button: when a listener is set, it takes over dismissing the
            // dialog.
            mOnClickListener.onRight();
        } else {
            dismiss();
        }
    }

    public interface onClickListener {
        void onLeft();

        void onRight();
    }
}
