/*
 * Lets a signed-in user attach an email address by requesting a verification code and then
 * submitting the address with that code. main wires the two buttons and one shared watcher.
 * getCode sends the code request and arms a 60-second timeout. mGetCodeCallback then either starts
 * the per-second countdown on mHandler or resets the button through getCodeTimeOut, and bindPhone
 * submits the pair. isclickGetCode and mCount are shared by these paths: the flag blocks duplicate
 * code requests and tells the timeout whether a reply came, and the counter drives the button
 * label.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class BindEmailActivity extends AbsActivity implements View.OnClickListener {
    private EditText mEditPwd;
    private EditText mEditEmail;
    private TextView mBtnCode; //获取验证码
    private TextView mBtnLogin;//确认绑定按钮
    /**
     * Length of the resend countdown in handler ticks, one tick per second; mCount starts again
     * from here whenever the countdown ends or a request fails.
     */
    private static final int TOTAL = 60;
    /**
     * Set from the moment a code request is sent until its callback or the timeout runs; while
     * set, further taps on the code button only show a warning toast.
     */
    private boolean isclickGetCode = false;
    private int mCount = TOTAL;
    private Handler mHandler;
    private final Handler mHandlerDelay = new Handler(Looper.getMainLooper()); // 处理超时的Handler

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_email_number;
    }

    @Override
    protected void main() {
        mEditEmail = (EditText) findViewById(R.id.tv_email);
        mEditPwd = (EditText) findViewById(R.id.tv_code_verify);
        mBtnCode = (TextView) findViewById(R.id.tv_send_verify);
        mBtnLogin = (TextView) findViewById(R.id.tv_verify);
        // Both buttons are wired with lambdas here. bindPhone checks the fields itself, so the
        // selected state set by the watcher below only changes how the button looks.
        mBtnLogin.setOnClickListener(v -> bindPhone());
        mBtnCode.setOnClickListener(v -> getCode());
        // One watcher serves both fields and marks the confirm button selected only when neither
        // field is empty; an email with a blank code leaves it unselected.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String emailNum = mEditEmail.getText().toString();
                String pwd = mEditPwd.getText().toString();
                mBtnLogin.setSelected(!TextUtils.isEmpty(emailNum) && !TextUtils.isEmpty(pwd));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditPwd.addTextChangedListener(textWatcher);
        mEditEmail.addTextChangedListener(textWatcher);

        // Countdown ticker: the first message comes from the code-request success callback, and
        // each message decrements mCount and posts itself again after 1000 ms. Starting from 60,
        // the label shows "59s" at once, then one second less per tick down to "1s". The tick that
        // reaches 0 restores the send text, resets mCount and re-enables the button, so the button
        // stays disabled for about 60 seconds.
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
     * 绑定邮箱
     */
    public void bindPhone() {
        String emailNum = mEditEmail.getText().toString().trim();
        if (TextUtils.isEmpty(emailNum)) {
            mEditEmail.setError(WordUtil.getString(R.string.activity_login_inputEmail));
            mEditEmail.requestFocus();
            return;
        }
        String finalemailNum = emailNum.replaceAll(" ", "");

        String pwd = mEditPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            mEditPwd.setError(WordUtil.getString(R.string.loginActivity_login_input_pwd));
            mEditPwd.requestFocus();
            return;
        }

        // Shows a loading dialog while the request runs. Code 0 records the binding in AppConfig
        // and closes the screen, and 1006 opens the re-login dialog. Any other code only shows the
        // server message and leaves the fields for another try.
        HttpUtil.bindemail(finalemailNum, pwd,  new HttpCallback() {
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
                    AppConfig.getInstance().setIsBindEmail(true);
                    AppConfig.getInstance().getUserBean().setUser_email(finalemailNum);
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
        // The dialog text is the server message followed by a localized suffix. Only the confirm
        // action does anything: login data is cleared first, and only in that callback is the
        // analytics profile signed off and LoginActivity opened with the current text of both
        // fields.
        DialogUitl.showSimpleDialog(mContext, mag + WordUtil.getString(R.string.activity_bind_phone_number_Login), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                AppConfig.getInstance().clearLoginInfo(mContext,new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean isLogout) {
                        MobclickAgent.onProfileSignOff();
                        //跳转到登录
                        LoginActivity.forward(mEditEmail.getText().toString(), mEditPwd.getText().toString());
                    }
                });
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String emailNum = mEditEmail.getText().toString().trim();
        if (isclickGetCode) {
            ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendingcodewarning));
            return;
        }
        if (TextUtils.isEmpty(emailNum)) {
            mEditEmail.setError(WordUtil.getString(R.string.activity_login_inputEmail));
            mEditEmail.requestFocus();
            return;
        }
        isclickGetCode = true;
        // Clearing earlier callbacks first keeps a single pending timeout, so a new request is not
        // cut off by one armed for an earlier tap.
        mHandlerDelay.removeCallbacksAndMessages(null);
        // After 60 000 ms the runnable acts only if the flag is still set, meaning neither
        // callback has run. It then cancels requests tagged "getRegisterCode", resets the button
        // and closes the wait dialog. If a reply came first, the runnable stays queued but does
        // nothing.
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
        String finalemailNum = emailNum.replaceAll(" ", "");
        // Moves focus to the code field so the user can type the code once it arrives.
        mEditPwd.requestFocus();
        WaitDialog.show(WordUtil.getString(R.string.loginActivity_sendingcode));
        HttpUtil.getRegisterCodeByEmail(finalemailNum, mGetCodeCallback);
    }

    /**
     * Reply handler shared by all code requests; both paths close the wait dialog and clear
     * isclickGetCode, which also disarms the pending timeout.
     */
    private HttpCallback mGetCodeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            WaitDialog.dismiss();
            if (code == 0) {
                ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendsuccess));
                if (mBtnCode != null) {
                    // Disabling before the first tick keeps the button unclickable for the whole
                    // countdown.
                    mBtnCode.setEnabled(false);
                }
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
            } else {
                if (mEditEmail != null) {
                    mEditEmail.clearFocus();
                }
                if (mEditPwd != null) {
                    mEditPwd.clearFocus();
                }
                // A rejected request puts the button straight back to its resend state, with no
                // countdown.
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
                // Shows the HTTP status and the exception message; without an exception, string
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
        // Cancels requests tagged "updateFields", then drops queued countdown ticks and the
        // pending timeout so neither touches views after the activity is gone.
        HttpUtil.cancel("updateFields");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandlerDelay.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
