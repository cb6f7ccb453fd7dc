/*
 * Withdraws profit to a chosen cash account. The choose button shows SelectBankFragment, and the
 * picked account arrives through UpdateSelectBank, which stores its id in mBankID and shows its
 * label. withdraw checks the amount and the account, parses the amount as an int and sends both.
 * On code 0 it shows the remaining balance from the reply and a success toast; otherwise it shows
 * the server's message.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.dialog.SelectBankFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

/**
 * Profit withdrawal: pick an account (SelectBankFragment calls UpdateSelectBank), enter an
 * amount, withdraw.
 */
public class MyProfitActivity extends AbsActivity {

    private TextView mAccount;
    private EditText mEdit;
    private TextView mMoney;
    /**
     * "0" means no account picked; withdraw refuses to send while it holds this value, and a null
     * pick resets it.
     */
    private String mBankID = "0";

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyProfitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void main() {
        mAccount = findViewById(R.id.account);
        mEdit = findViewById(R.id.edit);
        mMoney = findViewById(R.id.money);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_choose_account).setOnClickListener(v -> {
            SelectBankFragment fragment = new SelectBankFragment();
            fragment.show(getSupportFragmentManager(), "SelectBankFragment");
        });
        findViewById(R.id.btn_cash).setOnClickListener(v -> withdraw());
    }

    /**
     * The account chosen in SelectBankFragment; null when it was deleted.
     */
    public void UpdateSelectBank(CashAccountBean c) {
        if (c == null) {
            mBankID = "0";
            mAccount.setText("");
            return;
        }
        mBankID = c.getId();
        String id = c.getAccount();
        // Keeps only the last four characters, e.g. "6222020012345678" becomes "5678"; four or
        // fewer are shown whole.
        if (id != null && id.length() > 4) {
            id = id.substring(id.length() - 4);
        }
        // E.g. bank name "City Bank" and tail "5678" give "City Bank(****5678)".
        mAccount.setText(String.format("%s(****%s)", c.getBankName(), id));
    }

    private void withdraw() {
        String money = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue));
            return;
        }
        // Checked after the empty amount, so a missing amount is reported first.
        if ("0".equals(mBankID)) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivitySelectAccount));
            return;
        }
        int amount;
        try {
            // Decimals such as "10.5" and values beyond the int range throw here and get the same
            // toast as an empty amount.
            amount = Integer.parseInt(money);
        } catch (NumberFormatException e) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue));
            return;
        }
        HttpUtil.withdraw(amount, mBankID, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // An empty reply leaves the shown balance unchanged; otherwise left_coin from
                    // the first entry is shown as text.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mMoney.setText(obj.getString("left_coin"));
                    }
                    ToastUtils.show(WordUtil.getString(R.string.WithDrawActivityApplyWithdrawSuccess));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
