/*
 * Shows a promotion earnings screen: on creation and on every restart it fetches a JSON summary
 * from the server and fills the labels with invite counts, earnings, withdrawals and the remaining
 * balance. The parsed response and the share link are kept in fields for the buttons to use. One
 * button copies the link to the clipboard. Another opens a transfer dialog that checks the amount
 * against the displayed balance, asks the server to move it and then reloads. The third passes
 * balance, rate and limit from the stored response to WithdrawActivity. The stored response is
 * null until the first successful load.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.WordUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Locale;

import me.leefeng.promptlibrary.PromptDialog;

public class PopularizeActivity extends AbsActivity implements View.OnClickListener {


    private TextView mInviteCount, mInviteGot, mTotalCharge, mTotalChargeGot, mWithdrawCount, mWithdrawing, mChargeIntoCount,
            mTotalReward, mRule, mBtnOperate1, mBtnOperate2;
    private Button mBtnCopyUrl;

    /**
     * Last fully parsed summary; it stays null until a load gets through every step, and the
     * withdraw button does nothing while it is null.
     */
    private JSONObject mInviteData;
    private TextView mTitle;
    /**
     * Read by the copy button; holds whatever invite_url the most recent load set.
     */
    private String mShareUrl;
    private QMUIPopup mNormalPopup;
    PromptDialog mPromptDialog;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, PopularizeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_popularize2;
    }

    @Override
    protected void main() {
        mTotalReward = findViewById(R.id.tv_total_reward);

        mTitle = findViewById(R.id.left_title);
        // The title joins a localized promotion label with the configured coin name.
        mTitle.setText(WordUtil.getString(R.string.myRechargeCoinVC_Promotion) + AppConfig.getInstance().getCoinName());

        mInviteCount = findViewById(R.id.tv_invite_count);
        mInviteGot = findViewById(R.id.tv_invite_got);
        mTotalCharge = findViewById(R.id.tv_charge);
        mTotalChargeGot = findViewById(R.id.tv_charge_got);
        mChargeIntoCount = findViewById(R.id.tv_charge_into_cost);
        mWithdrawCount = findViewById(R.id.tv_withdraw_cost);
        mWithdrawing = findViewById(R.id.tv_withdrawing_cost);
        mRule = findViewById(R.id.tv_rule);
        mBtnOperate1 = findViewById(R.id.btn_operate_1);
        mBtnOperate2 = findViewById(R.id.btn_operate_2);
        mBtnCopyUrl = findViewById(R.id.button_copy_url);
        mBtnCopyUrl.setOnClickListener(this);
        mBtnOperate1.setOnClickListener(this);
        mBtnOperate2.setOnClickListener(this);
        mPromptDialog =new PromptDialog(this);
        CommonTitleBar tb = findViewById(R.id.titlebar);
        tb.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });

        // Runs after every view is looked up, because the response callback writes straight into
        // these fields.
        loadData();
    }

    /**
     * Writes to titleView only when the layout has one; otherwise the call is ignored.
     */
    @Override
    protected void setTitle(String value) {
        TextView tvTitle = findViewById(R.id.titleView);
        if (tvTitle != null) {
            tvTitle.setText(value);
        }
    }

    private void loadData() {
        HttpUtil.getPopularizeInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one element updates the screen; any other result
                // leaves the previous values in place.
                if (code == 0 && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        // Shown as sent by the server; the transfer dialog later parses this label
                        // text as a float, so its format matters there.
                        mTotalReward.setText(obj.getString("left_coin"));
                        mInviteCount.setText(String.format(Locale.ENGLISH, WordUtil.getString(R.string.activity_popularize2_invite_0_new_people,
                                String.format("%s", obj.getString("invite_count")))));
                        // Earned amounts get a "+ " prefix and spent ones a "- " prefix, e.g.
                        // invite_coin "12" shows "+ 12".
                        mInviteGot.setText(String.format(Locale.ENGLISH, "+ %s", obj.getString("invite_coin")));
                        mTotalCharge.setText(WordUtil.getString(R.string.activity_popularize2_recharge_0,
                                String.format(Locale.ENGLISH, "%s", obj.getString("total_charge"))) + AppConfig.getInstance().getCoinName());
                        mTotalChargeGot.setText(String.format(Locale.ENGLISH, "+ %s", obj.getString("charge_coin")));

                        mWithdrawCount.setText(String.format(Locale.ENGLISH, "- %s", obj.getString("withdrawed_coin")));
                        mWithdrawing.setText(String.format(Locale.ENGLISH, "- %s", obj.getString("withdrawing_coin")));
                        mChargeIntoCount.setText(String.format(Locale.ENGLISH, "- %s", obj.getString("charge_into_coin")));
                        mShareUrl = obj.getString("invite_url");
                        String rule = obj.getString("invite_rule");
                        mRule.setText(rule);
                        // Assigned last, so if an earlier step throws, the stored data keeps its
                        // old value while some labels may already show the new response.
                        mInviteData = obj;
                    } catch (Exception e) {
                        // Parse or view errors are only logged; the user sees no message.
                        L.e(e.getMessage());
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view == mBtnOperate1) {
            showTextDialog();
        } else if (view == mBtnOperate2) {
            // data not loaded yet
            if (mInviteData == null) {
                return;
            }
            //jump to widthdraw
            WithdrawActivity.forward(mContext, mInviteData.getFloat("left_coin"), mInviteData.getFloat("withdraw_rate"),
                    mInviteData.getInteger("withdraw_limit"));
        } else if (view == mBtnCopyUrl) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", mShareUrl);
            cmb.setPrimaryClip(mClipData);
            mPromptDialog.showSuccess(WordUtil.getString(R.string.publictool_copy_success));
        }
    }

    private void showTextDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.TranforToMyAccount), WordUtil.getString(R.string.TranforToMyAccount_input),
                1, 50, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // Empty input shows a prompt and leaves the dialog open.
                        if (content.length() > 0) {
                            try {
                                // Non-numeric input throws, and the catch below dismisses the
                                // dialog without telling the user.
                                float f = Float.parseFloat(content);
                                // Compares against the balance label's text, e.g. balance "20" and
                                // input "25" shows the not-enough toast and keeps the dialog open;
                                // a label that is not a number throws and dismisses.
                                if (f > Float.parseFloat(mTotalReward.getText().toString())) {
                                    Toast.makeText(mContext, WordUtil.getString(R.string.Popularize_notEnough, AppConfig.getInstance().getCoinName()), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The request is sent and the dialog is dismissed right away,
                                    // without waiting for the server's answer.
                                    HttpUtil.chargeInto(f, new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] info) {
                                            if (code == 0 && info.length > 0) {
                                                try {
                                                    JSONObject obj = JSON.parseObject(info[0]);
                                                    // The balance is updated from the response at once,
                                                    // then loadData refreshes every other figure.
                                                    mTotalReward.setText(obj.getString("left_coin"));
                                                    Toast.makeText(mContext, WordUtil.getString(R.string.TranforToMyAccountSuccess), Toast.LENGTH_SHORT).show();
                                                    loadData();
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                // On failure the server's own message is shown.
                                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        } else {

                            Toast.makeText(mContext, WordUtil.getString(R.string.InputTranforAmount), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
