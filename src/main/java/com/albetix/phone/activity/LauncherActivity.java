/*
 * Runs app startup behind a splash screen with a progress bar. onCreate copies the launch values
 * carried by the starting Intent into AppConfig and preferences. It then waits for a network
 * before checkafterLaunch sets up the HTProtect token, the device id and, through starApp, the log
 * client, the views and ListDomainSort's domain sort. When the sort returns a host, lanchActivity
 * fetches config and checkUidAndToken either reuses a stored uid or waits for install-trace data
 * before guest login. Progress moves from sendMsg through mHandler message 100 into startActivity,
 * which opens MainActivity for page type 1 or LoginActivity for type 2 once the value reaches 25.
 * Static flags and counters are shared by the static token methods and by every instance in the
 * process.
 */
package com.albetix.phone.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.renvario.statisticslib.RenvaRio;
import com.renvario.statisticslib.interfaces.AppInstallListener;
import com.renvario.statisticslib.utils.NetworkUtils;
import com.renvario.statisticslib.utils.RendererUtil;
import com.renvario.statisticslib.utils.TraceSPUtils;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.DialogX;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.Interceptor.ParamsInterceptor;
import com.albetix.phone.http.ListDomainSort;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DeviceMac;
import com.albetix.phone.utils.NetUtil;
import com.albetix.phone.utils.SpDeviceUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.VersionUtil;
import com.albetix.phone.utils.WordUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance drives one startup pass. Instance fields hold progress and UI state, while the
 * static fields keep token state, retry counters and collected log text that outlive the instance.
 */
public class LauncherActivity extends Activity {

    /**
     * Assigned in starApp, so it stays null until the domain sort has been started.
     */
    protected Context mContext;
    private TextView versionTextV;
    private TextView tv_logs;
    private TextView tvVersion;
    private TextView tv_customer;
    /**
     * Its maximum is set to 26 in starApp. That matches the 26 sent on a finished login, while 25
     * is the value at which startActivity navigates.
     */
    private ProgressBar processProgress;
    private Handler mHandler;
    /**
     * The highest progress value startActivity has seen. It only rises there and is replayed by
     * onResume and onActivityResult.
     */
    private int progressValue;
    /**
     * The page type from the most recent progress message: 1 opens MainActivity, 2 opens
     * LoginActivity. Log-driven messages carry 0 and overwrite it too.
     */
    private int tagPage;
    /**
     * Holds the current time while the 8-second message 1000000 is armed and is set back to 0 when
     * that message is cleared.
     */
    private long timeDelaySecond;
    private Boolean isShowedAlertDialog = false;
    /**
     * Static text built by appending every log line received from ListDomainSort. Tapping the
     * version label copies it to the clipboard. Because it is static, it also keeps lines from an
     * earlier instance in the same process.
     */
    static String logsArray = "";
    /**
     * Null until starApp builds it. Callbacks that arrive earlier, such as the outward-IP lookup,
     * skip tagging it.
     */
    LogProducerConfig configLog = null;
    /**
     * Counts one-second poll ticks that found no network. At exactly 3, the wireless settings
     * screen is opened.
     */
    private int noNetworkCount = 0;
    /**
     * Set to false while the chat web page from kefuAction is open, so startActivity does not
     * navigate underneath it. It is set back to true only on a RESULT_OK return.
     */
    private boolean isCurrentPage = true;
    /**
     * Stays null if building the log config throws, and every upload path checks it first.
     */
    private LogProducerClient clientLog = null;
    private boolean isOnCreated = false;
    /**
     * Set to true when the sort callback arrives with an empty result or after one. Any later
     * non-empty result is then ignored.
     */
    private boolean issuccessgetDomain = false;
    /**
     * Set to true only when the Intent carried a non-empty fpStr extra.
     */
    private boolean isFromMaja = false;
    private Handler delayCheck = new Handler();
    /**
     * Wraps checkNetCanConnect so it can be posted on delayCheck.
     */
    private Runnable checkNetRunabel = new Runnable() {
        @Override
        public void run() {
            checkNetCanConnect();
        }
    };
    /**
     * A static main-looper Handler that the static token methods and lanchActivity create on first
     * use. Work posted to it, and every plain new Handler() made inside that work, runs on the UI
     * thread.
     */
    private static Handler mMainHandler;
    /**
     * Created and registered only after three offline ticks. onDestroy unregisters it when it is
     * non-null.
     */
    private NetChangeReceiver netChangeReceiver;

    /**
     * Makes sure the log callback starts the repeating 1212 upload loop only once, even though it
     * hits the 30-line mark many times.
     */
    private boolean isSendedLogs = false;
    /**
     * Guard flag for lanchActivity, so the config fetch runs once. It also stops message 1212 from
     * posting itself again.
     */
    private boolean lanchActivity = false;
    /**
     * The last progress value handed to mHandler by sendMsg. sendMsg never sends anything lower,
     * so the bar never moves back.
     */
    private int value = 0;
    /**
     * Makes checkUidAndToken act only on its first call for this instance. onCreate resets it.
     */
    private boolean isCheckUIToken = false;
    /**
     * Set to true when navigation starts. Later calls to startActivity return before opening a
     * second screen.
     */
    private boolean isStarted = false;
    /**
     * Set to true by any token result with code 200, even one that arrives after its 4-second
     * guard has fired.
     */
    public static boolean isGetSession = false;
    /**
     * Counts token attempts in the current retry chain. Success, a final failure and a timeout
     * each reset it to 0, and loginMethod reads 0 as no request being in flight.
     */
    static int numberGetWangyiTokenNumber = 0;
    /**
     * Set to true when HTProtect.init reports code 200. resetTokenDevice then goes straight to the
     * token request.
     */
    public static boolean isInitSDK = false;
    /**
     * Set to true once the install-trace callback or its 8-second fallback has run, so loginMethod
     * is reached through that path only once.
     */
    static boolean isCallbackOp = false;
    /**
     * A single log record that keeps gaining content: joined log lines under one key plus proxy
     * markers. The same record is handed to clientLog each time an upload is triggered.
     */
    private Log logAliyun;
    static int numberGetWangyiSession = 0;
    static int numberGetAliyunSession = 0;
    /**
     * Counts 500 ms waits in loginMethod for a token. After five waits a token is requested
     * directly.
     */
    int numXX = 0;
    /**
     * Static device id. It comes from the Intent's uuid extra or AppConfig in onCreate, or from
     * getDeviceUUID when both are empty.
     */
    public static String deviceID;

