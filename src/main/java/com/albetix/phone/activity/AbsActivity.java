/*
 * Base activity that subclasses build on. onCreate registers the activity with ActivityUtils,
 * applies the language, inflates getLayoutId() and styles the status bar. It then calls the main
 * hook, where subclasses set up views and add LifeCycleListener objects. Each lifecycle callback
 * forwards to those listeners, and onResume and onPause also report the page to Umeng analytics.
 * onDestroy notifies the listeners, drops the list and unregisters the activity.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.interfaces.LifeCycleListener;
import com.albetix.phone.utils.ActivityUtils;
import com.albetix.phone.utils.ClickUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends AppCompatActivity {

    protected Context mContext;
    protected String mTag;
    protected List<LifeCycleListener> mLifeCycleListeners;
    /**
     * Kept so subclasses can read the restore bundle after onCreate; it is null on a fresh start.
     */
    protected Bundle mSavedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        AppConfig.getInstance().switchLanguage(this);
        mSavedInstanceState = savedInstanceState;
        mTag = this.getClass().getSimpleName();
        setContentView(getLayoutId());
        setStatusBar();//设置状态栏
        mContext = this;
        // The list is created just before main, so listeners a subclass adds in main are kept and
        // receive onCreate right after; addLifeCycleListener calls made before this line are
        // ignored because the field is still null.
        mLifeCycleListeners = new ArrayList<>();
        main(savedInstanceState);
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onCreate();
            }
        }
    }

    /**
     * A subclass may override either the Bundle form or the plain form of main; the default Bundle
     * form just delegates to the plain one.
     */
    protected void main(Bundle savedInstanceState) {
        main();
    }

    protected void main() {
    }

    protected abstract int getLayoutId();

    protected void setTitle(String title) {
        TextView titleView = findViewById(R.id.titleView);
        // Does nothing if the layout has no titleView, and ignores null or empty titles and any
        // text starting with "http", leaving the existing text in place.
        if (titleView != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
            titleView.setText(title);
        }
    }

    //返回
    public void backClick(View view) {
        // Acts only for the btn_back view; a click from any other view passed in is ignored.
        if (view.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    /**
     * Subclasses return true to get a layout drawn under the status bar without the
     * light-status-bar flag; the default false requests dark status bar icons.
     */
    protected boolean isStatusBarWhite() {
        return false;
    }
    //设置状态栏
    public void setStatusBar() {
        Window window = getWindow();
        //透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // White mode only extends the layout under the status bar. Otherwise dark icons are
        // requested on API 23 and above; below that, the same flags are set only when the id from
        // AppConfig.getPhoneDeviceId equals the fixed string.
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (TextUtils.equals("f421cefa4a6c463a849ab05429b26661",AppConfig.getInstance().getPhoneDeviceId())) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect, and
        // the transparent colour then lets the layout show beneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //透明状态栏
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.getInstance().removeActivity(this);
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onDestroy();
            }
            mLifeCycleListeners.clear();
            // With the list null, later add calls and any lifecycle forwarding after destroy do
            // nothing.
            mLifeCycleListeners = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStart();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onReStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("info", "===================Currentpage：" + AbsActivity.this.getClass().getSimpleName());
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onResume();
            }
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onPause();
            }
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStop();
            }
        }
    }

    public void addLifeCycleListener(LifeCycleListener lifeCycleListener) {
        // Null listeners are dropped, and so is every listener added after onDestroy, once the
        // list is null.
        if (mLifeCycleListeners != null && lifeCycleListener != null) {
            mLifeCycleListeners.add(lifeCycleListener);
        }
    }

    public void addAllLifeCycleListener(List<LifeCycleListener> lifeCycleListeners) {
        if (mLifeCycleListeners != null && lifeCycleListeners != null) {
            mLifeCycleListeners.addAll(lifeCycleListeners);
        }
    }

    /**
     * Removes only the first matching occurrence, so a listener added twice needs two calls.
     */
    public void removeLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null) {
            mLifeCycleListeners.remove(lifeCycleListener);
        }
    }
}
