/*
 * Adds a USDT address: the user enters or pastes the address and picks a network option in rgType.
 * Submitting checks the address is filled in and calls HttpUtil.addCashAccount with bank name
 * "USDT" and account type 6. On success it posts BankCardUpdateEvent so listeners refresh, then
 * finishes.
 */
package com.albetix.phone.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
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
 * usdt添加
 */

public class AddUSDTAccountActivity extends AbsActivity implements View.OnClickListener {

    private TextView mBankAccount;
    private Button mBtnAdd;
    RadioGroup rgType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_usdt_account;
    }

    @Override
    protected void main() {
        rgType=findViewById(R.id.rgType);
        mBankAccount = (TextView) findViewById(R.id.bank_account);
        mBtnAdd = (Button) findViewById(R.id.btn_add_bank_account);
        // Clipboard text replaces the address only when it is non-empty.
        findViewById(R.id.tvPaste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textCurrent = CommonUtil.getPasteInfo(getApplicationContext());
                if (!TextUtils.isEmpty(textCurrent)){
                    mBankAccount.setText(textCurrent);
                }
            }
        });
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
            // Only the address is validated; the network always comes from whichever radio button
            // is checked.
            if (TextUtils.isEmpty(mBankAccount.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_bank_number));
                return;
            }
            // The checked radio button's label, such as the text of a network option, is sent in
            // the real-name slot; region, province and branch are sent empty.
            HttpUtil.addCashAccount(mBankAccount.getText().toString(), ((RadioButton)findViewById(rgType.getCheckedRadioButtonId())).getText().toString(),
                    "", "USDT", "", "",6, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (info != null) {
                                // The page closes only when code is 0 and info is non-empty; the
                                // message is toasted whenever info is not null.
                                if (code == 0 && info.length > 0) {//添加USDT成功,返回上一页并刷新页面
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