    /**
     * Progress value derived from the number of log lines. It climbs 1, 2 and so on, but reaching
     * 25 or a "host success" line drops it to 22, so it stays at 24 or below.
     */
    static int logsConut = 0;
    /**
     * Counts log lines since the last reset. Above 30 it starts the upload loop once and restarts
     * from 0.
     */
    static int logNumberNow = 0;
    private static String ALIYUN_APPKEY = "YOUR_ALIYUN_APPKEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate so the splash window is already edge to
        // edge and without a visible navigation bar.
        setStatusBar();
        super.onCreate(savedInstanceState);
        noNetworkCount = 0;
        AppConfig.getInstance();
        // Clears any IP left from an earlier launch in this process. The outward-IP lookup in
        // checkafterLaunch later fills currentUserIp.
        AppConfig.ip = "";
        isCheckUIToken = false;
        // Main-thread handler for four message codes: 100 carries progress (arg1 value, arg2 page
        // type, obj log text), 1212 uploads the log record every 5 s, 1000000 is an 8-second
        // marker that only writes a log line, and 1213422 re-runs loginMethod.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100) {
                    int value = msg.arg1;
                    processProgress.setProgress(value);

                    if (msg.obj != null) {
                        String lastLogs = msg.obj.toString();
                        // Only a short preview of the log line is shown. For example, a
                        // 30-character line shows its first 16 characters followed by "....".
                        if (lastLogs.length() > 16) {
                            lastLogs = lastLogs.substring(0, 16);
                        }
                        lastLogs = lastLogs + "....";
                        tv_logs.setText(lastLogs);
                    }

