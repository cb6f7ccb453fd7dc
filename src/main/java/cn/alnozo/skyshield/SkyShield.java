/*
 * Singleton that must be created with initApplication before any other static call, since
 * getInstance throws until then. It fetches named text entries from the configured bucket and URL
 * sources through SkyHttpUtil, allowing one fetch at a time by polling a running flag. A fetched
 * entry is then used as the key to start, restart and query Dunsdk. When no network is found it
 * retries every 100 ms on the main-thread handler, and results reach callers as a RESULT_* code
 * plus a message. The logger installed by each fetch also Base64-decodes low-level messages.
 */
package cn.alnozo.skyshield;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.tata.skycore.SkyCommonCallback;
import com.tata.skycore.SkyLogcatCallBack;
import com.tata.skycore.http.SkyHttpUtil;

import dun.dunsdk.Dunsdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkyShield {
    /**
     * Result codes passed to SkyShieldResultCallBack. RESULT_OK carries fetched text or a success
     * message, RESULT_NON an empty fetch, and RESULT_ERROR missing settings, a rejected key or a
     * failed start.
     */
    public static final int RESULT_ERROR=2;
    public static final int RESULT_NETWORKERROR=3;
    public static final int RESULT_NON=1;
    public static final int RESULT_OK=0;

    private static SkyShield manager ;
    /**
     * Wrapper installed by setcallback on every fetch; it runs messages through logcallback and is
     * shared with SkyHttpUtil.
     */
    SkyLogcatCallBack logcatCallBack;
    /**
     * The three source lists are final and only refilled in place by the setters, so the objects
     * handed to SkyHttpUtil stay the same.
     */
    private final ArrayList<String> bucketSources = new ArrayList();
    private final ArrayList<String> urlSources = new ArrayList();
    private final ArrayList<String> urlEncryptSources = new ArrayList();
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Path names handed to the fetch: dunNM for the dun configuration and pathUrlNM for the
     * gateway configuration.
     */
    static String dunNM="cc";
    /**
     * Set only after Dunsdk accepts the key in dunSDKInit; restart and getPorts refuse to run
     * while it is null or empty.
     */
    private String skyDunKey;
    private static String pathUrlNM="ad";
    private Application context;
    private String APPID;
    /**
     * Tells listener true if either the mobile or the Wi-Fi network is connected and false
     * otherwise, calling it synchronously on the calling thread. An exception while querying a
     * network counts as not connected for that network.
     */
    private void checkNet(SkyCommonCallback<Boolean> listener) {
        boolean netDataOk ;
        boolean wifiOk ;

        try {

            ConnectivityManager connManager = (ConnectivityManager)  this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager!=null){
                NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (info != null && info.isConnected()){
                    netDataOk = true ;
                } else {
                    netDataOk = false ;
                }
            } else {
                netDataOk = false ;
            }
        } catch (Exception ignore){
            netDataOk = false ;
        }

        try {
            ConnectivityManager connManager = (ConnectivityManager)  this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager!=null) {
                NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (info != null && info.isConnected()) {
                    wifiOk = true;
                } else {
                    wifiOk = false;
                }
            } else {
                wifiOk = false;
            }
        } catch (Exception ignore){
            ignore.printStackTrace();
            wifiOk = false ;
        }
        // With a null listener the check has no effect.
        if(!netDataOk && !wifiOk){
            if (listener != null) {
                listener.callback(false);
            }
            return ;
        }
        if (listener != null) {
            listener.callback(true);
        }
    }

    private SkyShield( Application context  ){
        this.context = context;

    }

    /**
     * Replaces all three source lists with the built-in ones and points Dunsdk storage at the
     * app-specific external files directory, or the internal files directory when external storage
     * is unavailable. Called from initApplication while the singleton is created.
     */
    private void applyDefaults() {
        this.manager.setBucketSources(Arrays.asList(
                "s3-ap-southeast-1.amazonaws.com",
                "obs.cn-east-3.myhuaweicloud.com",
                "fsh.bcebos.com",
                "oss-ap-southeast-1.aliyuncs.com"
        ));
        this.manager.setUrlSources(Arrays.asList(
                "https://raw.githubusercontent.com/sample-owner/sample-repo/master/"
        ));
        this.manager.setUrlEncryptSources(Arrays.asList(
        ));

        Context context = SkyShield.this.getContext();
        context.getFilesDir();
        File file = context.getExternalFilesDir(null);
        if (file == null) {
            file = context.getFilesDir();
        }
        // The check only logs; Dunsdk receives the directory either way.
        if (file.exists()&&file.canRead()&&file.canWrite()){
            Log.e("路径是有效的可读写路径","路径是有效的可读写路径");
        }else{
            Log.e("路径无效，处理错误","路径无效，处理错误");
        }
        Dunsdk.setStorageDir(file.getAbsolutePath());
    }

    private String getAPPID() {
        return APPID;
    }

    private ArrayList<String> getBucketSources() {
        return this.bucketSources;
    }

    private Application getContext() {
        return this.context;
    }

    /**
     * Once a network is present, fetches the gateway configuration path and passes the raw result
     * code and text to resultCallBack. Without a network it logs and retries after 100 ms through
     * GatewayRetry, with no limit.
     */
    public static void getGateway(final SkyShieldResultCallBack resultCallBack, SkyShieldLogcatCallBack logcatCallBack) {
        SkyShield.getInstance().checkNet(isNetOk -> {
            if (isNetOk){
                if (logcatCallBack!=null){
                logcatCallBack.callbackLogsStr(2,"准备初始化域名配置");
            }
                SkyShield.getInstance().starGetWithPathName(pathUrlNM,resultCallBack, logcatCallBack);
            }else{
                Log.e("SkyShield","暂无网络,正在尝试重新连接");
                if (logcatCallBack!=null){
                    logcatCallBack.callbackLogsStr(2,"暂无网络,正在尝试重新连接");
                }
                getInstance().mMainHandler.postDelayed(new GatewayRetry(resultCallBack, logcatCallBack), 100);
            }
        });
    }

    /**
     * Throws SecurityException until initApplication has created the singleton.
     */
    public static SkyShield getInstance () {
        if (manager==null) throw new SecurityException("=====SkyShieldManager.Init first======");
        return manager;
    }

    private String getSkyDunKey() {
        return skyDunKey;
    }

    private ArrayList<String> getUrlSources() {
        return this.urlSources;
    }

    public static String getVersion() {
        return "1.0.1";
    }

    /**
     * Creates the singleton under a class lock and loads the default sources and storage
     * directory. Later calls skip the block and only replace APPID, so sources set through the
     * setters survive them.
     */
    public static void initApplication(Application context, String appID){
        if(manager==null){
            synchronized (SkyShield.class){
                if(manager==null ){
                    manager = new SkyShield(context);
                }
                manager.applyDefaults();
            }
        }
        manager.APPID = appID;
    }
    /**
     * Rewrites messages at level RESULT_OK or RESULT_NON before passing them on. Higher levels and
     * messages containing "XXXX" go through unchanged, and a null logcatCallBack drops everything.
     */
    private void logcallback(SkyShieldLogcatCallBack logcatCallBack, int i, String s) {
        if (logcatCallBack!=null){
            if (i<=RESULT_NON&&!s.contains("XXXX")){
                String par="";
                String value="";
                String[] array = s.split("_");
                // With an underscore, only the part before the first underscore is Base64-decoded
                // and the second part is appended, so "aGk=_x" becomes "hix". Parts after a second
                // underscore are dropped, and a decode failure leaves just the second part.
                if (array.length>1&&!s.contains("盾日志")){
                    String temp;
                    try {
                        par =  array[0];
                        byte[] bytes = Base64.decode(par,Base64.DEFAULT);
                        temp =new String(bytes, "utf-8");
                    } catch (Exception e) {
                        System.out.println(e.toString());
                        temp = "";
                    }
                    value= temp+array[1] ;
                }else{
                    value=s;
                    try {
                        // A message carrying the dun log prefix is kept as is; otherwise the whole
                        // text is decoded, and the original stays if decoding throws.
                        if (!s.contains("盾日志")){
                            byte[] bytes = Base64.decode(s,Base64.DEFAULT);
                            value =new String(bytes, "utf-8");
                        }
                    } catch (Exception e) {
                        System.out.println(e.toString());
                    }
                }
                s=value;

            }
            logcatCallBack.callbackLogsStr(i,s);

        }

    }

    /**
     * Marks a fetch as running and asks SkyHttpUtil for pathName across the three source lists.
     * Non-empty text is reported as RESULT_OK; null or empty text gives RESULT_NON with a failure
     * message. The running flag is cleared only in this callback, after callers are notified.
     */
    private void readyForCheck (String pathName, final SkyShieldResultCallBack resultCallBack ) {
        if (logcatCallBack!=null){
            logcatCallBack.callbackLogsStr(2,"正在准备获取.."+pathName);
        }
        this.SkyShieldRunning =true;
        SkyHttpUtil.getOSSURLApi(this.getContext(), this.getAPPID(), this.getBucketSources(), this.getUrlSources(), this.getUrlEncryptSources(), pathName, (  s) -> {
            if (!TextUtils.isEmpty(s)){
                if (logcatCallBack!=null) {
                    logcatCallBack.callbackLogsStr(2,"获取"+pathName+"成功");
                }
                if (resultCallBack!=null) {
                    resultCallBack.onResult(SkyShield.RESULT_OK,s);
                }
            }else{
                if (logcatCallBack!=null) {
                    logcatCallBack.callbackLogsStr(2,"获取"+pathName+"失败请检查配置");

                }
                if (resultCallBack!=null) {
                    resultCallBack.onResult(SkyShield.RESULT_NON,"获取"+pathName+"失败");
                }
            }
            this.SkyShieldRunning =false;

        });
    }
    /**
     * Also stores the logger in SkyHttpUtil's static field, so its messages reach the same sink.
     */
    private void setLogcatCallBack(SkyLogcatCallBack logcatCallBack) {
        this.logcatCallBack = logcatCallBack;
        SkyHttpUtil.logcatCallBack= logcatCallBack;

    }
    /**
     * Wraps the caller's logger in a fresh SkyLogcatCallBack that runs logcallback, replacing the
     * logger installed before.
     */
    private void setcallback( SkyShieldLogcatCallBack logcatCallBack) {
        setLogcatCallBack(new SkyLogcatCallBack() {
            @Override
            public void callbackLogsStr(int result, String s) {
                logcallback(logcatCallBack, result, s);
            }
        });
    }

    /**
     * Returns the Dunsdk port string, or a fixed error message when no key has been accepted yet,
     * so callers get a string in both cases.
     */
    public static String skyShieldDun_getPorts() {
        if(SkyShield.getInstance().getSkyDunKey()==null||SkyShield.getInstance().getSkyDunKey().length()<1){
            return "获取失败，dunKey不能为空，请重新初始化";
        }
        String ports = Dunsdk.getPorts();
        if (ports!=null&&ports.length()>0&& getInstance().logcatCallBack!=null){
            getInstance().logcatCallBack.callbackLogsStr(2,"获取端口成功");
        }
        return ports;

    }

    /**
     * Starts the dun chain: a network check, then a fetch of dunNM, then dunSDKInit with the
     * fetched key. Each stage passes its failure or final result to resultCallBack.
     */
    public static void skyShieldDun_init(final SkyShieldResultCallBack resultCallBack, final SkyShieldLogcatCallBack logcatCallBack) {
        SkyShield.getInstance().checkNet(new DunInitCallback(resultCallBack, logcatCallBack));
    }

    /**
     * Restarts Dunsdk with the last accepted key; without one it reports RESULT_ERROR at once.
     */
    public static void skyShieldDun_restart(final SkyShieldResultCallBack resultCallBack, SkyShieldLogcatCallBack logcatCallBack) {
        if(SkyShield.getInstance().getSkyDunKey()==null||SkyShield.getInstance().getSkyDunKey().length()<1){
            resultCallBack.onResult(RESULT_ERROR,"重启失败，dunKey不能为空，请重新初始化dun");
            return;
        }else{
            SkyShield.getInstance().dunSDKInit(SkyShield.getInstance().getSkyDunKey(),true, resultCallBack, logcatCallBack);
        }
    }

    /**
     * Wraps s together with the app id and the Dunsdk version and platform into a JSON object via
     * Gson and hands it to Dunsdk. Any exception is printed and swallowed.
     */
    public static void skyShieldDun_setInfoJSON(String s) {
        try {
            String text;
            Map map=new HashMap<String,String>();
            map.put("jsonStr", s);
            map.put("appId", getInstance().getAPPID());
            map.put("version", Dunsdk.version());
            map.put("plat", Dunsdk.platform());
            text = new Gson().toJson(map);
            Dunsdk.setInfoJSON(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void skyShieldDun_stop() {
        Dunsdk.stop();
    }
    /**
     * True while readyForCheck waits for SkyHttpUtil; starGetWithPathName polls it.
     */
    private boolean SkyShieldRunning = false;

    /**
     * Serializes fetches by reposting the call every 100 ms while one is running. It then installs
     * the caller's logger and rejects the fetch with RESULT_ERROR when APPID is null or empty or
     * when all three source lists are empty.
     */
    final void starGetWithPathName(final String pathName, final SkyShieldResultCallBack resultCallBack, final SkyShieldLogcatCallBack logCallBack){
        if (SkyShieldRunning){
            mMainHandler.postDelayed(()->{
                starGetWithPathName(pathName,resultCallBack, logCallBack);
            }, 100);
            return;
        }
        setcallback(logCallBack);

        if (getAPPID()==null||getAPPID()!=null&&getAPPID().length()<1){
            if (logcatCallBack!=null){
                logcatCallBack.callbackLogsStr(2,"请先设置appid");

            }
            if (resultCallBack!=null){
                resultCallBack.onResult(SkyShield.RESULT_ERROR,"请先设置appid");
            }
            return;
        }
        // One non-empty list is enough to proceed.
        if (getBucketSources().size()<1 && getUrlSources().size()<1 && getUrlEncryptSources().size()<1){
            if (logcatCallBack!=null){
                logcatCallBack.callbackLogsStr(2,"请先设置内容源");
            }
            if (resultCallBack!=null){
                resultCallBack.onResult(SkyShield.RESULT_ERROR,"请先设置内容源");
            }
            return;
        }
        readyForCheck(pathName, resultCallBack);
    }



    public ArrayList<String> getUrlEncryptSources() {
        return this.urlEncryptSources;
    }


    /**
     * A null list is ignored; otherwise the contents are replaced with the given entries.
     */
    public void setBucketSources(List<String> bucketSources) {
        if (bucketSources==null){
            return;
        }
        this.bucketSources.clear();

        this.bucketSources.addAll(bucketSources);
    }


    /**
     * Hands key to Dunsdk, where an empty error string means success; a rejected key ends with
     * RESULT_ERROR and leaves the stored key untouched. After success, Dunsdk log lines are routed
     * to logCallBack on the main thread. Dunsdk then restarts synchronously when isRestart is
     * true, or starts asynchronously otherwise, and reports RESULT_OK or RESULT_ERROR.
     */
    public void dunSDKInit(final String key, boolean isRestart, final SkyShieldResultCallBack resultCall, final SkyShieldLogcatCallBack logCallBack) {

        if (logCallBack!=null){
            logCallBack.callbackLogsStr(2, "准备初始化盾");
        }
        String errorInfo = Dunsdk.setKey(key);

        if (!("".equals(errorInfo))) {
            resultCall.onResult(RESULT_ERROR, "盾key无效:" + key);
            return;
        }
        // Stored only after acceptance, so restart and getPorts never use a rejected key.
        setDefaultSkyDunKey(key);

        if (logCallBack!=null){
            logCallBack.callbackLogsStr(2, "盾当前平台:" + Dunsdk.platform());
        }
        // Each line is posted to the main thread as a DunLogRunnable.
        Dunsdk.setLoggerWriter(text -> {
            if (SkyShield.this.mMainHandler==null) SkyShield.this.mMainHandler = new Handler(Looper.getMainLooper());
            SkyShield.this.mMainHandler.post(new DunLogRunnable(logCallBack, text));
        });

        if (isRestart) {
            if (logCallBack!=null) {
                logCallBack.callbackLogsStr(2, "盾正在重启");
            }
            String restartError = Dunsdk.restart();
            if ("".equals(restartError)) {
                if (logCallBack!=null) {
                    logCallBack.callbackLogsStr(2, "盾重启成功");
                }
                resultCall.onResult(RESULT_OK, "盾重新启动成功");
            } else {
                if (logCallBack!=null) {
                    logCallBack.callbackLogsStr(2, "盾重新启动失败:" + restartError);
                }
                resultCall.onResult(RESULT_ERROR, "盾错误信息:" + restartError);
            }

        } else {
            if (logCallBack!=null) {
                logCallBack.callbackLogsStr(2, "盾正在启动");
            }
            // The start result is posted to the main thread before resultCall sees it.
            Dunsdk.asyncStart(startError -> {
                if (SkyShield.this.mMainHandler==null) SkyShield.this.mMainHandler = new Handler(Looper.getMainLooper());
                SkyShield.this.mMainHandler.post(() -> {
                    if ("".equals(startError)) {
                        if (logCallBack!=null) {
                            logCallBack.callbackLogsStr(2, "盾初始化成功");
                        }
                        resultCall.onResult(RESULT_OK, "盾初始化成功");
                    } else {
                        if (logCallBack!=null) {
                            logCallBack.callbackLogsStr(2, "盾初始化失败:" + startError);
                        }
                        resultCall.onResult(RESULT_ERROR, "盾初始化失败:" + startError);
                    }
                });
            });
        }
    }

    public void setDefaultSkyDunKey(String skyDunKey) {
        this.skyDunKey = skyDunKey;
    }

    /**
     * Follows the same rule as setBucketSources: null leaves the list unchanged, otherwise its
     * contents are replaced.
     */
    public void setUrlEncryptSources(List<String> urlEncryptSources) {
        if (urlEncryptSources!=null){
            this.urlEncryptSources.clear();
            this.urlEncryptSources.addAll(urlEncryptSources);
        }

    }

    public void setUrlSources(List<String> urlSources) {
        if (urlSources!=null){
            this.urlSources.clear();
            this.urlSources.addAll(urlSources);
        }

    }
}
