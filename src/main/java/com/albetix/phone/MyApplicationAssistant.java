/*
 * Holds process-wide startup state and runs app initialization when the host Application passes
 * itself to onCreate, which stores it in sInstance for the other methods here to use. onCreate
 * warms up the domain sorter and HTTP client and seeds the autoExchange preference. It then starts
 * toast, face-effect, language, Umeng and, if configured, AppsFlyer setup, and finally registers
 * activity lifecycle callbacks. Those callbacks count visible activities to detect a return from
 * background, and open PatternCheckingActivity if the current user has a saved pattern lock.
 * setDifferenceClass must be called before onCreate, because onCreate reaches initFaceunity, which
 * calls through differenceClass.
 */
package com.albetix.phone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.hjq.toast.ToastUtils;
import com.ryan.baselib.util.AppUtils;
import com.albetix.phone.activity.PatternCheckingActivity;
import com.albetix.phone.http.HttpClient;
import com.albetix.phone.http.ListDomainSort;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.SpUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 启动时程序运行
 */
public class MyApplicationAssistant {

    /**
     * Assigned in onCreate; getAppName, isMainProcess, checkNet and the lifecycle registration all
     * read it, so they need onCreate to have run first.
     */
    public static Application sInstance;
    /**
     * Bound to the main looper, so checkNet delivers its result on the UI thread whichever thread
     * called it.
     */
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cache for getAppName; an empty value means the lookup has not yet succeeded.
     */
    public static String appNameStr = "";//APP包名
    private Handler delayHandle;
    /**
     * Guards initBeautySdk so that its body runs at most once per instance.
     */
    private boolean mBeautyInited;//萌颜是否初始化
    private DifferenceClass differenceClass;
    public static boolean sDeBug;
    /**
     * Incremented on activity start and resume and decremented on stop and pause; reaching 0 marks
     * the app as in background, and 1 is treated as coming back.
     */
    private int countActivity = 0;
    private boolean isBackground = false;