                    // Calls the private startActivity(int, int) below, not the framework method,
                    // so each progress message can trigger navigation.
                    startActivity(msg.arg2, value);
                } else if (msg.what == 1212) {
                    // The non-short-circuit | evaluates both checks. The record gets a proxy
                    // marker when proxy mode is on or when the current host contains the proxy
                    // domain.
                    if (ListDomainSort.getSortUtil().getIsOpenProxy() | AppConfig.getHost().contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
                        if (logAliyun != null) {
                            logAliyun.putContent("开启了代理", "开启了代理");
                        }
                    }
                    if (logAliyun != null && clientLog != null && !clientLog.addLog(logAliyun, 0).isLogProducerResultOk()) {
                        android.util.Log.e("日志发送失败", "");
                    }
                    // Reposts itself every 5 seconds until lanchActivity becomes true. onDestroy
                    // also clears it.
                    if (!lanchActivity && mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(1212, 5 * 1000);
                    }
                } else if (msg.what == 1000000) {
                    android.util.Log.e("---__---", "5");
                } else if (msg.what == 1213422) {
                    loginMethod();
                }
            }
        };
        // Values the starting Intent may carry. Most replace the AppConfig defaults only when they
        // are non-empty, so a plain launcher start keeps the built-in values.
        MyApplicationAssistant.getInstance().firstEnterAPP = true;
        String deivceIDStr = getIntent().getStringExtra("uuid");
        String aliToken = getIntent().getStringExtra("alitoken");
        String wangyiToken = getIntent().getStringExtra("wangyitoken");
        String fpStr = getIntent().getStringExtra("fpStr");
        String defaultChannel = getIntent().getStringExtra("DefaultChannelStr");
        String uidUser = getIntent().getStringExtra("uidUser");
        String tokenUser = getIntent().getStringExtra("tokenUser");
        // Assigned without a check, so a launch without this extra sets the field to null.
        AppConfig.applicationIdBlack = getIntent().getStringExtra("applicationIdBlack");


        String AmazeURL = getIntent().getStringExtra("AmazeURL");
        if (!TextUtils.isEmpty(AmazeURL)) {
            AppConfig.AmazeURL = AmazeURL;
        }
        String Kefu = getIntent().getStringExtra("Kefu");
        if (!TextUtils.isEmpty(Kefu)) {
            AppConfig.Kefu = Kefu;
        }
        String SHILDAppGroupValueString = getIntent().getStringExtra("SHILDAppGroupValueString");
        if (!TextUtils.isEmpty(SHILDAppGroupValueString)) {
            AppConfig.SHILDAppGroupValueString = SHILDAppGroupValueString;
        }
        String SHILDAppKeyValueString = getIntent().getStringExtra("SHILDAppKeyValueString");
        if (!TextUtils.isEmpty(SHILDAppKeyValueString)) {
            AppConfig.SHILDAppKeyValueString = SHILDAppKeyValueString;
        }
        if (!TextUtils.isEmpty(defaultChannel)) {
            AppConfig.DefaultChannelStr = defaultChannel;
        }
        // A non-empty fpStr becomes the device-info string that ParamsInterceptor supplies, and it
        // marks the launch as coming with prepared data.
        if (fpStr != null && fpStr.length() > 0) {
            ParamsInterceptor.setMapdeviceInfoString(fpStr);
            isFromMaja = true;
        }

        int widthScreen = getIntent().getIntExtra("widthScreen", 0);
        // Screen and phone details are stored only when the width extra is above 10. A missing
        // extra reads as 0 and leaves the stored values alone.
        if (widthScreen > 10) {
            TraceSPUtils.INSTANCE.setTraceWidth(this, widthScreen);
            int heightScreen = getIntent().getIntExtra("heightScreen", 0);
            TraceSPUtils.INSTANCE.setTraceHeigh(this, heightScreen);
            float scaledDensity = getIntent().getFloatExtra("scaledDensity", 0);
            TraceSPUtils.INSTANCE.setTraceScale(this, scaledDensity);
            String phoneModel = getIntent().getStringExtra("phoneModel");
            TraceSPUtils.INSTANCE.setTracePhoneModel(this, phoneModel);
            String phoneVersion = getIntent().getStringExtra("phoneVersion");
            TraceSPUtils.INSTANCE.setTracePhoneVersion(this, phoneVersion);
            String hostIp = getIntent().getStringExtra("mHostIp");
            TraceSPUtils.INSTANCE.setTraceHostIP(this, hostIp);
        }

        String trackIDStr = getIntent().getStringExtra("trackID");
        if (trackIDStr != null && trackIDStr.length() > 0) {
            TraceSPUtils.INSTANCE.setTraceIDStr(this, trackIDStr);
        }
        String traceGlr = getIntent().getStringExtra("traceGlr");
        // traceGlv is stored only together with a non-empty traceGlr. Otherwise both are filled
        // later from the GL surface in starApp.
        if (traceGlr != null && traceGlr.length() > 0) {
            TraceSPUtils.INSTANCE.setTraceGlr(this, traceGlr);
            String traceGlv = getIntent().getStringExtra("traceGlv");
            TraceSPUtils.INSTANCE.setTraceGlv(this, traceGlv);
        }
        if (!TextUtils.isEmpty(aliToken)) {
            AppConfig.getInstance().aliTokenSession = aliToken;
        }
        if (!TextUtils.isEmpty(wangyiToken)) {
            AppConfig.getInstance().wangyiTokenSession = wangyiToken;
        }
        // A uuid from the Intent wins and is saved through AppConfig. Otherwise the stored id is
        // used, and if that is empty getDeviceUUID creates one later.
        if (TextUtils.isEmpty(deivceIDStr)) {
            deviceID = AppConfig.getInstance().getPhoneDeviceId();
        } else {
            deviceID = deivceIDStr;
            AppConfig.getInstance().setPhoneDeviceId(deviceID);
        }
        // The uid and token are stored together and only when both are present and non-empty, so a
        // half-filled pair never replaces stored credentials.
        if (uidUser != null && tokenUser != null && !uidUser.isEmpty() && !tokenUser.isEmpty()) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uidUser);
            map.put("token", tokenUser);
            SpUtil.getInstance().setMultiStringValue(map);
        }
        final String savedHost = SpDeviceUtil.getInstance().getStringValue("mcur_host");
        // The host saved in device preferences is restored only when AppConfig has none yet. The
        // trace URL is set to the same host plus "/op".
        if (!TextUtils.isEmpty(savedHost) && TextUtils.isEmpty(AppConfig.getHost())) {
            AppConfig.setHost(savedHost);
            NetworkUtils.setmTraceUrl(AppConfig.getHost() + "/op");
        }
        // These are static, so they are reset here to stop values left by an earlier instance in
        // the same process from skipping SDK setup or login.
        isCallbackOp = false;
        isInitSDK = false;
        isGetSession = false;
        // Starts both the one-second offline poll and the network check that drives the rest of
        // startup.
        networkSettingCheck();
        DialogX.init(this);
    }

    /**
     * The one-second network poll. It is disposed when a network is seen, after the third offline
     * tick, or in onDestroy.
     */
    private Disposable subscribe;

    //检测网络，不通则继续检测
    private void checkNetwork() {
        // Calls itself again from the callback until checkNet reports true. How fast it polls
        // depends entirely on checkNet.
        MyApplicationAssistant.getInstance().checkNet(new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean isTrue) {
                if (isTrue) {
                    checkNetCanConnect();
                } else {
                    checkNetwork();
                }
            }
        });
    }

    private void networkSettingCheck() {
        //每1秒检测一次网络，3次无网络后打开网络设置
        subscribe = Observable.interval(1, TimeUnit.SECONDS).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (NetUtil.isNetworkConnected(LauncherActivity.this)) {
                            subscribe.dispose();
                        } else {
                            noNetworkCount++;
                        }
                        if (noNetworkCount == 3) {
                            //注册广播接收网络的连接状态
                            IntentFilter filter = new IntentFilter();
                            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                            netChangeReceiver = new NetChangeReceiver();
                            try {
                                // On API 26 and above the receiver is registered through
                                // ContextCompat as not exported, so only system or in-app
                                // broadcasts reach it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ContextCompat.registerReceiver(LauncherActivity.this, netChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                                } else {
                                    registerReceiver(netChangeReceiver, filter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            subscribe.dispose();
                            Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(intent);
                        }
                    }
                });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // A launcher-icon start into a task that already has other activities under this one
        // finishes at once. The existing task then shows, and the network check never starts.
        if (!isTaskRoot() && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        checkNetwork();
    }

    private void checkNetCanConnect() {
        // Moves checkafterLaunch to the main looper whatever thread the network callback used.
        // starApp, reached from there, builds views and must run on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checkafterLaunch();
            }
        });
    }

    private void http(final CommonCallback<Boolean> commonCallback) {
        // Uses a background thread because network I/O is not allowed on the main thread. The
        // callback also runs on that worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                URL url = null;
                try {
                    url = new URL("https://www.baidu.com");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both connect and read waits are capped at 3 s. Opening the input stream counts
                // as success, and any IOException reports false.
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                try {
                    InputStream in = connection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(in, "UTF-8");
                    BufferedReader bufReader = new BufferedReader(reader);
                    commonCallback.callback(true);

                } catch (IOException e) {
                    commonCallback.callback(false);
                }
            }
        }).start();
    }

    private void httpGoogle(final CommonCallback<Boolean> commonCallback) {
        // Same probe pattern and 3-second limits as http, against a different fixed address. The
        // callback runs on the worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                URL url = null;
                try {
                    url = new URL("https://www.google.com");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                try {
                    InputStream in = connection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(in, "UTF-8");
                    BufferedReader bufReader = new BufferedReader(reader);
                    commonCallback.callback(true);

                } catch (IOException e) {
                    commonCallback.callback(false);
                }
            }
        }).start();
    }

    private void checkafterLaunch() {
        // Analytics starts before any login step so events login_1 to login_8 can trace how far
        // startup got.
        GrowingIO.startWithConfiguration(MyApplicationAssistant.sInstance, new Configuration()
                .setTestMode(AppConfig.DEBUG)
                .setDebugMode(AppConfig.DEBUG)
                .setChannel("XXX")
        );
        GrowingIO.getInstance().track("login_1");
        // The outward IP arrives asynchronously. It is added as a tag only if starApp has already
        // built configLog, but it is always stored on AppConfig.
        AppConfig.getOutNetIP(LauncherActivity.this, 0, new CommonCallback<String>() {
            @Override
            public void callback(String currentUserIp) {
                if (configLog != null) {
                    configLog.addTag("ipStr", currentUserIp);
                }
                AppConfig.getInstance().currentUserIp = currentUserIp;
            }
        });
        // The token SDK is set up here only when no token came with the Intent and no device id
        // from it is stored. Otherwise loginMethod proceeds without waiting.
        if (TextUtils.isEmpty(AppConfig.getInstance().wangyiTokenSession) && TextUtils.isEmpty(AppConfig.getInstance().getDeviceIdWangyi())) {
            wangyiSDKInit(new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean isTrue) {
                    if (isTrue) {
                        wangyiGetToken(new CommonCallback<Boolean>() {
                            @Override
                            public void callback(Boolean isGetSession) {
                            }
                        });
                    }
                    // Tags both sessions whether or not init succeeded, so the record shows empty
                    // values when setup failed.
                    if (configLog != null) {
                        configLog.addTag("token", "tokenAli:" + AppConfig.getInstance().aliTokenSession + "\n" + "wangyiToken:" + AppConfig.getInstance().wangyiTokenSession);
                    }
                }
            });
        }

        // getDeviceUUID answers synchronously, so starApp runs right after the token setup has
        // been queued, without waiting for it.
        getDeviceUUID(new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean isTrue) {
                LaunchAppAction();
            }
        });
    }

    /**
     * Clears all three retry counters so the next init and token request each get a fresh set of
     * up to five attempts. Init is skipped once it has already succeeded.
     */
    public static void resetTokenDevice(CommonCallback<Boolean> commonCallback) {
        numberGetAliyunSession = 0;
        numberGetWangyiSession = 0;
        numberGetWangyiTokenNumber = 0;
        if (!isInitSDK) {
            wangyiSDKInit(new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean isTrue) {
                    if (isTrue) {
                        wangyiGetToken(commonCallback);
                    } else {
                        if (commonCallback != null) {
                            commonCallback.callback(false);
                        }
                    }
                }
            });
        } else {
            wangyiGetToken(commonCallback);
        }

    }

    /**
     * Each attempt races the SDK result against a 4-second timer, and the AtomicBoolean lets only
     * the first of them report. The SDK itself is given 3 s. A late code-200 result still stores
     * the token and sets isGetSession before the handled check drops it.
     */
    private static void wangyiGetToken(CommonCallback<Boolean> commonCallback) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                numberGetWangyiTokenNumber++;
                final AtomicBoolean handled = new AtomicBoolean(false);
                GetTokenCallback callback = new GetTokenCallback() {
                    @Override
                    public void onResult(AntiCheatResult result) {
                        if (result.code == 200) {
                            AppConfig.getInstance().wangyiTokenSession = result.token; //设置token
                            isGetSession = true;
                        }
                        if (!handled.compareAndSet(false, true)) {
                            return;
                        }
                        if (result.code == 200) {
                            numberGetWangyiTokenNumber = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(true);
                            }
                        } else {
                            // Retries a failed result after 200 ms. The counter goes up per
                            // attempt: attempts 1 to 4 fail and retry, and a fifth failure reports
                            // false. So one chain makes at most five attempts.
                            if (numberGetWangyiTokenNumber < 5) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        wangyiGetToken(commonCallback);
                                    }
                                }, 200);
                                return;
                            }
                            numberGetWangyiTokenNumber = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(false);
                            }
                        }
                    }
                };
                HTProtect.getTokenAsync(3000, AppConfig.ya, callback); //3秒超时限制
                // The timer reports false and clears the counter when no result has been handled
                // after 4 s. It is one second longer than the SDK timeout so a normal timeout
                // result can win.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (handled.compareAndSet(false, true)) {
                            numberGetWangyiTokenNumber = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(false);
                            }
                        }
                    }
                }, 4 * 1000);

            }
        });

    }

    /**
     * Starts the token SDK with server type 1, the COS channel and the AppConfig.yd key. It uses
     * the same first-wins AtomicBoolean guard, five-attempt retry and 4-second fallback as
     * wangyiGetToken.
     */
    private static void wangyiSDKInit(CommonCallback<Boolean> commonCallback) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                numberGetWangyiSession++;
                final AtomicBoolean handled = new AtomicBoolean(false);
                HTProtectConfig config = new HTProtectConfig();
                config.setServerType(1);
                config.setChannel(AppConfig.COS);
                HTPCallback privateCallback = new HTPCallback() {
                    @Override
                    public void onReceive(int code, String s) {
                        android.util.Log.d("Test", "code is:" + code + " String is:" + s);
                        // isInitSDK is set on any code 200, even one that arrives after the
                        // 4-second fallback has already reported failure.
                        if (code == 200) {
                            isInitSDK = true;
                        }
                        if (!handled.compareAndSet(false, true)) {
                            return;
                        }
                        if (code == 200) {
                            numberGetWangyiSession = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(true);
                            }
                        } else {
                            if (numberGetWangyiSession < 5) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        wangyiSDKInit(commonCallback);
                                    }
                                }, 200);
                                return;
                            }
                            numberGetWangyiSession = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(false);
                            }
                        }
                    }
                };
                HTProtect.init(MyApplicationAssistant.sInstance, AppConfig.yd, privateCallback, config);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (handled.compareAndSet(false, true)) {
                            numberGetWangyiSession = 0;
                            if (commonCallback != null) {
                                commonCallback.callback(false);
                            }
                        }
                    }
                }, 4 * 1000);
            }
        });

    }

    /**
     * Records the second startup event before the heavy UI and log setup in starApp.
     */
    private void LaunchAppAction() {
        GrowingIO.getInstance().track("login_2");
        starApp();
    }

    /**
     * Creates a device id only when none was given or stored, and always answers true
     * synchronously. If the generated id is empty or contains "-0000-" or "00000",
     * DeviceMac.getUUID replaces it. Newlines and colons are then removed, so "AB:CD\n" becomes
     * "ABCD".
     */
    private void getDeviceUUID(CommonCallback<Boolean> commonCallback) {
        if (TextUtils.isEmpty(deviceID)) {
            Boolean isBlanck = false;
            deviceID = DeviceMac.getDeviceUID(LauncherActivity.this);
            isBlanck = TextUtils.isEmpty(deviceID);
            isBlanck = isBlanck || (deviceID.contains("-0000-") | deviceID.contains("00000"));
            if (isBlanck) {
                deviceID = DeviceMac.getUUID();
            }
            deviceID = deviceID.replace("\n", "").replace(":", "");
            AppConfig.getInstance().setPhoneDeviceId(deviceID);
            commonCallback.callback(true);
        } else {
            commonCallback.callback(true);
        }
    }

    private void starApp() {
        // The language is switched before setContentView below so the layout inflates with the
        // chosen locale.
        AppConfig.getInstance().switchLanguage(this);
        GrowingIO.getInstance().track("login_3");
        String r1 = AppConfig.r1;
        String r2 = AppConfig.r2;
        String r3 = AppConfig.r3;
        String r4 = AppConfig.r4;
        String r5 = AppConfig.r5;

        String uid = AppConfig.getInstance().getUid();

        try {
            // Builds the log config from the five AppConfig values r1 to r5 and adds platform,
            // device, version and, when known, user tags. If it throws, clientLog stays null and
            // every upload path skips sending.
            configLog = new LogProducerConfig(this, r1, r2, r3, r4, r5);
            configLog.setTopic("安卓启动日志");
            configLog.addTag("plat_ID", AppConfig.COS);
            configLog.addTag("device_ID", AppConfig.getInstance().getPhoneDeviceId());
            configLog.addTag("system_version", VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")");
            if (!TextUtils.isEmpty(uid)) {
                configLog.addTag("user_ID", uid);
            }
            clientLog = new LogProducerClient(configLog, new LogProducerCallback() {
                @Override
                public void onCall(int code, String errorMessage, String logBytes, int compressedBytes, int rawBytes) {
                    android.util.Log.d("LogProducerCallback", String.format(Locale.ENGLISH, "%s %s %s %s %s", LogProducerResult.fromInt(code), errorMessage, logBytes, compressedBytes, rawBytes));
                }
            });
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
        //阿里云
        RenvaRio.initLog(MyApplicationAssistant.sInstance, uid, AppConfig.COS, AppConfig.getInstance().getPhoneDeviceId(), VersionUtil.getVersion(), VersionUtil.getShortVersionStr(), AppConfig.r1, AppConfig.r2, AppConfig.r4, AppConfig.r5);

        // Views are only inflated here, after network and device id setup. Progress messages can
        // reach processProgress only once the ListDomainSort callbacks below have been set.
        isOnCreated = true;
        setContentView(R.layout.activity_launcher);
        mContext = this;
        versionTextV = findViewById(R.id.versionTextView);
        tv_logs = findViewById(R.id.tv_logs);
        tvVersion = findViewById(R.id.tvVersion);
        tv_customer = findViewById(R.id.tv_customer);
        processProgress = findViewById(R.id.processProgress);
        String versionStr = WordUtil.getString(R.string.launchAppP_versionTitle) + VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")";
        try {
            versionTextV.setText(versionStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout layoutFather = findViewById(R.id.surface_view1);
        // A tap on the version label copies the collected log text and uploads the current record.
        // Nothing happens while no log line has been received.
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(logsArray)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("测试日志", logsArray));
                    ToastUtils.show(WordUtil.getString(R.string.loginActivity_logsCopySuccess));
                    if (logAliyun != null && clientLog != null) {
                        if (ListDomainSort.getSortUtil().getIsOpenProxy() | AppConfig.getHost().contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
                            logAliyun.putContent("开启了代理", "开启了代理");
                        }
                        if (!clientLog.addLog(logAliyun, 0).isLogProducerResultOk()) {
                            android.util.Log.e("日志发送失败", "");
                        }
                    }
                }
            }
        });

        tv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefuAction();
            }
        });

        MobclickAgent.onEvent(this, "Launcher"); // 统计

        // Clipboard text is used only when it starts with "|||" followed by JSON. For example,
        // |||{"channel":"c1","params":"p"} stores c1 and p. Here both new-user keys are written
        // together whenever either one is non-empty.
        String parastString = CommonUtil.getPasteInfo(mContext);
        if (!TextUtils.isEmpty(parastString) && parastString.startsWith("|||")) {
            JSONObject obj = null;
            try {
                obj = JSON.parseObject(parastString.substring(3));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (obj != null) {
                String channel = obj.getString("channel");
                String params = obj.getString("params");
                // 先保存粘贴版返回
                SpDeviceUtil.getInstance().setStringValue("paste_channel_info", channel);
                SpDeviceUtil.getInstance().setStringValue("paste_params_info", params);
                SpDeviceUtil.getInstance().setStringValue("paste_info", parastString);
                // 如果有参数更新到新用户中
                if (!TextUtils.isEmpty(channel) || !TextUtils.isEmpty(params)) {
                    SpDeviceUtil.getInstance().setStringValue("new_user_channel", channel);
                    SpDeviceUtil.getInstance().setStringValue("new_user_paramDic", params);
                }
            }
        }
        // 26 is the highest value sendMsg sends. Navigation needs at least 25, so the bar is full
        // or nearly full when the next screen opens.
        processProgress.setMax(26);
        logAliyun = new Log();
        GLSurfaceView rendererUtil = null;
        try {
            // Adds a 10 x 10 GL surface with a RendererUtil renderer. The post below then stores
            // RendererUtil.gl_renderer and gl_vendor into the trace preferences, and the surface
            // is passed to the RenvaRio calls.
            rendererUtil = new GLSurfaceView(this);

            rendererUtil.setRenderer(new RendererUtil());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(10, 10);
            rendererUtil.setLayoutParams(linearParams);
            layoutFather.addView(rendererUtil);
            // The two EGL setup calls have their own try, so a failure there still keeps the added
            // view and the post below.
            try {
                rendererUtil.setEGLContextClientVersion(1);
                rendererUtil.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
            } catch (Exception onCreateError) {
                onCreateError.printStackTrace();
            }


            rendererUtil.post(new Runnable() {
                @Override
                public void run() {
                    TraceSPUtils.INSTANCE.setTraceGlr(MyApplicationAssistant.sInstance.getApplicationContext(), RendererUtil.gl_renderer);
                    TraceSPUtils.INSTANCE.setTraceGlv(MyApplicationAssistant.sInstance.getApplicationContext(), RendererUtil.gl_vendor);
                }
            });
        } catch (Exception rendererException) {
            rendererException.printStackTrace();
        }
        android.util.Log.e("OTHER", "测速==>>");

        // Clears earlier sort state before starting a new sort. The callback may fire more than
        // once, and issuccessgetDomain together with the lanchActivity guard limit it to one
        // launch.
        ListDomainSort.getSortUtil().remove();
        GLSurfaceView finalRendererUtil = rendererUtil;
        ListDomainSort.getSortUtil().startSort(false, new CommonCallback<String>() {
            @Override
            public void callback(String Result) {
                android.util.Log.e("OTHER", "测速结果==>>" + Result);
                GrowingIO.getInstance().track("login_4");
                // Without a host, startup stops here. Nothing after this point runs, so the
                // progress bar stays where it is.
                if (AppConfig.getHost() == null) {
                    GrowingIO.getInstance().track("login_error1");
                    return;
                }

                if (!TextUtils.isEmpty(Result) && !issuccessgetDomain) {
                    // Without proxy mode, RenvaRio is started against the current host now. For
                    // any channel other than "Android", start runs first and getStart follows
                    // whether start succeeds or fails. In proxy mode only the trace URL is set,
                    // and lanchActivity later uses the op_domain from config.
                    if (!ListDomainSort.getSortUtil().getIsOpenProxy()) {
                        if (!AppConfig.DefaultChannelStr.equals("Android")) {
                            String deviceId = AppConfig.getInstance().getPhoneDeviceId();
                            RenvaRio.start(MyApplicationAssistant.sInstance, deviceId, AppConfig.DefaultChannelStr, AppConfig.getHost(), new AppInstallListener() {
                                @Override
                                public void onSuccess(String channel, String param) {
                                    RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), AppConfig.getHost(), new AppInstallListener() {
                                        @Override
                                        public void onSuccess(String channel, String param) {
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                    RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), AppConfig.getHost(), new AppInstallListener() {
                                        @Override
                                        public void onSuccess(String channel, String param) {
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                        }
                                    });
                                }
                            });
                        } else {
                            RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), AppConfig.getHost(), new AppInstallListener() {
                                @Override
                                public void onSuccess(String channel, String param) {
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            });
                        }
                    } else {
                        NetworkUtils.setmTraceUrl(AppConfig.getHost() + "/op");
                    }
                    // The go flag lets onResume replay navigation, and lanchActivity runs only
                    // once no matter how many results arrive.
                    MyApplicationAssistant.getInstance().setGo(true);
                    lanchActivity(finalRendererUtil);
                    GrowingIO.getInstance().track("login_5");
                } else {
                    issuccessgetDomain = true;
                    android.util.Log.e("---------回调-----------", "重复回调" + Result + "Result");
                }
            }
        });

        // Every ListDomainSort log line goes through here. It is appended with a timestamp to the
        // record's content, turned into a progress value, added to logsArray, and after more than
        // 30 lines it starts the periodic upload.
        ListDomainSort.getSortUtil().callLogList = new ListDomainSort.CallbackLogs() {
            @Override
            public void callbackLogsStr(String testLog) {
                logsConut = logsConut + 1;
                logNumberNow++;
                Map<String, String> logs = logAliyun.getContent();
                if (logs != null) {
                    // Adds the new line to the text already stored under the content key, so one
                    // record keeps the whole sequence of lines.
                    String pullLog = (logs.get("内容") != null ? logs.get("内容") : "") + testLog + "  时间:" + AppConfig.getInstance().getSecondTimestampTwo();
                    if (pullLog != null) {
                        logAliyun.putContent("内容", pullLog);
                    }
                } else {
                    logAliyun.putContent("内容", testLog + "  时间:" + AppConfig.getInstance().getSecondTimestampTwo());
                }
                if (logsConut >= 25) {
                    logsConut = 22;
                }
                if (testLog.contains("host success")) {
                    logsConut = 22;
                }
                // Log-driven progress is sent with page type 0 only while progress is below 25.
                // Once login has pushed it higher, log lines no longer send messages.
                if (progressValue < 25) {
                    sendMsg(logsConut, testLog, 0);
                }
                logsArray = logsArray + testLog;
                if (logNumberNow > 30) {
                    if (!isSendedLogs && mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(1212, 5 * 1000);
                    }
                    isSendedLogs = true;
                    logNumberNow = 0;
                }
            }
        };

        closeAndroid10Dialog();
    }

    /**
     * Runs at most once. The config fetch is posted to the main looper, and checkUidAndToken runs
     * after the config callback even when configBean is null.
     */
    private void lanchActivity(GLSurfaceView finalRendererUtil) {
        if (lanchActivity) {
            return;
        }
        lanchActivity = true;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 拉取配置
                HttpUtil.getConfig(true, new CommonCallback<ConfigBean>() {
                    @Override
                    public void callback(ConfigBean configBean) {
                        // In proxy mode RenvaRio is started against the op_domain from config
                        // instead of the sort host. Nothing starts when op_domain is missing or
                        // empty.
                        if (ListDomainSort.getSortUtil().getIsOpenProxy()) {
                            if (configBean != null && configBean.getOp_domain() != null && !TextUtils.isEmpty(configBean.getOp_domain())) {
                                if (!AppConfig.DefaultChannelStr.equals("Android")) {
                                    String deviceId = AppConfig.getInstance().getPhoneDeviceId();
                                    RenvaRio.start(MyApplicationAssistant.sInstance, deviceId, AppConfig.DefaultChannelStr, configBean.getOp_domain(), new AppInstallListener() {
                                        @Override
                                        public void onSuccess(String channel, String param) {
                                            if (mMainHandler == null) {
                                                mMainHandler = new Handler(Looper.getMainLooper());
                                            }
                                            // The follow-up getStart is posted to the main looper
                                            // because the thread of the start callback is not
                                            // fixed here.
                                            mMainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), configBean.getOp_domain(), new AppInstallListener() {
                                                        @Override
                                                        public void onSuccess(String channel, String param) {
                                                        }

                                                        @Override
                                                        public void onFail(String msg) {
                                                            super.onFail(msg);
                                                        }
                                                    });
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                            if (mMainHandler == null) {
                                                mMainHandler = new Handler(Looper.getMainLooper());
                                            }
                                            mMainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), configBean.getOp_domain(), new AppInstallListener() {
                                                        @Override
                                                        public void onSuccess(String channel, String param) {
                                                        }

                                                        @Override
                                                        public void onFail(String msg) {
                                                            super.onFail(msg);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    RenvaRio.getStart(MyApplicationAssistant.sInstance, finalRendererUtil, AppConfig.getInstance().getPhoneDeviceId(), configBean.getOp_domain(), new AppInstallListener() {
                                        @Override
                                        public void onSuccess(String channel, String param) {
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                        }
                                    });
                                }
                            }
                        }
                        checkUidAndToken();
                    }
                });
            }
        });
    }

    /**
     * Returns the string's bytes in the given encoding. Null or empty input, or an encoding the
     * platform does not support, gives null.
     */
    public static byte[] compress(String str, String encoding) {
        if (str == null || str.length() == 0) {
            return null;
        }
        byte[] data = null;
        try {
            data = str.getBytes(encoding);
            String c = new String(data, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    // 发送进度消息，进度只增不减
    private void sendMsg(int tempTag, String runMethodOrTag, int type) {
        // Raises a lower request to the last sent value. Example: after 22 has been sent,
        // sendMsg(10, ...) sends 22 again. When mHandler is null nothing is sent and value stays
        // as it is.
        if (tempTag < value) {
            tempTag = value;
        }
        if (mHandler == null) {
            return;
        }
        value = tempTag;
        Message message = mHandler.obtainMessage();
        if (message == null) {
            message = new Message();
        }
        message.what = 100;
        // An empty text becomes "none", so the handler always has a preview to show.
        if (!TextUtils.isEmpty(runMethodOrTag)) {
            message.obj = runMethodOrTag;
        } else {
            message.obj = "none";
        }
        if (tempTag < value) {
            message.arg1 = value;
        } else {
            message.arg1 = tempTag;
        }
        message.arg2 = type;
        mHandler.sendMessage(message);
    }

    /**
     * Acts on the first call only. A stored uid counts when it is non-empty, not "0" and longer
     * than 4 characters, so "12345" qualifies and "1234" does not.
     */
    private void checkUidAndToken() {
        android.util.Log.e("checkUidAndToken", "checkUidAndToken");
        if (isCheckUIToken) {
            return;
        }
        android.util.Log.e("checkUidAndToken", "checkUidAndToken1");
        isCheckUIToken = true;
        String uid = AppConfig.getInstance().getUid();
        if (!TextUtils.isEmpty(uid) && !uid.equals("0") && uid.length() > 4) {
            GrowingIO.getInstance().track("login_6");
            //本地已存储完整的uid，就继续使用
            if (ListDomainSort.getSortUtil().callLogList != null) {
                ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_1");
            }
            // A returning user gets progress 26 with page type 1 right away and opens
            // MainActivity. The trace lookup below is only reported, and its result is not used.
            getBaseUserInfo();
            String traceUid = TraceSPUtils.INSTANCE.getTraceUID(mContext);
            if (traceUid != null && !traceUid.isEmpty()) {
                RenvaRio.getStartInstallTrace(new AppInstallListener() {
                    @Override
                    public void onSuccess(String channelTrace, String paramDicTrace) {

                    }

                    @Override
                    public void onFail(String msgTrace) {

                    }
                });
            }
        } else {
            if (ListDomainSort.getSortUtil().callLogList != null) {
                ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_25");
            }
            android.util.Log.e("checkUidAndToken", "checkUidAndToken22");
            // A new user is held at 24 with page type 2 while install-trace data is fetched.
            // loginMethod then supplies the final value.
            sendMsg(24, "", 2);
            RenvaRio.getStartInstallTrace(new AppInstallListener() {
                @Override
                public void onSuccess(String channel, String paramDic) {
                    // Channel, parameters and trace code are stored only when non-empty, so values
                    // saved earlier from the clipboard survive an empty answer.
                    if (!TextUtils.isEmpty(channel)) {
                        SpDeviceUtil.getInstance().setStringValue("new_user_channel", channel);
                    }
                    if (!TextUtils.isEmpty(paramDic)) {
                        SpDeviceUtil.getInstance().setStringValue("new_user_paramDic", paramDic);
                    }
                    String paramCode = TraceSPUtils.INSTANCE.getTraceCodeStr(mContext);
                    if (!TextUtils.isEmpty(paramCode)) {
                        SpDeviceUtil.getInstance().setStringValue("new_user_param_Code", paramCode);
                    }
                    if (ListDomainSort.getSortUtil().callLogList != null) {
                        ListDomainSort.getSortUtil().callLogList.callbackLogsStr("RenvaRio_2_1");
                    }
                    // Whichever of success, failure or the 8-second fallback comes first calls
                    // loginMethod, and isCallbackOp stops the other two.
                    if (!isCallbackOp) {
                        loginMethod();
                    }
                    isCallbackOp = true;
                }

                @Override
                public void onFail(String error) {

                    String paramCode = TraceSPUtils.INSTANCE.getTraceCodeStr(mContext);
                    if (!TextUtils.isEmpty(paramCode)) {
                        SpDeviceUtil.getInstance().setStringValue("new_user_param_Code", paramCode);
                    }
                    if (ListDomainSort.getSortUtil().callLogList != null) {
                        ListDomainSort.getSortUtil().callLogList.callbackLogsStr("RenvaRio_2_2");
                    }
                    if (!isCallbackOp) {
                        loginMethod();
                    }
                    isCallbackOp = true;
                }
            });
            // If the trace service has not answered within 8 s, login goes ahead without its data.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCallbackOp) {
                        if (ListDomainSort.getSortUtil().callLogList != null) {
                            ListDomainSort.getSortUtil().callLogList.callbackLogsStr("Timeout_66");
                        }
                        loginMethod();
                    }
                    isCallbackOp = true;
                }
            }, 8000);
            GrowingIO.getInstance().track("login_6");
        }
    }

    /**
     * Navigates only when this page is in front, the page type is not 0 and the value is at least
     * 25. Example: message (26, type 1) opens MainActivity, while (24, type 2) only logs
     * "Star_5010". Otherwise, when navigation has not started, it re-arms the 8-second message
     * 1000000.
     */
    private void startActivity(int tag, int value) {
        tagPage = tag;
        if (progressValue < value) {
            progressValue = value;
        }
        if (!isCurrentPage || tag == 0) {

            if (!isStarted) {
                if (mHandler != null) {
                    timeDelaySecond = System.currentTimeMillis();
                    mHandler.removeMessages(1000000);
                    mHandler.sendEmptyMessageDelayed(1000000, 8 * 1000);
                    android.util.Log.e("---__---", "1" + "tag" + tag + "isCurrentPage" + isCurrentPage + "value" + value);
                }
            } else {
                timeDelaySecond = 0;
                mHandler.removeMessages(1000000);
                android.util.Log.e("---__---", "2");
            }
        } else {
            // The proxy status is written to the record on every call at or above 25, before the
            // isStarted check, so it is set even when navigation has already happened.
            if (value >= 25) {
                if (ListDomainSort.getSortUtil().getIsOpenProxy() | AppConfig.getHost().contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
                    if (logAliyun != null) {
                        logAliyun.putContent("是否开启了代理", "开启了代理");
                    }
                } else {
                    if (logAliyun != null) {
                        logAliyun.putContent("是否开启了代理", "默认线路:" + AppConfig.getHost());
                    }
                }
                MyApplicationAssistant.getInstance().setGo(true);
                if (isStarted) {
                    return;
                }
                timeDelaySecond = 0;
                mHandler.removeMessages(1000000);
                android.util.Log.e("---__---", "3");
                isStarted = true;
                if (tagPage == 1) {
                    startAdActivity();
                } else if (tagPage == 2) {
                    android.util.Log.e("---__---", "4");
                    if (ListDomainSort.getSortUtil().callLogList != null) {
                        ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_5000001");
                    }
                    // For page type 2, LoginActivity.forward takes no context, and this activity
                    // finishes right after.
                    LoginActivity.forward();
                    finish();
                }
            } else {
                if (ListDomainSort.getSortUtil().callLogList != null) {
                    ListDomainSort.getSortUtil().callLogList.callbackLogsStr("Star_5010");
                }
            }
        }

    }

    private void loginMethod() {
        android.util.Log.e("loginMethod", "loginMethod");
        GrowingIO.getInstance().track("login_7");
        sendMsg(24, "", 2);
        if (ListDomainSort.getSortUtil().callLogList != null) {
            ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_888");
        }
        // Login waits for a token unless a token or a stored device id from it exists, or a test
        // domain is set. Calls 1 to 5 each wait 500 ms via message 1213422. On the sixth call
        // numXX is 5, and if no token request is running one is made, after which loginMethod runs
        // again whatever the result.
        if (TextUtils.isEmpty(AppConfig.getInstance().wangyiTokenSession) && TextUtils.isEmpty(AppConfig.getInstance().getDeviceIdWangyi()) && TextUtils.isEmpty(AppConfig.testDomainAddress)) {
            if (numXX > 4 && numberGetWangyiTokenNumber == 0) {
                wangyiGetToken(new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean isTrue) {
                        numXX = 0;
                        loginMethod();
                    }
                });
            } else {
                numXX++;
                mHandler.sendEmptyMessageDelayed(1213422, 500);
            }
            return;
        }
        // The login retry counter is cleared so this guest login starts a fresh count.
        HttpUtil.numberTryLogin = 0;
        HttpUtil.guestlogin(this, false, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean isTrue) {
                String uid = AppConfig.getInstance().getUid();
                GrowingIO.getInstance().track("login_8");
                // Success needs both a true result and a stored uid longer than 4 characters.
                // Anything else sends 26 with page type 2, so the user goes to LoginActivity
                // instead of the main page.
                if (isTrue && uid != null && uid.length() > 4) {
                    if (ListDomainSort.getSortUtil().callLogList != null) {
                        ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_80");
                    }
                    getBaseUserInfo();
                } else {
                    if (ListDomainSort.getSortUtil().callLogList != null) {
                        ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_0");
                    }
                    sendMsg(26, "", 2);
                }
            }
        });
    }

    /**
     * 用户信息就绪，进度完成后进入主页面
     */
    private void getBaseUserInfo() {
        if (ListDomainSort.getSortUtil().callLogList != null) {
            ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_01");
        }
        sendMsg(26, "", 1);
    }

    /**
     * 进入主页面
     */
    private void startAdActivity() {
        if (ListDomainSort.getSortUtil().callLogList != null) {
            ListDomainSort.getSortUtil().callLogList.callbackLogsStr(WordUtil.getString(R.string.launchAppP_islauching) + "_500000");
        }
        GrowingIO.getInstance().track("login_8");
        MainActivity.forward(this);
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


    @Override
    protected void onDestroy() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
        }
    }

    //设置透明状态栏和导航栏
    public void setStatusBar() {
        android.view.Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (TextUtils.equals(AppConfig.getInstance().getPhoneDeviceId(), "f421cefa4a6c463a849ab05429b26661")) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        //隐藏导航栏，内容全屏显示
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // With this set to false the layout draws behind the system bars, which the transparent
        // bar colours need.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        android.util.Log.e("---__---", "onResume" + "tagPage" + tagPage);
        // After returning from settings or another screen, this replays the saved page type and
        // progress, so navigation that was skipped while the page was hidden happens now.
        if (MyApplicationAssistant.getInstance().isGo()) {
            startActivity(tagPage, progressValue);
        }
        // Posted to the decor view so the clipboard read runs after the window is in place. On
        // Android 10 and above, only the app with input focus can read the clipboard. Unlike
        // starApp, each new-user key is written only when its own value is non-empty.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String parastString = CommonUtil.getPasteInfo(mContext);
                if (!TextUtils.isEmpty(parastString) && parastString.startsWith("|||")) {
                    JSONObject obj = null;
                    try {
                        obj = JSON.parseObject(parastString.substring(3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (obj != null) {
                        String channel = obj.getString("channel");
                        String params = obj.getString("params");
                        // 先保存粘贴版返回
                        SpDeviceUtil.getInstance().setStringValue("paste_channel_info", channel);
                        SpDeviceUtil.getInstance().setStringValue("paste_params_info", params);
                        SpDeviceUtil.getInstance().setStringValue("paste_info", parastString);
                        // 如果有参数更新到新用户中
                        if (!TextUtils.isEmpty(channel)) {
                            SpDeviceUtil.getInstance().setStringValue("new_user_channel", channel);
                        }
                        if (!TextUtils.isEmpty(params)) {
                            SpDeviceUtil.getInstance().setStringValue("new_user_paramDic", params);
                        }
                    }
                }
            }
        });
    }

    /**
     * On a connectivity broadcast with an available active network, it finishes this instance and
     * starts a new one with the same Intent. The launch extras are kept and startup runs again
     * from onCreate.
     */
    private class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                //网络已经连接
                Intent launchIntent = getIntent();
                finish();
                startActivity(launchIntent);
            }
        }
    }

    /**
     * Pauses navigation and opens the support chat in a WebViewActivity. An empty server URL falls
     * back to AppConfig.Kefu. {uid} becomes the first 8 characters of the device id, so
     * "abcdef0123" gives "abcdef01", and ids of 8 or fewer characters give an empty string.
     */
    private void kefuAction() {
        isCurrentPage = false;
        AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
            @Override
            public void callback(String url) {
                String chatWebUrl = url;
                if (TextUtils.isEmpty(chatWebUrl)) {
                    chatWebUrl = AppConfig.Kefu;
                }
                String uid = AppConfig.getInstance().getPhoneDeviceId() != null && AppConfig.getInstance().getPhoneDeviceId().length() > 8 ? AppConfig.getInstance().getPhoneDeviceId().substring(0, 8) : "";
                chatWebUrl = chatWebUrl.replace("{uid}", uid);
                String name = "未登录用户android";
                chatWebUrl = chatWebUrl.replace("{name}", name);
                Intent data = new Intent(LauncherActivity.this, WebViewActivity.class);
                data.putExtra("url", chatWebUrl);
                startActivityForResult(data, 101);
            }
        }, mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the chat page resumes navigation. Any other result leaves
        // isCurrentPage false, so later progress messages do not navigate.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            isCurrentPage = true;
            startActivity(tagPage, progressValue);
        }
    }

    /**
     * Returns the URL when a GET answers 200. Exceptions are retried, up to 5 attempts, so two
     * failures followed by a 200 return the URL on the third try. Any other status returns null at
     * once. Null or empty input returns null, and each connection is closed in finally.
     */
    public synchronized String isConnect(String url) {

        int counts = 0;
        if (url == null || url.length() <= 0) {
            return null;
        }
        while (counts < 5) {
            HttpURLConnection con = null;
            try {
                URL url1 = new URL(url);
                con = (HttpURLConnection) url1.openConnection();
                int state = con.getResponseCode();
                System.out.println(counts + "= " + state);
                if (state == 200) {
                    return url;
                }
            } catch (Exception ex) {
                counts++;
                continue;
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            break;
        }
        return null;
    }

    public void closeAndroid10Dialog() {
    }

}
