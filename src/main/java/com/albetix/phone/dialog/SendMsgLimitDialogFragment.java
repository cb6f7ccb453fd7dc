/*
 * Full-screen centred dialog that shows the LivePlay_SayRule text filled with the string passed to
 * setData. Cancel reopens the host's gift window and confirm opens ChargeActivity, and both then
 * close the dialog.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.utils.WordUtil;

public class SendMsgLimitDialogFragment extends AbsDialogFragment {
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;
    private String data;

    /**
     * Must be called before onActivityCreated, because the text is built only once, there.
     */
    public void setData(String data){
        this.data = data;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sendmsg_limit;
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
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        // This assignment replaces all existing window flags with FLAG_LAYOUT_NO_LIMITS alone,
        // rather than adding to them.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_content = (TextView) mRootView.findViewById(R.id.al_content);
        tv_cancel = (TextView) mRootView.findViewById(R.id.al_cancel);
        tv_sure = (TextView) mRootView.findViewById(R.id.al_sure);

        // Cancel casts the host to LiveActivity, so this dialog must be shown from one.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            //取消
            @Override
            public void onClick(View v) {
                ((LiveActivity)mContext).showGiftWindow();
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View v) {
                ChargeActivity.forward(mContext);
                dismiss();

            }
        });
        String content = WordUtil.getString(R.string.LivePlay_SayRule,data);
        tv_content.setText(content);
    }


}
