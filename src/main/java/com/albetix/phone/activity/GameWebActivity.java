/*
 * Opens a game in a full-screen WebView, with a floating button that brings up an action sheet for
 * leaving, charging, moving coins or rotating the screen. enterGame requests a launch URL, starts
 * this activity with it and stores the chosen platform's balance in a static field, which main
 * shows in a tip dialog. A static mLoading flag blocks a second launch until a response comes back
 * or a fresh page starts loading. setStatusBar makes the window immersive, and a visibility
 * listener hides the navigation bar again each time it shows.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.view.WindowCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.custom.AttachButton;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class GameWebActivity extends AbsActivity implements  View.OnClickListener {
    private WebView mWebView;
    private AttachButton mBtnExit;
    private RelativeLayout mMainLayout;
    private PromptDialog mPromptDialog;
    /**
     * Shared by all instances; true from the moment a launch request is sent until its callback
     * runs or main loads a fresh page.
     */
    public static boolean mLoading = false;
    /**
     * Balance of the platform being entered; enterGame writes it and main reads it for the tip,
     * and it stays 0 when no entry in platArray matches.
     */
    private static float mPlatMoney = 0;


    public static void forward(Context context,String webUrl) {
        Intent intent = new Intent(context, GameWebActivity.class);
        intent.putExtra("url",webUrl);
        context.startActivity(intent);
    }

    /**
     * Sends the saved autoExchange flag with the request; a successful reply carries the game URL
     * and a platArray of per-platform balances in info[0].
     */
    public static void enterGame(final Context context,final String subPlat,final String gameCode){
        // A call made while a request is pending shows a toast and sends nothing.
        if(mLoading){
            ToastUtils.show(WordUtil.getString(R.string.GameToolClass_EnterGame));
            return;
        }
        mLoading = true;
        HttpUtil.enterGame(subPlat,gameCode,SpUtil.getInstance().getBooleanValue("autoExchange"),new HttpCallback(){

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mLoading = false;
                // A non-zero code and an empty info array both show the server's message.
                if(code == 0 && info.length > 0){
                    try{
                        JSONObject obj =  JSON.parseObject(info[0]);
                        String  webUrl = obj.getString("url");
                        // The activity is started first; the platform balance is reset and read
                        // from platArray after this call.
                        forward(context,webUrl);
                        mPlatMoney = 0;
                        JSONArray balaneList = obj.getJSONArray("platArray");
                        // Stops at the first entry whose plat equals subPlat; equals is called on
                        // the entry's value, so each entry checked needs a plat string.
                        for(Object o : balaneList){
                            JSONObject item = (JSONObject) o;
                            if(item.getString("plat") .equals(subPlat)){
                                mPlatMoney = item.getFloatValue("coin");
                                break;
                            }
                        }
                    }catch (Exception e){
                        ToastUtils.show(WordUtil.getString(R.string.GameToolClass_EnterGameError));
                        L.e(e.getMessage());
                    }
                }else{
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError() {
                // Clearing the flag on a failed request lets the user try entering again.
                mLoading = false;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(context);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_web;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }


    @Override
    protected void main() {
        initWebView();
        // The fullscreen flag hides the status bar while the game runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mMainLayout = findViewById(R.id.mainLayout);
        mBtnExit = findViewById(R.id.floatingActionButton);
        mBtnExit.setOnClickListener(this);
        WebSettings webSettings = mWebView.getSettings();

        // JavaScript, DOM storage and opening windows from script are on for the game pages; wide
        // viewport and overview mode let a fixed-width page scale to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        String webUrl = getIntent().getStringExtra("url");

        // A recreated activity skips the load and the tip, because onRestoreInstanceState brings
        // its page back through restoreState; clearing mLoading here also releases the enterGame
        // guard.
        if (mSavedInstanceState == null) {
            mWebView.loadUrl(webUrl);
            DialogUitl.showSimpleTipDialog(mContext, WordUtil.getString(R.string.GameToolClass_gameName_balance,mPlatMoney));
            mLoading = false;
        }
        // Keeps the screen awake while the game page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initWebView() {
        mWebView = findViewById(R.id.gameWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links containing the pay marker open the charge screen instead of loading; every
                // other URL loads in this WebView.
                if (url.contains("phonelive://pay")) {
                    ChargeActivity.forward(mContext);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Builds a new action sheet on each tap, with a cancel button and four actions.
        if (v.getId() == R.id.floatingActionButton) {
            mPromptDialog = new PromptDialog(GameWebActivity.this);
            PromptButton cancelButton = new PromptButton(WordUtil.getString(R.string.publictool_cancel), null);
            cancelButton.setTextColor(Color.parseColor("#0076ff"));
            mPromptDialog.showAlertSheet("",true,cancelButton,
                    //与上一个使用同一个样式
                    new PromptButton(WordUtil.getString(R.string.publictool_back), backHome),
                    new PromptButton(WordUtil.getString(R.string.Bet_Charge_Title), forwardCharge),
                    new PromptButton(WordUtil.getString(R.string.SwitchInMoney), forwardExchange),
                    new PromptButton(WordUtil.getString(R.string.SwitchInScreen), rotationScreen));
        }
    }



    @Override
    public void setStatusBar() {
        android.view.Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else if (TextUtils.equals(AppConfig.getInstance().getPhoneDeviceId(), "f421cefa4a6c463a849ab05429b26661")) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // setSystemUiVisibility replaces the whole flag set, so this call decides the final state
        // whichever branch ran above: content under both bars, navigation hidden, and sticky
        // immersive so a swipe shows the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // Lets the content draw under the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The listener re-hides the navigation bar whenever it comes back into view.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(mOnSystemUiVisibilityChangeListener);
    }

    private void hidenNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    private PromptButtonListener backHome = new PromptButtonListener() {

        @Override
        public void onClick(PromptButton button) {
            // Asks for confirmation first; with autoExchange on, it also asks for all coins back,
            // then calls onBackPressed right away without waiting, so the result appears only as a
            // toast.
            DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.leveGameBackToLiveRoom), new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    if (SpUtil.getInstance().getBooleanValue("autoExchange")) {
                        HttpUtil.backAllCoin(new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if( code == 0){
                                    ToastUtils.show(WordUtil.getString(R.string.gameMoneySwitchBack));
                                }
                                else {
                                    ToastUtils.show(WordUtil.getString(R.string.gameMoneySwitchBackError));
                                }
                            }
                        });
                    }
                    onBackPressed();
                }
            });
        }
    };

    private PromptButtonListener forwardCharge = new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            ChargeActivity.forward(mContext);
        }
    };

    private PromptButtonListener forwardExchange = new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            // Opens the coin transfer screen on top of the game; the game page stays in the back
            // stack.
            Intent intent = new Intent( mContext,GameCapitalExchangeActivity.class);
            mContext.startActivity(intent);
        }
    };

    private PromptButtonListener rotationScreen = new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            toggleOrientation();
        }
    };

    private View.OnSystemUiVisibilityChangeListener mOnSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Hide the navigation bar again once it has become visible
            int diff = visibility;
            if ((diff & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                hidenNavigationBar();
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity itself is torn down.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's history in the bundle, so main can skip reloading after the activity
        // is recreated.
        mWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mWebView.restoreState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    private Handler deleyHander = new Handler();
    /**
     * Clears the AppConfig lock flag that toggleOrientation sets.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            AppConfig.getInstance().setDisableLock(false) ;
        }
    };
    /**
     * Portrait switches to landscape and landscape to portrait; any other reported orientation is
     * left alone, and the requested orientation stays fixed until the next toggle.
     */
    private void toggleOrientation() {
        AppConfig.getInstance().setDisableLock(true) ;
        int currentOrientation = getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The same runnable is posted on each toggle, so quick repeated toggles clear the flag one
        // second after the first of them.
        deleyHander.postDelayed(runnable,1000);
    }
}
