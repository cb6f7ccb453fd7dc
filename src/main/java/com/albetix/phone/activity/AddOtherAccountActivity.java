/*
 * Adds a non-bank payout account whose kind comes from the intent: "type" is shown in the address
 * label and hint and sent as the bank name, and "tag" is sent as the account type. A paste button
 * fills the account field from the clipboard. Submitting checks that the real name and account are
 * filled in, calls HttpUtil.addCashAccount, and on success posts BankCardUpdateEvent and finishes.
 */
package com.albetix.phone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.event.BankCardUpdateEvent;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他账户添加
 */

public class AddOtherAccountActivity extends AbsActivity implements View.OnClickListener {

    private TextView mBankAccount;
    private Button mBtnAdd;
    RadioGroup rgType;
    /**
     * Display name of the account kind from the "type" extra; formatted into the label and hint
     * and sent as the bank name.
     */
    private String typeBank;
    private TextView bank_accountLabel;
    private EditText bank_account;
    private EditText bank_realNameLabel;
    /**
     * Numeric account type from the "tag" extra, 0 when absent, passed as-is to addCashAccount.
     */
    private int tagBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_other_account;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        typeBank = intent.getStringExtra("type");
        tagBank = intent.getIntExtra("tag", 0);
        rgType = findViewById(R.id.rgType);
        mBankAccount = (TextView) findViewById(R.id.bank_account);
        mBtnAdd = (Button) findViewById(R.id.btn_add_bank_account);
        bank_realNameLabel = (EditText) findViewById(R.id.bank_realNameLabel);
        // Pasting empty clipboard text is ignored, so it never wipes an address the user already
        // typed.
        findViewById(R.id.tvPaste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textCurrent = CommonUtil.getPasteInfo(getApplicationContext());
                if (!TextUtils.isEmpty(textCurrent)){
                    mBankAccount.setText(textCurrent);
                }
            }
        });
        bank_accountLabel = (TextView) findViewById(R.id.bank_accountLabel);
        // Same view id as mBankAccount, so both fields point at the one input.
        bank_account = (EditText) findViewById(R.id.bank_account);
        bank_accountLabel.setText(WordUtil.getString(R.string.activity_add_other_account_address,typeBank));
        bank_account.setHint(WordUtil.getString(R.string.activity_add_other_account_address_tips,typeBank));
        mBtnAdd.setOnClickListener(this);
        mBankAccount.setOnClickListener(this);
    }


    /**
     * Hides the keyboard only when a focused view has a window token; exceptions are printed and
     * swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive() && activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_bank_account) {
            // TextUtils.isEmpty rejects null or zero-length text only, so whitespace-only input
            // passes.
            if (TextUtils.isEmpty(bank_realNameLabel.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_real_name));
                return;
            }
            if (TextUtils.isEmpty(mBankAccount.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_bank_number));
                return;
            }
            // Region, province and branch are sent empty; typeBank fills the bank-name slot and
            // tagBank the account type.
            HttpUtil.addCashAccount(mBankAccount.getText().toString(), bank_realNameLabel.getText().toString(),
                    "", typeBank, "", "",tagBank, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (info != null) {
                                // Success needs code 0 and a non-empty info array; the server
                                // message is toasted whenever info is not null.
                                if (code == 0 && info.length > 0) {//添加账户成功,返回上一页并刷新页面
                                    EventBus.getDefault().post(new BankCardUpdateEvent());
                                    finish();
                                }
                                ToastUtils.show(msg);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
