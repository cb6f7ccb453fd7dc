/*
 * A centered form for sending a red pack into the room. It has two panels of amount and count
 * fields, and only the panel for the chosen type is visible. switchType keeps mType and the panel
 * visibility in step, and sendRedPack reads only the visible panel's fields. For lucky packs, the
 * typed total is sent as is; for even packs, the per-share amount is multiplied by the count.
 * After a successful request, the stored coin balance is updated, LiveActivity is asked to
 * announce the pack and the dialog closes.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

/**
 * Send a red pack into the room: lucky (btn_psq, random shares) or even (btn_pj, equal shares),
 * with total coin, count and a title; the checkbox delays it. On success the room is told with
 * sendRedPackMessage.
 */
public class LiveRedPackSendDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * These values reach the server as the type string, through String.valueOf, as "0" or "1".
     */
    private static final int TYPE_EVEN = 0;
    private static final int TYPE_LUCK = 1;
    private String mStream;
    /**
     * Starts as lucky. onActivityCreated sets it again through switchType so the fields and the
     * type agree.
     */
    private int mType = TYPE_LUCK;
    private View mGroupPsq;
    private View mGroupPj;
    /**
     * Each type has its own pair of coin and count fields; the title field is shared by both.
     */
    private EditText mCoinPsq, mCountPsq, mCoinPj, mCountPj, mTitle;
    private CheckBox mCheckBox;

    public void setStream(String stream) {
        mStream = stream;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_red_pack_send;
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
        mGroupPsq = mRootView.findViewById(R.id.group_psq);
        mGroupPj = mRootView.findViewById(R.id.group_pj);
        mCoinPsq = mRootView.findViewById(R.id.edit_coin_psq);
        mCountPsq = mRootView.findViewById(R.id.edit_count_psq);
        mCoinPj = mRootView.findViewById(R.id.edit_coin_pj);
        mCountPj = mRootView.findViewById(R.id.edit_count_pj);
        mTitle = mRootView.findViewById(R.id.edit_title);
        mCheckBox = mRootView.findViewById(R.id.checkbox);
        String coinName = AppConfig.getInstance().getCoinName();
        ((TextView) mRootView.findViewById(R.id.coin_name_1)).setText(coinName);
        ((TextView) mRootView.findViewById(R.id.coin_name_2)).setText(coinName);
        mRootView.findViewById(R.id.btn_psq).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_pj).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        // Shows the lucky panel and hides the even one from the start.
        switchType(TYPE_LUCK);
    }

    /**
     * Visibility is set only here, so the shown panel matches the mType that sendRedPack reads.
     */
    private void switchType(int type) {
        mType = type;
        mGroupPsq.setVisibility(type == TYPE_LUCK ? View.VISIBLE : View.GONE);
        mGroupPj.setVisibility(type == TYPE_EVEN ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_psq) {
            switchType(TYPE_LUCK);
        } else if (id == R.id.btn_pj) {
            switchType(TYPE_EVEN);
        } else if (id == R.id.btn_send) {
            sendRedPack();
        }
    }

    private void sendRedPack() {
        // With no stream set through setStream, nothing is sent and no message is shown.
        if (TextUtils.isEmpty(mStream)) {
            return;
        }
        String coin;
        String count;
        if (mType == TYPE_LUCK) {
            coin = mCoinPsq.getText().toString().trim();
            count = mCountPsq.getText().toString().trim();
        } else {
            // Even packs: the field is the coin of one share.
            count = mCountPj.getText().toString().trim();
            String one = mCoinPj.getText().toString().trim();
            try {
                // For example, 10 per share and 5 shares give a total of 50. Empty or non-numeric
                // text in either field throws, which leaves coin empty.
                coin = String.valueOf(Long.parseLong(one) * Long.parseLong(count));
            } catch (NumberFormatException e) {
                coin = "";
            }
        }
        // Stops silently when the total or count is empty, or when the count is exactly "0".
        if (TextUtils.isEmpty(coin) || TextUtils.isEmpty(count) || "0".equals(count)) {
            return;
        }
        // The checkbox picks the send type: checked sends "1", unchecked sends "0".
        String sendType = mCheckBox.isChecked() ? "1" : "0";
        HttpUtil.sendRedPack(mStream, String.valueOf(mType), coin, count, mTitle.getText().toString().trim(), sendType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // A response without info still counts as sent; only the balance update is
                    // skipped.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        UserBean u = AppConfig.getInstance().getUserBean();
                        if (u != null && obj.containsKey("coin")) {
                            u.setCoin(obj.getString("coin"));
                        }
                    }
                    ((LiveActivity) mContext).sendRedPackMessage();
                    // Closes only on success, after LiveActivity has been asked to announce the
                    // pack; mContext must be a LiveActivity for that cast. On failure the form
                    // stays filled for another try.
                    dismiss();
                }
                // Runs on success and failure alike, so the server's msg is shown for every
                // answer.
                ToastUtils.show(msg);
            }
        });
    }
}
