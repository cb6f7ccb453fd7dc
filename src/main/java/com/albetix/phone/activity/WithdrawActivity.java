/*
 * Withdrawal screen: forward passes in the balance, conversion rate and minimum limit, and each
 * keystroke shows the amount multiplied by the rate. Tapping the account field opens
 * SelectBankFragment, and UpdateSelectBank records a chosen account. On button press the amount is
 * checked against the balance, the limit and the chosen account, then reqWithDraw either sends it
 * with HttpUtil.withdraw or, if no phone is bound, shows a dialog leading to
 * BindPhoneNumberActivity. A successful response replaces the shown and stored balance with the
 * returned left_coin.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.dialog.SelectBankFragment;
import com.albetix.phone.dialog.TipDialog5;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.WordUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WithdrawActivity extends AbsActivity implements View.OnClickListener {

    private TextView mWithdrawBank;
    private String mBankID;
    private EditText mNeedCharge;
    private TextView mLeftCoin;
    private Button mBtnWithDraw;
    private TextView mDes, mTips;
    /**
     * mCurCoin is the balance, mRate the multiplier from entered amount to converted value, and
     * mLimit the smallest converted value allowed.
     */
    private float mCurCoin, mLimit, mRate;


    public static void forward(Context context, float coin, float rate, int limit) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("left_coin", coin);
        intent.putExtra("withdraw_rate", rate);
        intent.putExtra("withdraw_limit", limit);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.publictool_WithDraw));
        mLeftCoin = (TextView) findViewById(R.id.tv_total_reward);
        mBtnWithDraw = (Button) findViewById(R.id.btn_withdraw);
        mNeedCharge = (EditText) findViewById(R.id.ed_need_charge);
        mWithdrawBank = (TextView) findViewById(R.id.withdraw_bank_account);
        mDes = (TextView) findViewById(R.id.des);
        mTips = (TextView) findViewById(R.id.tips);

        mBtnWithDraw.setOnClickListener(this);

        mCurCoin = getIntent().getFloatExtra("left_coin", 0);
        mRate = getIntent().getFloatExtra("withdraw_rate", 0);
        // The limit is sent as an int and widened to float here.
        mLimit = getIntent().getIntExtra("withdraw_limit", 0);
        mLeftCoin.setText(String.valueOf(mCurCoin));

        mDes.setText(WordUtil.getString(R.string.WithdrawActivityReachValueCanW, AppConfig.getInstance().getCoinName(),mLimit));

        mNeedCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "." are skipped because parseFloat cannot read them. For
                // example "12.5" with rate 0.1 shows 1.25.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    return;
                }

                float value = Float.parseFloat(s.toString());
                final float needPaid = (value * mRate);
                mTips.setText(WordUtil.getString(R.string.WithdrawActivityCanWithdrawValue,needPaid,AppConfig.getInstance().getCoinName()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    return;
                }
            }
        });

        // Opens the bank-account picker; the chosen account is then shown by UpdateSelectBank.
        mWithdrawBank.setOnClickListener(v -> {
            SelectBankFragment fragment = new SelectBankFragment();
            fragment.show(((WithdrawActivity) mContext).getSupportFragmentManager(), "SelectBankFragment");
        });

        CommonTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.setListener((view, action, extra) -> {
            // Only the left title-bar button is handled, and it behaves like the back key.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });

    }

    public void UpdateSelectBank(CashAccountBean c) {
        // Null clears the selection but sets the id to "0", which is non-empty and so passes the
        // account check in onClick.
        if (c == null) {
            mBankID = "0";
            mWithdrawBank.setText("");
            return;
        }
        mBankID = c.getId();
        String id = c.getAccount();
        // Only the last four characters are shown; for example account "6222001234" and bank "B"
        // display "B(****1234)". Accounts of four or fewer characters are shown whole.
        if (!id.equals("") && id.length() > 4) {
            id = id.substring(id.length() - 4);
        }
        mWithdrawBank.setText(String.format("%s(****%s)", c.getBankName(), id));
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: empty input, whole-number parse, balance, converted minimum, then
        // selected account; the first to fail shows a toast and stops.
        if (v == mBtnWithDraw) {

            if ("".equals(mNeedCharge.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue));
                return;
            }
            Integer money = 0;
            try {
                // Only whole numbers pass, so "12.5", which the text watcher accepts, is rejected
                // here.
                money = Integer.parseInt(mNeedCharge.getText().toString());
            } catch (NumberFormatException e) {
                System.out.println("not a number" + e);
                ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue));
                return;
            }
            if (money > mCurCoin) {
                ToastUtils.show(AppConfig.getInstance().getCoinName() + WordUtil.getString(R.string.WithdrawActivityNotEnough));
                return;
            }
            // For example balance 500, rate 0.1, limit 20: 150 rounds to 15, which is below 20 and
            // rejected, while 300 gives 30 and passes.
            Integer value = Math.round(money * mRate);
            if (value < mLimit) {
                ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityMinWithdrawLimit, mLimit, AppConfig.getInstance().getCoinName()));
                return;
            }

            if (mBankID == null || "".equals(mBankID)) {
                ToastUtils.show(WordUtil.getString(R.string.WithdrawActivitySelectAccount));
                return;
            }

            reqWithDraw(money, mBankID);
        }
    }


    void reqWithDraw(int needMoney, String bankId) {

        // Without a bound phone no request is sent; the dialog's right button opens
        // BindPhoneNumberActivity.
        if (!AppConfig.getInstance().getIsBindMobile()) {
            TipDialog5 vPhone = new TipDialog5();
            vPhone.setTitle(WordUtil.getString(R.string.dialog_tip4_important_hint));
            vPhone.setContact(WordUtil.getString(R.string.WithDrawActivityBindPhone));
            vPhone.setLeft(getString(R.string.publictool_cancel));
            vPhone.setRight(getString(R.string.WithDrawActivityBindPhone2));
            vPhone.setmOnClickListener(new TipDialog5.onClickListener() {
                @Override
                public void onLeft() {
                    vPhone.dismiss();
                }

                @Override
                public void onRight() {
                    startActivity(new Intent(mContext, BindPhoneNumberActivity.class));
                    vPhone.dismiss();
                }
            });
            vPhone.show(getSupportFragmentManager(),"");
            return;
        }


        HttpUtil.withdraw(needMoney, bankId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code shows the server's message. On code 0, info[0] is parsed as
                // JSON, and its left_coin updates both the label and mCurCoin, which later balance
                // checks use.
                if (code == 0) {
                    if (info.length > 0) {
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);
                            mLeftCoin.setText(obj.getString("left_coin"));
                            mCurCoin = obj.getFloatValue("left_coin");
                            ToastUtils.show(WordUtil.getString(R.string.WithDrawActivityApplyWithdrawSuccess));
                        } catch (Exception e) {
                            // A parse failure is only logged, so no success toast is shown and the
                            // balance stays as it was.
                            L.e(e.getMessage());
                        }

                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