    /**
     * volatile so that a thread reading the field outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile MyApplicationAssistant mSingleton = null;
    private static int mIndex;

    private MyApplicationAssistant() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static MyApplicationAssistant getInstance() {
        if (mSingleton == null) {
            synchronized (MyApplicationAssistant.class) {
                if (mSingleton == null) {
                    mSingleton = new MyApplicationAssistant();
                }
            }
        }
        return mSingleton;
    }

    private boolean isGo = false;

    public boolean isGo() {
        return isGo;
    }

    public void setGo(boolean go) {
        isGo = go;
    }

    /**
     * sInstance is assigned before ToastUtils, initFaceunity and the SDK inits, which all take it
     * as their context.
     */
    public void onCreate(Application application) {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        sInstance = application;
        sDeBug = AppConfig.DEBUG;
        ListDomainSort.getSortUtil();
        HttpClient.getInstance();
        firstEnterAPP = true;

        // Sets autoExchange to true on every startup unless userSetAutoExchange is stored as true,
        // so a stored user choice is left alone.
        if (!SpUtil.getInstance().getBooleanValue("userSetAutoExchange")) {
            SpUtil.getInstance().setBooleanValue("autoExchange", true);
        }

        ToastUtils.init(sInstance);
        // With disableLock cleared, onActivityStarted counts activities; while it is set, that
        // callback returns before incrementing.
        AppConfig.getInstance().setDisableLock(false);//默认情况下打开手势密码
        initFaceunity();
        AppUtils.setBaseContext(sInstance);
        AppConfig.getInstance().switchLanguage(sInstance);
        //初始化U-Meng
        UMConfigure.init(sInstance, AppConfig.umengAppkey, AppConfig.DefaultChannelStr, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);//关闭日志
        // Only a key longer than one character starts AppsFlyer, so an empty or single-character
        // key skips it; both listener outcomes just log.
        if (AppConfig.AppsFlyerkey.length() > 1) {
            AppsFlyerLib.getInstance().init(AppConfig.AppsFlyerkey, null, sInstance);
            AppsFlyerLib.getInstance().start(sInstance, AppConfig.AppsFlyerkey, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    Log.d("MobclickAgent", "Launch sent successfully, got 200 response code from server");
                }

                @Override
                public void onError(int code, String description) {
                    Log.d("MobclickAgent", "Launch failed to be sent:\n" + "Error code: " + code + "\n" + "Error description: " + description);
                }
            });
        }

        // Each onCreate call registers a new set of callbacks, and every set updates the same
        // countActivity and isBackground fields.
        initBackgroundCallBack();
    }


    /**
     * Runs its body only on the first call; later calls do nothing because mBeautyInited stays
     * true.
     */
    public void initBeautySdk(String banth) {
        if (!mBeautyInited) {
            mBeautyInited = true;
            L.e("萌颜初始化------->");
        }
    }

    //获取APP包名
    public static String getAppName() {

        // Returns the cached value once set; after a NameNotFoundException the cache stays empty,
        // so the next call tries the lookup again.
        if(!appNameStr.isEmpty())
            return appNameStr;

        PackageManager packageManager = sInstance.getPackageManager();
        try {
            appNameStr = packageManager.getPackageInfo(sInstance.getPackageName(), 0).packageName + "";

        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appNameStr;
    }

    /**
     * Finds this process's entry by pid among the running processes and returns true only if its
     * name equals the application package name. A process named, for example,
     * com.albetix.phone:push returns false, and so does a pid that matches no entry.
     */
    public boolean isMainProcess() {
        boolean result = false;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) sInstance.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                if (sInstance.getApplicationInfo().packageName.equals(appProcess.processName)) {
                    result = true;
                }
                // Stops at the first pid match, whether or not the name matched.
                break;
            }
        }
        return result;
    }

    private void checkDomains() {
        ListDomainSort util = ListDomainSort.getSortUtil();
        util.startSort(false, new CommonCallback<String>() {
            @Override
            public void callback(String domainBest) {
            }
        });
    }

    public void initFaceunity() {
        differenceClass.initFaceunity(sInstance);
    }

    //检测网络
    static boolean isShowingNetState = false;

    /**
     * Waits 20 ms on the main thread, then reports true if either mobile or Wi-Fi is connected and
     * false if neither is; with a null callback nothing is reported.
     */
    public void checkNet(CommonCallback<Boolean> comCallback) {
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean mobileConnection = isMobileConnection(sInstance);
                boolean wifiConnection = isWIFIConnection(sInstance);
                if (!mobileConnection && !wifiConnection) {
                    if (comCallback != null)
                        comCallback.callback(false);
                } else {
                    if (comCallback != null)
                        comCallback.callback(true);
                }
            }
        }, 20L);
    }

    /**
     * 判断手机是否开启网络数据连接功能。
     * 注意：即使开启手机网络连接功能一般情况下手机都附带wifi功能，具体使用那种 需要 判断。
     *
     * @param context context
     * @return 是否有网络连接
     */
    public static boolean isMobileConnection(Context context) {
        // Returns false when the service or the mobile NetworkInfo is absent or any exception is
        // thrown, so callers cannot tell "no mobile data" from "could not check".
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNetworkInfo != null) {
                    // 获取网络连接管理的对象
                    return mobileNetworkInfo.isConnected();
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 判断当前系统使用的是 WIFI 网络还是 手机网络，即是否打开 WiFi 网络
     *
     * @return true 打开了 WIFI 网络，false 未打开 WIFI 网络
     */
    public static boolean isWIFIConnection(Context context) {
        // Follows the same rules as isMobileConnection for Wi-Fi, but prints the stack trace of
        // any exception before returning false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
                NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNetworkInfo != null) {
                    // 获取网络连接管理的对象
                    return wifiNetworkInfo.isConnected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * 获取当前运行的进程名
     */
    public String getProcessName(Context context) {
        // Uses the same pid search as isMainProcess but returns the matched name; the result is
        // null for a null context, no pid match, or any exception.
        if (context == null) return null;

        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                //判断进程id
                if (processInfo.pid == android.os.Process.myPid()) {
                    //返回进程名字
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setDifferenceClass(DifferenceClass differenceClass) {
        this.differenceClass = differenceClass;
    }

    public DifferenceClass getDifferenceClass() {
        return differenceClass;
    }

    /**
     * The lifecycle callbacks open the pattern check only while this is false; onCreate sets it to
     * true.
     */
    public boolean firstEnterAPP = true;

    /**
     * Forces the background flag and resets the counter to 0. The next counted start or resume
     * then brings the counter to 1, which together with a true flag can trigger the pattern check.
     */
    public void setBackground(boolean background) {
        isBackground = background;
        countActivity = 0;
    }

    private void initBackgroundCallBack() {
        // Start/stop and resume/pause move the same counter. Trace from background with the
        // counter at 0 and firstEnterAPP false: onActivityStarted makes it 1, clears isBackground
        // and may open the lock screen; onActivityResumed then makes it 2, so its own check does
        // not fire.
        sInstance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            //当一个activity已经不可见的时候但是没有销毁的时候调用，startActivity的时候
            public void onActivityStopped(Activity activity) {
                // Reaching 0 means no activity is counted as visible, so the app is marked as in
                // background.
                countActivity--;
                if (countActivity == 0 && !isBackground) {
                    isBackground = true;
                }

            }

            public void onActivityStarted(Activity activity) {
                // Returning before the increment means that while the lock is disabled, the
                // counter moves only on resume, pause and stop.
                if (AppConfig.getInstance().isDisableLock()) return;
                countActivity++;
                if (countActivity == 1 && isBackground &&
                        !firstEnterAPP) {//程序从后台恢复显示
                    isBackground = false;
                    // The lock flag is stored per user under "setLock" plus the user id and
                    // defaults to false, so a user with no saved pattern is never sent to
                    // PatternCheckingActivity.
                    if (SpUtil.getInstance().getBooleanValue("setLock" + AppConfig.getInstance().getUserBean().getId(), false))
                        activity.startActivity(new Intent(activity, PatternCheckingActivity.class));
                }
            }

            public void onActivityResumed(Activity activity) {
                countActivity++;
                if (countActivity == 1 && isBackground &&
                        !firstEnterAPP) {//程序从后台恢复显示
                    isBackground = false;
                    if (SpUtil.getInstance().getBooleanValue("setLock" + AppConfig.getInstance().getUserBean().getId(), false)) {
                        // Unlike onActivityStarted, this disable check comes after isBackground is
                        // cleared, so a disabled lock still uses up the return-from-background
                        // transition.
                        if (AppConfig.getInstance().isDisableLock()) return;
                        activity.startActivity(new Intent(activity, PatternCheckingActivity.class));
                    }
                }

            }

            public void onActivityPaused(Activity activity) {
                countActivity--;
                if (countActivity == 0 && !isBackground) {
                    isBackground = true;
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            //activity建立实例时
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            //activity销毁
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

}
