/*
 * Lets a signed-in user attach a phone number: the number is typed next to a country picker, a
 * verification code is requested for it, and the number and code are then submitted together. main
 * sets the picker language from the device locale and later moves the picker's default country
 * once AppConfig.getOutNetIP calls back. It also limits the number's length and installs a watcher
 * that formats the digits in 3-4-4 groups. getCode, mGetCodeCallback, mHandler and getCodeTimeOut
 * share isclickGetCode and mCount to block repeat requests, give up after 60 seconds and run the
 * resend countdown. bindPhone strips the formatting spaces before sending.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public class BindPhoneNumberActivity extends AbsActivity implements View.OnClickListener {
    /**
     * Country picker; its selected calling code is sent with code requests and sets the number's
     * length limit while typing.
     */
    private CountryCodePicker et_country;

    private EditText mEditPwd;
    private EditText mEditPhone;

    private TextView mBtnCode; //获取验证码
    private TextView mBtnLogin;//确认绑定按钮

    /**
     * Number of one-second countdown ticks; mCount is reset to this after the countdown, a timeout
     * or a failure.
     */
    private static final int TOTAL = 60;
    /**
     * Set while a code request is in flight; it blocks further requests and tells the timeout
     * runnable that no reply has arrived yet.
     */
    private boolean isclickGetCode = false;
    private int mCount = TOTAL;
    private Handler mHandler;
    private final Handler mHandlerDelay = new Handler(Looper.getMainLooper()); // 处理超时的Handler

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    protected void main() {
        mEditPhone = (EditText) findViewById(R.id.tv_phone);
        mEditPwd = (EditText) findViewById(R.id.tv_code_verify);
        mBtnCode = (TextView) findViewById(R.id.tv_send_verify);
        mBtnLogin = (TextView) findViewById(R.id.tv_verify);
        mBtnLogin.setOnClickListener(v -> bindPhone());
        mBtnCode.setOnClickListener(v -> getCode());
        et_country = findViewById(R.id.ccp);
        et_country.setArrowColor(Color.BLACK);
        et_country.setContentColor(Color.BLACK);
        // country starts as the device locale's region and is used only for the initial length
        // limit below; each branch picks the picker language and fills in a fallback region when
        // the locale has none.
        String country = Locale.getDefault().getCountry();
        Configuration configuration = getResources().getConfiguration();
        if (configuration.locale.toString().equals(Locale.TAIWAN.toString())) {
            et_country.changeDefaultLanguage(CountryCodePicker.Language.CHINESE_TRADITIONAL);
            if (country.length() < 1) {
                // getISO3Country returns a three-letter code, so this fallback never equals "CN"
                // and leads to the 20-character limit.
                country = Locale.TAIWAN.getISO3Country();
            }

        } else if (configuration.locale.toString().equals(Locale.CHINA.toString())) {
            et_country.changeDefaultLanguage(CountryCodePicker.Language.CHINESE_SIMPLIFIED);
            if (country.length() < 1) {
                country = "CN";
            }

        } else if (configuration.locale.toString().equals(Locale.ENGLISH.toString())) {
            et_country.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
            if (country.length() < 1) {
                country = "US";
            }
        } else if (configuration.locale.toString().equals(Locale.JAPANESE.toString()) |
                configuration.locale.toString().equals(Locale.JAPAN.toString())) {
            et_country.changeDefaultLanguage(CountryCodePicker.Language.JAPANESE);
            if (country.length() < 1) {
                country = "JP";
            }
        } else {
            et_country.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
            if (country.length() < 1) {
                country = "US";
            }
        }
        AppConfig.getOutNetIP(this, 0, new CommonCallback<String>() {
            @Override
            public void callback(String result) {
                // The picker update is posted to the view's queue so it runs on the UI thread.
                et_country.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a countryCode present, a server language containing "zh-cn" forces
                        // CN and otherwise countryCode is used. With no countryCode, any server
                        // language containing "zh" gives CN and everything else gives the US.
                        // resetToDefaultCountry then makes that default the current selection.
                        if (!TextUtils.isEmpty(AppConfig.countryCode)) {
                            //服务端语言为简体中文时用CN，否则用countryCode
                            if (AppConfig.currentLanguageServer != null && AppConfig.currentLanguageServer.contains("zh-cn")) {
                                et_country.setDefaultCountryUsingNameCode("CN");
                            } else {
                                et_country.setDefaultCountryUsingNameCode(AppConfig.countryCode);
                            }
                        } else {
                            if (AppConfig.currentLanguageServer != null && AppConfig.currentLanguageServer.contains("zh")) {
                                et_country.setDefaultCountryUsingNameCode("CN");
                            } else {
                                et_country.setDefaultCountryUsingNameCode(Locale.US.getCountry());
                            }
                        }
                        et_country.resetToDefaultCountry();
                    }
                });
            }
        });

        // The limit counts characters including formatting spaces, so 13 fits 11 digits shown as
        // "138 1234 5678".
        int maxlength;
        if (country.equals("CN")) {
            maxlength = 13;
        } else {
            maxlength = 20;
        }
        mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The limit is recomputed from the picker before each edit, so changing the
                // country takes effect on the next keystroke: a selected code of "86" gives 13,
                // any other code gives 20.
                int maxLength = et_country.getSelectedCountryCode().equals("86") ? 13 : 20;
                mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在输入框最前面禁止再输入0
                if (s.length() > 0 && s.charAt(0) == '0') {
                    // setText re-enters this watcher, so several leading zeros are removed one per
                    // pass. The cursor goes to the start, and the rest of this pass is skipped
                    // because the nested call already handled the new text.
                    mEditPhone.setText(s.subSequence(1, s.length()));
                    mEditPhone.setSelection(0);
                    return;
                }
                String phoneNum = mEditPhone.getText().toString();
                String pwd = mEditPwd.getText().toString();
                // The confirm button looks active only when both fields hold text; bindPhone
                // validates again anyway.
                mBtnLogin.setSelected(!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd));

                if (TextUtils.isEmpty(phoneNum)) {

                }
                // 文字改变的时候进行判断输入，让电话号码3-4-4的格式显示
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    return;
                } else {
                    // Rebuilds the text so that spaces survive only at positions 3 and 8, and
                    // inserts a space whenever a group boundary is reached. Tracing "13812345678":
                    // "1381" becomes "138 1", then "138 12345" becomes "138 1234 5", ending as
                    // "138 1234 5678".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    // An already formatted string rebuilds to itself, which stops the setText
                    // below from recursing without end.
                    if (!sb.toString().equals(s.toString())) {
                        // start is where the edit began. If the rebuilt text has a space there,
                        // typing (before 0) moves past it and deleting moves back; otherwise a
                        // one-character delete moves back one. Example: typing a fourth digit
                        // after "138" at start 3 gives "138 1" and index 5, right after the new
                        // digit.
                        int index = start + 1;
                        if (start < sb.length() && sb.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            if (before == 1) {
                                index--;
                            }
                        }

                        mEditPhone.setText(sb.toString());
                        // Clamped to the new length because the computed index can pass the end
                        // after an edit.
                        mEditPhone.setSelection(Math.min(index, sb.length()));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The code field gets its own watcher with no formatting; it only updates the button
        // state.
        TextWatcher textWatcherPassword = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = mEditPhone.getText().toString();
                String pwd = mEditPwd.getText().toString();
                mBtnLogin.setSelected(!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(pwd));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mEditPhone.addTextChangedListener(textWatcher);
        mEditPwd.addTextChangedListener(textWatcherPassword);

        // Countdown ticker started by a successful code request. Each message decrements mCount
        // and reschedules itself one second later, showing "59s" down to "1s". At 0 it restores
        // the send label, resets mCount and re-enables the button.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                --mCount;
                if (mCount > 0) {
                    mBtnCode.setText(mCount + "s");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    mBtnCode.setText(R.string.loginActivity_sendmsgcode);
                    mCount = TOTAL;
                    if (mBtnCode != null) {
                        mBtnCode.setEnabled(true);
                    }
                }
            }
        };
    }

    /**
     * 绑定手机号
     */
    public void bindPhone() {
        String phoneNum = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            mEditPhone.setError(WordUtil.getString(R.string.loginActivity_login_input_phone));
            mEditPhone.requestFocus();
            return;
        }
        // Removes the formatting spaces, so "138 1234 5678" is sent as "13812345678"; this
        // stripped value is also what is stored in the user bean on success.
        String finalPhoneNum = phoneNum.replaceAll(" ", "");

        String pwd = mEditPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            mEditPwd.setError(WordUtil.getString(R.string.loginActivity_login_input_pwd));
            mEditPwd.requestFocus();
            return;
        }

        // Shows a loading dialog during the request. Code 0 marks the mobile number as bound,
        // stores it and closes the screen, and 1006 opens the re-login dialog. Any other code only
        // shows the server message.
        HttpUtil.bindphonenumber(finalPhoneNum, pwd,  new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    AppConfig.getInstance().setIsBindMobile(true);
                    AppConfig.getInstance().getUserBean().setUser_login(finalPhoneNum);
                    ToastUtils.show(msg);
                    finish();
                } else if (code == 1006) {
                    autoLoginByMessage(msg);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                ToastUtils.show(WordUtil.getString(R.string.load_failure_2));
            }
        });
    }

    /**
     * 提示后退出登录并跳转到登录页
     */
    private void autoLoginByMessage(String mag) {
        // Confirming clears login data first, and only in that callback is the analytics profile
        // signed off and LoginActivity opened with the current text of both fields. Dismissing the
        // dialog leaves the user on this screen.
        DialogUitl.showSimpleDialog(mContext, mag + WordUtil.getString(R.string.activity_bind_phone_number_Login), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                AppConfig.getInstance().clearLoginInfo(mContext,new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean isLogout) {
                        MobclickAgent.onProfileSignOff();
                        //跳转到登录
                        LoginActivity.forward(mEditPhone.getText().toString(), mEditPwd.getText().toString());
                    }
                });
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phoneNum = mEditPhone.getText().toString().trim();
        // The in-flight check comes before the empty check, so a repeat tap only warns even if the
        // field was cleared in the meantime.
        if (isclickGetCode) {
            ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendingcodewarning));
            return;
        }

        if (TextUtils.isEmpty(phoneNum)) {
            mEditPhone.setError(WordUtil.getString(R.string.loginActivity_reg_input_phone));
            mEditPhone.requestFocus();
            return;
        }

        isclickGetCode = true;
        // Clearing any earlier timeout leaves exactly one pending, timed from this request.
        mHandlerDelay.removeCallbacksAndMessages(null);
        // If neither callback has cleared the flag after 60 000 ms, this cancels requests tagged
        // "getRegisterCode", resets the button, closes the wait dialog and asks for a retry. If a
        // reply came first it finds the flag cleared and does nothing.
        mHandlerDelay.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (isclickGetCode) {
                            HttpUtil.cancel("getRegisterCode");
                            getCodeTimeOut();
                            WaitDialog.dismiss();
                            ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendingcodetimeoutretry));
                        }
                    }
                },
                60000);
        String finalPhoneNum = phoneNum.replaceAll(" ", "");
        // Moves focus to the code field so the user can type the code once it arrives.
        mEditPwd.requestFocus();
        WaitDialog.show(WordUtil.getString(R.string.loginActivity_sendingcode));
        // The request carries the stripped number and the picker's calling code, so the same
        // digits under two countries are different requests.
        HttpUtil.getRegisterCode(finalPhoneNum, et_country.getSelectedCountryCode(), mGetCodeCallback);
    }

    /**
     * Reply handler shared by all code requests. Every path closes the wait dialog and clears
     * isclickGetCode, which also disarms the pending timeout.
     */
    private HttpCallback mGetCodeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            WaitDialog.dismiss();
            if (code == 0) {
                ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendsuccess));
                if (mBtnCode != null) {
                    // Disabled before the first tick so the button cannot be tapped during the
                    // countdown.
                    mBtnCode.setEnabled(false);
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
            } else {
                if (mEditPhone != null) {
                    mEditPhone.clearFocus();
                }
                if (mEditPwd != null) {
                    mEditPwd.clearFocus();
                }
                // A rejected request restores the resend button at once, with no countdown.
                getCodeTimeOut();
                ToastUtils.show(msg);
            }
            isclickGetCode = false;
        }

        @Override
        public void onError(Response<JsonBean> response) {
            WaitDialog.dismiss();
            super.onError(response);
            isclickGetCode = false;
            getCodeTimeOut();
            if (response != null) {
                Throwable exception = response.getException();
                String msg = null;
                if (exception instanceof Throwable) {
                    if (exception != null) {
                        msg = exception.getMessage();
                    }
                }
                // Shows the HTTP status and the exception message; when there is no exception,
                // concatenation prints msg as "null".
                ToastUtils.show("code:" + response.code() + "msg:" + msg);
            } else {
                ToastUtils.show(WordUtil.getString(R.string.loginActivity_senderrorretry));
            }
        }
    };

    /**
     * Reset shared by the timeout and both failure paths: clears the in-flight flag, sets mCount
     * back to TOTAL and relabels the button as resend.
     */
    private void getCodeTimeOut() {
        isclickGetCode = false;
        mCount = TOTAL;
        if (mBtnCode != null) {
            mBtnCode.setText(R.string.loginActivity_resend);
            mBtnCode.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        canClick();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged "updateFields", then removes queued countdown ticks and the
        // pending timeout so they cannot update views after the activity is destroyed.
        HttpUtil.cancel("updateFields");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandlerDelay.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
