/*
 * Logs a user in with an account and a verification code, or as a guest, and on success opens
 * MainActivity and closes this screen. sendCode asks the server for a code and, on code 0, starts
 * a countdown on the main-thread handler that keeps the send button disabled. login and guestLogin
 * share the mLogging flag, so a second request is ignored while one is running. forward can
 * prefill both fields from extras, and main then logs in at once.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.hbb20.CountryCodePicker;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.VersionUtil;
import com.albetix.phone.utils.WordUtil;

/**
 * Login with a phone number (or e-mail) and a verification code; "guest" logs in as a guest.
 * Both end on the main screen.
 */
public class LoginActivity extends AbsActivity implements View.OnClickListener {

    private EditText mEditAccount;
    private EditText mEditCode;
    private TextView mBtnSendCode;
    private CountryCodePicker mCountryCodePicker;
    /**
     * Main-looper handler that runs the countdown ticks; onDestroy clears it.
     */
    private Handler mHandler;
    /**
     * Seconds left before the send button comes back, decremented once per tick.
     */
    private int mCount;
    /**
     * True while a login request is running; set before the call and cleared in its callback
     * whatever the result.
     */
    private boolean mLogging;

    /**
     * Opened from places without a context (launcher failure, pattern lock, logout).
     */
    public static void forward() {
        forward(null, null);
    }

    /**
     * account/pwd: a phone number or e-mail and its code; when both are given the login is sent
     * at once.
     */
    public static void forward(String account, String pwd) {
        // Uses the application instance so callers need no context; nothing opens if it is not
        // set.
        Context context = MyApplicationAssistant.sInstance;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed to start from a non-activity context; CLEAR_TASK removes the task's
        // other activities, so back cannot return behind the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Absent extras make getStringExtra return null, which main treats as empty.
        if (account != null) {
            intent.putExtra("account", account);
        }
        if (pwd != null) {
            intent.putExtra("pwd", pwd);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void main() {
        mHandler = new Handler(Looper.getMainLooper());
        mEditAccount = findViewById(R.id.et_phone);
        mEditCode = findViewById(R.id.et_verify_code);
        mBtnSendCode = findViewById(R.id.tv_send_verify);
        mCountryCodePicker = findViewById(R.id.ccp);
        mBtnSendCode.setOnClickListener(this);
        findViewById(R.id.iv_login).setOnClickListener(this);
        findViewById(R.id.tv_login_guest).setOnClickListener(this);
        findViewById(R.id.tv_login_kefu).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        TextView version = findViewById(R.id.versionTextV);
        // Checked for null, so a layout without a version view still works.
        if (version != null) {
            version.setText(VersionUtil.getVersion());
        }
        String account = getIntent().getStringExtra("account");
        String pwd = getIntent().getStringExtra("pwd");
        if (!TextUtils.isEmpty(account)) {
            mEditAccount.setText(account);
        }
        if (!TextUtils.isEmpty(pwd)) {
            mEditCode.setText(pwd);
        }
        // Only when both values are present is the login sent; one alone just prefills its field.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
            login();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_login) {
            login();
        } else if (id == R.id.tv_send_verify) {
            sendCode();
        } else if (id == R.id.tv_login_guest) {
            guestLogin();
        } else if (id == R.id.iv_clear) {
            mEditAccount.setText("");
        } else if (id == R.id.tv_login_kefu) {
            openCustomerService();
        }
    }

    private String getAccount() {
        // Removes every space, e.g. "138 0000 1234" becomes "13800001234", then trims any other
        // surrounding whitespace.
        return mEditAccount.getText().toString().replaceAll(" ", "").trim();
    }

    private void sendCode() {
        String account = getAccount();
        if (TextUtils.isEmpty(account)) {
            mEditAccount.setError(WordUtil.getString(R.string.loginActivity_login_input_phone));
            mEditAccount.requestFocus();
            return;
        }
        // Disabled at once so repeated taps cannot send several requests; re-enabled on a failing
        // code or when the countdown ends.
        mBtnSendCode.setEnabled(false);
        mEditCode.requestFocus();
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    ToastUtils.show(WordUtil.getString(R.string.loginActivity_sendsuccess));
                    startCountDown();
                } else {
                    mBtnSendCode.setEnabled(true);
                    ToastUtils.show(msg);
                }
            }
        };
        // An "@" marks an e-mail address; anything else is a phone number with the picked code.
        if (account.contains("@")) {
            HttpUtil.getRegisterCodeByEmail(account, callback);
        } else {
            HttpUtil.getRegisterCode(account, mCountryCodePicker.getSelectedCountryCode(), callback);
        }
    }

    // 60 s before another code can be asked for
    private void startCountDown() {
        // Reset on each call, so a new countdown always starts from the full value.
        mCount = 60;
        // The first tick runs without delay, so the button shows "60s" at once, then "59s" a
        // second later, down to "1s"; the next tick finds 0, re-enables the button and shows the
        // resend text.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Stops ticking once the activity is finishing.
                if (isFinishing() || mBtnSendCode == null) {
                    return;
                }
                if (mCount <= 0) {
                    mBtnSendCode.setEnabled(true);
                    mBtnSendCode.setText(WordUtil.getString(R.string.loginActivity_resend));
                    return;
                }
                mBtnSendCode.setText(mCount + "s");
                mCount--;
                mHandler.postDelayed(this, 1000);
            }
        });
    }

    private void login() {
        // Drops taps while a login or guest login is in flight.
        if (mLogging) {
            return;
        }
        String account = getAccount();
        if (TextUtils.isEmpty(account)) {
            mEditAccount.setError(WordUtil.getString(R.string.loginActivity_login_input_phone));
            mEditAccount.requestFocus();
            return;
        }
        String pwd = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            mEditCode.setError(WordUtil.getString(R.string.loginActivity_login_input_pwd));
            mEditCode.requestFocus();
            return;
        }
        // Set only after both checks pass, so a failed check never leaves the flag stuck.
        mLogging = true;
        HttpUtil.login(account, pwd, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean success) {
                mLogging = false;
                // A null result counts as failure; the fields stay filled so the user can retry.
                if (success != null && success) {
                    enterMain();
                }
            }
        });
    }

    private void guestLogin() {
        if (mLogging) {
            return;
        }
        mLogging = true;
        // Resets HttpUtil's shared numberTryLogin to 0 before a new guest login.
        HttpUtil.numberTryLogin = 0;
        HttpUtil.guestlogin(this, false, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean success) {
                mLogging = false;
                if (success != null && success) {
                    enterMain();
                }
            }
        });
    }

    private void enterMain() {
        // Goes on only when the login stored a uid; otherwise the screen stays open.
        String uid = AppConfig.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        MainActivity.forward(mContext);
        // Finished so back from the main screen does not return here.
        finish();
    }

    private void openCustomerService() {
        AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
            @Override
            public void callback(String url) {
                if (TextUtils.isEmpty(url)) {
                    // An empty or null address falls back to AppConfig.Kefu.
                    url = AppConfig.Kefu;
                }
                WebViewActivity.forward4(mContext, url, WordUtil.getString(R.string.activity_login_connectkefu1));
            }
        }, mContext);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops pending countdown ticks so none runs after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Cancels pending requests named getRegisterCode.
        HttpUtil.cancel("getRegisterCode");
        super.onDestroy();
    }
}
