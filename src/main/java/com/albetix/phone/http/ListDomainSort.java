/*
 * Picks a working API host for the app by gathering candidate domain lists from several sources,
 * probing them in parallel and falling back from one source to the next. The single instance from
 * getSortUtil holds all state: the proxy settings, busy flags (domainChecking, domainChecking1 and
 * the static isChekingProxyingDoing), the pending callers in callHosts, and the per-run pool,
 * latch and result queue. startSort waits for network, starCheck gets a list through getUrlList
 * (server API or HttpUtil.getOSSURLApiList) and caches it under "API_LIST", and
 * startCheckingDomiansProgress then probes it with startCheckDomianing or takes the line-2 proxy
 * path through getProxyListFromOSSTry. When those fail, starCheckShildDomainsList asks the YunCeng
 * SDK for a host. Results reach callers through CommonCallback, mostly posted on the main looper,
 * and are written to AppConfig's host.
 */
package com.albetix.phone.http;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.aliyun.security.yunceng.android.sdk.YunCeng;
import com.aliyun.security.yunceng.android.sdk.listener.YunCengInitExListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.activity.LauncherActivity;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.MD5Util;
import com.albetix.phone.utils.SpDeviceUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.VersionUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class ListDomainSort {

    /**
     * Fixed pool built by setUp with one thread per candidate host; the waiter thread shuts it
     * down with shutdownNow and callBackHandle shuts it down again if it is still open.
     */
    private ExecutorService service; // 定义一个线程池
    /**
     * Sized by setUp to the number of candidates; the waiter thread in startCheckDomianing blocks
     * on it, so results are only read after every worker has counted down.
     */
    private CountDownLatch latch; // 定义一个计数器
    /**
     * Lazily created by getSortUtil; remove() sets it back to null so the next getSortUtil call
     * builds an instance with default field values.
     */
    private static ListDomainSort listHostSort = null;
    /**
     * Set from the candidate list size in startCheckDomianing; WorkRunnable compares it with
     * workNum to decide whether a failed probe still counts down the latch.
     */
    private int acceptCount; // 待测速域名的个数
    /**
     * Waiter thread of the current probing run; volatile so stopMyThread, called from another
     * thread, sees the latest one before it is replaced.
     */
    private volatile Thread threadCheck;
    /**
     * Holds hosts that passed httpGet in the order their workers finished, so its head is the
     * first host to answer and becomes the chosen host in callBackHandle. Capacity equals the
     * worker count, so every success fits.
     */
    private ArrayBlockingQueue<String> blockingQueue; //获取到计算的结果

    /** 是否开启代理 */
    public boolean isOpenProxy = false;

    /**
     * When true, starCheck and the reset branches after a line-2 failure keep isOpenProxy on
     * instead of clearing it.
     */
    public boolean isForceProxy = false;

    /**
     * Set true when a line-2 route is taken and cleared on SDK success or failure resets; read
     * through getIsWebSocketOpenProxy.
     */
    public boolean isOpenWebSocketProxy = false;

    public String proxyHostName = "";  //域名

    /**
     * Default 8888; on Android 6.0 and lower proxySockes connects one port lower, so 8888 becomes
     * 8887.
     */
    public int proxyHostPort = 8888;  //端口号

    public String proxyUserName = "";

    public String proxyPassWord = "";  //密码

    /**
     * retryProxyTime counts debug-mode calls of webSocketProxyOpen to alternate between fetching
     * and giving up; threadNum and workNum are both set by setUp to the candidate count.
     */
    private int retryProxyTime = 0, threadNum = 0, workNum = 0;

    /**
     * ignoreError is overwritten by each starCheck that gets past the busy check;
     * isCheckingDomains is only cleared in callBackHandle.
     */
    private boolean ignoreError = true, isCheckingDomains = false;  // 是否忽略错误的域名 默认是忽略

    /**
     * Candidate list of the current run; startCheckDomianing assigns the same list object it
     * filtered, and setUp and the worker loop index into it.
     */
    private List<String> oldLists = new ArrayList<>();

    /**
     * Callbacks queued by starCheck, added before the busy check so a caller arriving during a
     * running check still gets that check's result; the success branches notify every entry on the
     * main thread and then clear the list.
     */
    private List<CommonCallback> callHosts = new ArrayList<>();

    /**
     * Area info from HttpUtil.getUserAreaInfo, kept only when its "code" is 0; once set, later
     * line-2 runs skip the area request and pass it straight to ProxyHandle.updateProxyInfo.
     */
    private Map<String, Object> dataDicArea;

    public void setIsOpenProxy(boolean isOpenProxy) {
        this.isOpenProxy = isOpenProxy;
    }

    public boolean getIsOpenProxy() {
        return this.isOpenProxy;
    }


    public void setIsWebSocketOpenProxy(boolean isOpenWebSocketProxy) {
        this.isOpenWebSocketProxy = isOpenWebSocketProxy;
    }

    public boolean getIsWebSocketOpenProxy() {
        return this.isOpenWebSocketProxy;
    }

    public void setProxyHostName(String proxyHostName) {
        this.proxyHostName = proxyHostName;
    }

    public String getProxyHostName() {
        return this.proxyHostName;
    }

    public void setProxyHostPort(int proxyHostPort) {
        this.proxyHostPort = proxyHostPort;
    }

    public int getProxyHostPort() {
        return this.proxyHostPort;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }

    public String getProxyUserName() {
        return this.proxyUserName;
    }

    public void setProxyPassWord(String proxyPassWord) {
        this.proxyPassWord = proxyPassWord;
    }

    public String getProxyPassWord() {
        return this.proxyPassWord;
    }

    /**
     * Set by starCheck to stop overlapping checks; cleared by callBackHandle, by retryAgian before
     * it retries, and by the line-2 timeout and failure paths.
     */
    private boolean domainChecking = false;
    /**
     * Guards startCheckDomianing: while set, another call returns at once without invoking its
     * callback; callBackHandle clears it.
     */
    private boolean domainChecking1 = false;

    /**
     * When true, starCheckShildDomainsList skips the SDK and reports null, and
     * startCheckingDomiansProgress falls back to getUrlList; callBackHandle sets it when a run
     * fails while the current host is a 127.0.0 address.
     */
    public boolean closeShildLogic = false;

    /**
     * True only when httpGet returned a non-null value, which it does just for a successful probe.
     */
    private boolean countExeuct(String host) { //通过URL+方法名获取结果
        return testDomain(host);
    }

    private boolean testDomain(String host) {
        return host != null && httpGet(host) != null;
    }

    /**
     * Builds an hour-dependent URL: fields of tag_Gd, or of the current time when tag_Gd is null,
     * are formatted in the Asia/Shanghai zone, mixed with AppConfig pieces and hashed with MD5, so
     * the host part changes every hour and is the same for every device in that hour.
     */
    public String ossStringDomains(Date tag_Gd, String apiName) {
        SimpleDateFormat simpleDateFormatHH = new SimpleDateFormat("yyyyMMddHH");
        simpleDateFormatHH.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");
        simpleDateFormatYear.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
        simpleDateFormatMonth.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
        simpleDateFormatDay.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat("HH");
        simpleDateFormatHour.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        // One timestamp is taken and reused for every field, so year, month, day and hour cannot
        // come from different moments at an hour boundary.
        Date currentDate = new Date(System.currentTimeMillis());
        String dateNowStringYear = simpleDateFormatYear.format(tag_Gd == null ? currentDate : tag_Gd);
        String dateNowStringMonth = simpleDateFormatMonth.format(tag_Gd == null ? currentDate : tag_Gd);
        String dateNowStringDay = simpleDateFormatDay.format(tag_Gd == null ? currentDate : tag_Gd);
        String dateNowStringHour = simpleDateFormatHour.format(tag_Gd == null ? currentDate : tag_Gd);

        // yyyyMMddHH gives a ten-digit zero-padded stamp that appears in the host label next to
        // the hash.
        String dateNowString = simpleDateFormatHH.format(tag_Gd == null ? currentDate : tag_Gd);
        String globalStringKey = AppConfig.ggg + AppConfig.ab + dateNowStringYear
                + AppConfig.ac + dateNowStringMonth + AppConfig.wc + dateNowStringDay + AppConfig.wc1 + dateNowStringHour;

        String keyPartAb = MD5Util.getMD5(globalStringKey);
        // A null apiName falls back to AppConfig.ddd as the last part of the name.
        String stringOss = "https://v" + AppConfig.ggg + "-" + dateNowString + "-" + keyPartAb + "." + (apiName == null ? AppConfig.ddd : apiName);

        return stringOss;
    }


    /**
     * Builds a header value: "hh|timestamp|random" with a 10-character random tail is encrypted by
     * encrypt with RC2, p1's ASCII bytes as key and p2's as IV, and the Base64 text is prefixed
     * with ppp. Every exception is only printed, so a string is always returned.
     */
    public String getSignProxy() {
        String pieceOne = AppConfig.p1;
        String pieceTwo = AppConfig.p2;
        String pieceThree = AppConfig.ppp;
        String random16String = getStringRandom(10);
        String encodeStrKey = AppConfig.hh + "|" + AppConfig.getInstance().getSecondTimestampTwo() + "|" + random16String;

        byte[] keyData = new byte[0];
        byte[] ivData = new byte[0];
        try {
            keyData = pieceOne.getBytes("US-ASCII");
            ivData = pieceTwo.getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String encode64String = null;
        try {
            encode64String = encrypt(ivData, keyData, encodeStrKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = pieceThree + encode64String;
        return sign;
    }


    /**
     * Same idea with AES: "mc|timestamp|16 random chars" is encrypted under key aq with a second
     * fresh 16-character string as IV, and that IV string is placed in front of the Base64
     * ciphertext.
     */
    public String getSignProxyNL() {
        String tag = AppConfig.mc;
        String random16String = getStringRandom(16);

        String random16String2 = getStringRandom(16);

        String encodeStrKey = tag + "|" + AppConfig.getInstance().getSecondTimestampTwo() + "|" + random16String;

        String encode64String = encryptAES123(AppConfig.aq, random16String2, encodeStrKey);
        String sign = random16String2 + encode64String;
        return sign;
    }


    /**
     * AES in CBC mode with PKCS5 padding; the UTF-8 key must be 16, 24 or 32 bytes and the IV 16
     * bytes, otherwise init throws and the method returns null. Content is encoded with the
     * platform default charset.
     */
    public static String encryptAES123(String key, String iv, String content) {
        String cipherMode = "AES/CBC/PKCS5PADDING";
        try {
            IvParameterSpec ivParam = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec spec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, spec, ivParam);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * RC2 in CBC mode through a new Bouncy Castle provider instance per call; the effective key
     * size is the key length in bits, so a 16-byte key gives 128, and the IV must fill one 8-byte
     * block. NO_WRAP keeps the Base64 output on one line so it fits in an HTTP header.
     */
    public static String encrypt(byte[] IV, byte[] key, String message) throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,BadPaddingException, NoSuchProviderException {
        RC2ParameterSpec paramSpec = new RC2ParameterSpec(key.length * 8, IV);
        Cipher cipher = Cipher.getInstance("RC2/CBC/PKCS7Padding", new BouncyCastleProvider());
        SecretKeySpec keySpec = new SecretKeySpec(key, "RC2");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, paramSpec);
        byte[] encrypted = cipher.doFinal(message.getBytes());
        // 使用Base64编码
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Each character is drawn from 36 symbols (a to z, 0 to 9) by a new Random per call; length 0
     * gives an empty string.
     */
    public static String getStringRandom(int length) {
        Random random = new Random();
        //参数length，表示生成几位随机数
        StringBuffer sb = new StringBuffer();
        String charStr = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            sb.append(charStr.charAt(random.nextInt(charStr.length())));
        }
        return sb.toString();
    }


    /**
     * Returns the proxy for line-2 probes: HTTP or SOCKS to the configured host when one is set,
     * Proxy.NO_PROXY when AppConfig.proxyNone is set, else null, which OkHttp treats as using its
     * default proxy selector.
     */
    public Proxy proxySockes() {
        String proxyHost = getProxyHostName();
        int proxyPort = getProxyHostPort();
        Proxy proxy;
        if (proxyHost != null && proxyHost.length() > 0) {
            // Example: with the default port 8888 on Android 6.0 or lower this connects over HTTP
            // to port 8887; newer versions use SOCKS on 8888.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // 低版本使用HTTP代理，端口号减一
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort - 1));
             } else {
                proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort));
            }
        } else {
            if (AppConfig.proxyNone) {
                proxy = Proxy.NO_PROXY; // 设置代理为空
            } else {
                // 使用系统设置的代理
                proxy = null;
            }
        }
        return proxy;
    }

    /**
     * Installs a process-wide default Authenticator, so every java.net connection asking for
     * credentials gets these; the name and password are captured at call time, so later setter
     * changes need another call.
     */
    public void proxyAuthenticator() {
      final String username = getProxyUserName();
      final String password = getProxyPassWord();
        Authenticator.setDefault(new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(username, password.toCharArray());
            }
        });
    }

    /**
     * Handler on the main looper used to deliver callbacks and start retries on the UI thread;
     * several methods recreate it if it is null.
     */
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked creation under the class lock, so concurrent first calls end up with one
     * instance.
     */
    public static ListDomainSort getSortUtil() {
        if (listHostSort == null) {
            synchronized (ListDomainSort.class) {
                if (listHostSort == null) {
                    listHostSort = new ListDomainSort();
                }
            }
        }
        return listHostSort;
    }

    private ListDomainSort() {

    }

    /**
     * Only drops the static reference; callbacks and threads already running keep using the old
     * instance.
     */
    public void remove() {
        listHostSort = null;
    }

    public interface CallHostsDomain {
        void callHostList(List<String> hostList);
    }

    /**
     * Receives human-readable progress lines; every use in this class checks for null first.
     */
    public interface CallbackLogs {
        void callbackLogsStr(String logsStr);
    }


    public CallbackLogs callLogList; //通知日志回调


    //当前域名是否为线路2域名
    public static Boolean currentDomainIsProxy() {
        if (AppConfig.getHost() != null && AppConfig.getHost().equals(getSortUtil().proxyDomainStr())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     *
     * @param ignoreError 是否忽略错误的域名 默认是忽略
     * @param call        回调里面是最快的域名
     */
    public void startSort(boolean ignoreError, final CommonCallback<String> call) {
        // While checkNet reports no network, startSort calls itself again at once with the same
        // arguments. A non-empty AppConfig.testDomainAddress skips all checking: it becomes the
        // host and is returned directly.
        MyApplicationAssistant.getInstance().checkNet(new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean bean) {
                if (bean) {
                    if (!TextUtils.isEmpty(AppConfig.testDomainAddress)) {
                        AppConfig.setHost(AppConfig.testDomainAddress);
                        if (call != null) {
                            call.callback(AppConfig.testDomainAddress);
                        }
                        return;
                    }
                    ListDomainSort.this.starCheck(ignoreError, call);
                } else {
                    ListDomainSort.this.startSort(ignoreError, call);
                }
            }
        });
    }

    /**
     * Adds the caller to callHosts, resets isOpenProxy from isForceProxy, and returns if a check
     * or a line-2 fetch is already running, so the queued caller is served by that run. Otherwise
     * it fetches a list; a result containing "-1" (list refreshed and cached) reports the current
     * host without probing, anything else starts the probing stage.
     */
    private void starCheck(boolean ignoreError, final CommonCallback<String> call) {
        callHosts.add(call);
        if (isForceProxy) {
            setIsOpenProxy(true);
        } else {
            setIsOpenProxy(false);
        }
        if (domainChecking | isChekingProxyingDoing) {
            return;
        }
        domainChecking = true;
        this.ignoreError = ignoreError;

        Log.e("请求日志", "准备");

        if (getSortUtil().callLogList != null) {
            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_readyDomainCheck));
        }
        getUrlList(new CommonCallback<String>() {
            @Override
            public void callback(String resultCode) {
                if (resultCode != null && resultCode.contains("-1")) {
                    domainChecking = false;
                    call.callback(AppConfig.getHost());
                } else {
                    startCheckingDomiansProgress(call);
                }
            }
        });
    }


    private void starCheckShildDomainsList(final CommonCallback<String> call) {
        if (callLogList != null) {
            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_readyCheck));
        }
        Log.e("请求日志", "从域名获取域名列表");

        checkNumberTry = 0;
        if (!closeShildLogic) {
            yuncengsdk(new YunCengInitExListener() {  //采用yuncengsdk启动
                @Override
                public void OnInitExFinished(int result) {
                    // Storing the result lets yuncengsdk and checkProxyInfoByWebSocket reuse a
                    // successful init instead of starting the SDK again.
                    yuncengresult = result;
                    if (result == 0) {
                        //初始化成功
                        Log.d("yuncengsdk", "sdk init success");
                        if (getSortUtil().callLogList != null) {
                            getSortUtil().callLogList.callbackLogsStr("\ninit success");
                        }
                    } else {
                        //sdk初始化失败
                        Log.e("yuncengsdk", "sdk init failed, ret " + result);
                        if (getSortUtil().callLogList != null) {
                            getSortUtil().callLogList.callbackLogsStr("\ninit failed");
                        }
                    }

                    if (yuncengresult == 0) {
                        //初始化成功
                        StringBuffer proxy = new StringBuffer();
                        StringBuffer port = new StringBuffer();
                        String yuncengKey = AppConfig.SHILDAppGroupValueString;
                        //通过KEY进行HOST计算
                        int res = YunCeng.getProxyTcpByDomain(LauncherActivity.deviceID, yuncengKey, "web-api", "80", proxy, port);
                        if (res == 0) {
                            String hostStr = proxy.toString();
                            String hostPort = port.toString();
                            AppConfig.setHost("http://" + hostStr + ":" + hostPort);
                            if (getSortUtil().callLogList != null) {
                                getSortUtil().callLogList.callbackLogsStr("\nhost success");
                            }

                            List<String> cacheAllTempArray = new ArrayList();
                            cacheAllTempArray.add(AppConfig.getHost());
                            SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(cacheAllTempArray));
                            //数据存储
                            isRequestedCache = true;
                            //跳转下一个逻辑开始域名逻辑
                            startCheckDomianing(new CommonCallback<String>() {
                                @Override
                                public void callback(String md5) {
                                    // A null probe result always leaves isOpenProxy on; a non-null
                                    // one follows isForceProxy. "API_LIST" is cleared in all four
                                    // branches so the next check fetches a fresh list.
                                    if (md5 == null){
                                        if (isForceProxy) {
                                            setIsOpenProxy(true);
                                            setIsWebSocketOpenProxy(false);
                                            SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                        }else{
                                            setIsOpenProxy(true);
                                            setIsWebSocketOpenProxy(false);
                                            SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                        }
                                    }else{
                                        if (isForceProxy) {
                                            setIsOpenProxy(true);
                                            setIsWebSocketOpenProxy(false);
                                            SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                        }else{
                                            setIsOpenProxy(false);
                                            setIsWebSocketOpenProxy(false);
                                            SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                        }
                                    }

                                    if (call != null) {
                                        call.callback(md5);
                                    }
                                }
                            });
                        } else {
                            if (getSortUtil().callLogList != null) {
                                getSortUtil().callLogList.callbackLogsStr("\nhost failed" + res);
                            }
                            if (call != null) {
                                call.callback(null);
                            }
                        }

                    } else {
                        if (call != null) {
                            call.callback(null);
                        }
                    }
                }
            });
        } else if (call != null) {
            call.callback(null);
        }

    }


    /**
     * Probes the cached "API_LIST": it keeps only entries with an http or https scheme, adds the
     * current host if missing, runs one WorkRunnable per host, and a waiter thread hands the
     * result to callBackHandle. An empty or missing cache reports null through callBackHandle; in
     * proxy mode a list without the proxy URL triggers retryAgian instead.
     */
    private void startCheckDomianing(final CommonCallback<String> call) {
        List<String> cacheAPITempArray = JSONArray.parseArray(SpDeviceUtil.getInstance().getStringValue("API_LIST"), String.class);
        if (cacheAPITempArray != null && cacheAPITempArray.size() > 0) {
            if (getIsOpenProxy() && (!cacheAPITempArray.contains(proxyDomainStr()))) { //线路2模式下列表里没有线路2域名，重新获取
                retryAgian(call);
                return;
            }
            if (domainChecking1) {
                return;
            }
            if (callLogList != null) {
                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_readyDomainChecking) + cacheAPITempArray.toString());
            }
            domainChecking1 = true;
            cacheAPITempArray.remove("");
            int tempCount = cacheAPITempArray.size();
            List<String> cacheAllTempArray = new ArrayList<>();
            boolean isMainDomain = false; //判断列表里面是否包含当前域名
            //找出不带协议的域名
            for (int i = 0; i < tempCount; i++) {
                if (cacheAPITempArray.size() > i) {
                    String domainWaitStr = cacheAPITempArray.get(i);
                    boolean ishttp = domainWaitStr.indexOf("http://") != -1;
                    boolean iship = domainWaitStr.indexOf("https://") != -1;

                    if (!(ishttp | iship)) {
                        cacheAllTempArray.add(domainWaitStr);
                    }
                    // Substring match, so an entry containing the current host with an added path
                    // also counts as present.
                    if (!TextUtils.isEmpty(AppConfig.getHost()) && domainWaitStr.contains(AppConfig.getHost())) {
                        isMainDomain = true;
                    }
                }
            }
            //移除不带协议的域名
            for (String waitMoveDomain : cacheAllTempArray) {
                cacheAPITempArray.remove(waitMoveDomain);
            }
            cacheAllTempArray.clear();

            if (!isMainDomain) { //把当前域名加入进去
                String host = AppConfig.getHost();
                if (!TextUtils.isEmpty(host) && !host.contains(proxyDomainStr())) {
                    if (getIsOpenProxy() && cacheAPITempArray.contains(proxyDomainStr())) {
                        cacheAPITempArray.clear();
                        cacheAPITempArray.add(proxyDomainStr());
                    } else {
                        cacheAPITempArray.add(host);
                    }
                }
            }

            // oldLists and the local list are the same object, so setUp and the workers see
            // exactly the filtered entries.
            oldLists = cacheAPITempArray;

            acceptCount = cacheAPITempArray.size();
            if (acceptCount > 0) {
                // setUp must run first because the pool, latch and queue are rebuilt for this
                // run's size.
                setUp();
                int i = 0;
                // 开启线程
                for (; i < workNum; i++) {
                    service.execute(new WorkRunnable(oldLists.get(i)));
                }
                // Interrupting an older waiter makes its await throw, and its catch branch then
                // reports through callBackHandle with whatever the queue holds at that moment.
                if (threadCheck != null) {
                    stopMyThread();
                }
                threadCheck = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Results are read only after every worker counted down; shutdownNow
                            // then stops the pool before callBackHandle copies the queue.
                            latch.await();        // 等待所有worker结束
                            service.shutdownNow();
                            callBackHandle(new CommonCallback<String>() {
                                @Override
                                public void callback(String s) {
                                    if (call != null) {
                                        call.callback(s);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            callBackHandle(new CommonCallback<String>() {
                                @Override
                                public void callback(String s) {
                                    if (call != null) {
                                        call.callback(s);
                                    }
                                }
                            });
                        }
                    }
                });
                threadCheck.start();
            } else {
                // With no candidates left after filtering nothing is probed, and callBackHandle
                // decides from the queue as it stands.
                callBackHandle(new CommonCallback<String>() {
                    @Override
                    public void callback(String s) {
                        if (call != null) {
                            call.callback(s);
                        }
                    }
                });
            }
        } else {
            if (callLogList != null) {
                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_readyDomainCheckEmpty));
            }
            callBackHandle(new CommonCallback<String>() {
                @Override
                public void callback(String s) {
                    if (call != null) {
                        call.callback(null);
                    }
                }
            });
        }
    }

    /**
     * Clears the field before interrupting so a new waiter can be assigned while the old one
     * unwinds.
     */
    public void stopMyThread() {
        Thread tempWork = threadCheck;
        threadCheck = null;
        if (tempWork != null) {
            tempWork.interrupt();
        }
    }


    /**
     * 返回最好的域名
     */
    private void callBackHandle(final CommonCallback<String> call) {
        //测速结束，关闭线程池
        if (service != null && !service.isShutdown()) {
            service.shutdown();
        }
        domainChecking1 = false;
        domainChecking = false;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        if (blockingQueue != null) {
            final List<String> bestDomainList = copyIterator(blockingQueue.iterator());
            if (bestDomainList != null && bestDomainList.size() > 0) {
                checkNumberTry = 0;
                if (isCheckingDomains) {
                    isCheckingDomains = false;
                }
                final String finalHostNew = bestDomainList.get(0);
                //此处直接替换
                if ((!JSONArray.toJSONString(bestDomainList).contains(this.proxyDomainStr())) | !JSONArray.toJSONString(bestDomainList).contains("127.0.0")) {
                    SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(bestDomainList));
                }
                AppConfig.setHost(finalHostNew);
                // When callers are queued, they receive the host and call itself is not invoked;
                // otherwise call alone gets it. The log suffix shows the branch: 127.0.0 host,
                // proxy URL, or any other host.
                if (callHosts != null && callHosts.size() > 0) {
                    if (callLogList != null) {
                        if (finalHostNew.contains("127.0.0")) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_30001..." + bestDomainList + "---" + callHosts.size());
                        } else if (finalHostNew.contains(proxyDomainStr())) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_20001..." + bestDomainList + "---" + callHosts.size());
                        } else {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_10001..." + bestDomainList + "---" + callHosts.size());
                        }
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < callHosts.size(); i++) {
                                callHosts.get(i).callback(finalHostNew);
                            }
                            callHosts.clear();
                        }
                    });
                } else {
                    if (callLogList != null) {
                        if (finalHostNew.contains("127.0.0")) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_30001..." + bestDomainList + "---");
                        } else if (finalHostNew.contains(proxyDomainStr())) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_20001..." + bestDomainList + "---");
                        } else {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_10001..." + bestDomainList + "---");
                        }
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (call != null) {
                                call.callback(finalHostNew);
                            }
                        }
                    });
                }
                return;
            }
        }

        // A failed run while the host is a 127.0.0 address turns off the SDK path for later
        // checks.
        if (!TextUtils.isEmpty(AppConfig.getHost()) && AppConfig.getHost().contains("127.0.0")) {
            closeShildLogic = true;
        }

        //执行失败，需要重置线路1的标记
        SpDeviceUtil.getInstance().setStringValue("API_LIST", null);

        // Failed proxy hosts are appended with no separator to a string starting with one space:
        // an empty record plus "h1" gives " h1", then "h2" gives " h1h2".
        if (getIsOpenProxy()) { //线路2失败，记录不能用的代理IP
            String cacheIP = SpDeviceUtil.getInstance().getStringValue("API_LISTCacheIp");
            if (cacheIP == null) {
                cacheIP = " ";
            }
            cacheIP = cacheIP + getProxyHostName();
            SpDeviceUtil.getInstance().setStringValue("API_LISTCacheIp", cacheIP);
        }

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call != null) {
                    call.callback(null);
                }
            }
        });
    }


    /**
     * Posts to the main thread, refreshes the list through getOSSURLApiList, then clears
     * domainChecking and reruns startCheckingDomiansProgress whatever the fetched value was.
     */
    public void retryAgian(final CommonCallback<String> call) {
        if (getSortUtil().callLogList != null) {
            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckingRetry));
        }
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("请求日志", "retryAgian 重试");
                getOSSURLApiList(new CommonCallback<String>() {
                    @Override
                    public void callback(String strValueReal) {
                        domainChecking = false;  //强制设置为false
                        startCheckingDomiansProgress(call); //是本身方法的重试
                    }
                });
            }
        });
    }

    private void startCheckingDomiansProgress(final CommonCallback<String> call) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getIsOpenProxy()) {
                    if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                        getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckingLine2));
                    }
                    Log.e("请求日志", "准备开始获取线路2");
                    checkProxyDomain(new CommonCallback<String>() {
                        @Override
                        public void callback(String bean) {
                            if (TextUtils.isEmpty(bean)) {
                                retryAgian(call);
                            } else {
                                call.callback(bean);
                            }
                        }
                    });
                } else {
                    if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                        getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckingSpeedReady));
                    }
                    Log.e("请求日志", "直接准备执行测速");
                    startCheckDomianing(new CommonCallback<String>() {
                        @Override
                        public void callback(String resultCode) {
                            if (resultCode == null) {
                                if (closeShildLogic){
                                    getUrlList(call);
                                }else{
                                    starCheckShildDomainsList(new CommonCallback<String>() {
                                        @Override
                                        public void callback(String resultCode) {
                                            if (resultCode != null){
                                                // An SDK host goes straight to AppConfig and to
                                                // every queued caller without another probe, and
                                                // call is also invoked directly.
                                                AppConfig.setHost(resultCode);
                                                if (callLogList != null) {
                                                    if (resultCode.contains("127.0.0")) {
                                                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_30001..." + resultCode + "---");
                                                    } else if (resultCode.contains(proxyDomainStr())) {
                                                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_20001..." + resultCode + "---");
                                                    } else {
                                                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_10001..." + resultCode + "---");
                                                    }
                                                }
                                                final String finalResultCode = resultCode;
                                                mMainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        for (int i = 0; i < callHosts.size(); i++) {
                                                            callHosts.get(i).callback(finalResultCode);
                                                        }
                                                        callHosts.clear();
                                                    }
                                                });
                                                call.callback(resultCode);
                                            }else { //切换到线路2
                                                setIsOpenProxy(true);
                                                setIsWebSocketOpenProxy(true);
                                                List<String> cacheAllTempArray = new ArrayList();
                                                cacheAllTempArray.add(proxyDomainStr());
                                                SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(cacheAllTempArray));

                                                checkProxyDomain(new CommonCallback<String>() {
                                                    @Override
                                                    public void callback(String bean) {
                                                        if (TextUtils.isEmpty(bean)) {
                                                            retryAgian(call);
                                                        } else {
                                                            call.callback(bean);
                                                        }
                                                    }
                                                });
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The "openGameShield" preference defaults to true. With it and isAwakeProxy set, a working
     * SDK route for "chat-api" is reported as the marker "127.0.0" with the websocket proxy flag
     * off; without them, or when the SDK gives no route, webSocketProxyOpen decides.
     */
    public void checkProxyInfoByWebSocket(boolean isAwakeProxy, final CommonCallback<String> comCallback) {
        boolean isOpenShild = SpUtil.getInstance().getBooleanValue("openGameShield",true);
        if (isOpenShild && isAwakeProxy) {
            StringBuffer proxy = new StringBuffer();
            StringBuffer port = new StringBuffer();
            String yuncengKey = AppConfig.SHILDAppGroupValueString;
            // Before the SDK has initialized successfully it is started first; a successful init
            // alone reports "127.0.0" without asking for a route.
            if (yuncengresult != 0) {
                yuncengsdk(new YunCengInitExListener() {  //采用yuncengsdk启动
                    @Override
                    public void OnInitExFinished(int result) {
                        yuncengresult = result;
                        if (result == 0) {
                            setIsWebSocketOpenProxy(false);
                            comCallback.callback("127.0.0");
                        } else {
                           webSocketProxyOpen(comCallback);
                        }
                    }
                });
                return;
            }
            //通过KEY进行HOST计算
            int res = YunCeng.getProxyTcpByDomain(LauncherActivity.deviceID, yuncengKey, "chat-api", "80", proxy, port);
            if (res == 0) {
               setIsWebSocketOpenProxy(false);
               comCallback.callback("127.0.0");
                return;
            }
        }
        webSocketProxyOpen(comCallback);
    }

    /**
     * Only when AppConfig.openProxyDebug equals "1" is a line-2 fetch tried, and then only on even
     * counts: calls 0, 1, 2 fetch, return "", fetch. Every other case returns "" with the
     * websocket proxy flag off.
     */
    private void webSocketProxyOpen(final CommonCallback<String> comCallback){
        setIsWebSocketOpenProxy(true);

        if (AppConfig.openProxyDebug.equals("1")) {
            if ((retryProxyTime % 2) == 0) {
                //重试逻辑
                getProxyListFromOSSTry(false, new CommonCallback<String>() {
                    @Override
                    public void callback(String finalHostProxy) {
                        if (finalHostProxy != null) {
                            setIsWebSocketOpenProxy(true);
                            comCallback.callback(finalHostProxy);
                        } else {
                            checkRetryProxyDomain(new CommonCallback<String>() {  //通过线路2拉取，再更新线路2
                                @Override
                                public void callback(String result) {
                                    comCallback.callback(result);
                                }
                            });
                        }
                    }
                });
            } else {
                setIsWebSocketOpenProxy(false);
                comCallback.callback("");
            }
            // The counter is raised right after the asynchronous fetch is started, not after its
            // result arrives.
            retryProxyTime++;
        } else {
            setIsWebSocketOpenProxy(false);
            comCallback.callback("");
        }
    }

    /**
     * Fetches line-2 info; a result containing the proxy URL makes the proxy URL the host and the
     * answer. Otherwise a non-empty "API_LISTCache" entry leads to checkRetryProxyDomain, and
     * without it the raw result, possibly empty or null, is passed on.
     */
    private void checkProxyDomain(final CommonCallback<String> comCallback) {
        getProxyListFromOSSTry(false, new CommonCallback<String>() {
            @Override
            public void callback(String host) {
                if (!TextUtils.isEmpty(host)) {
                    if (host.contains(proxyDomainStr())) {
                        //直接返回线路2域名
                        AppConfig.setHost(proxyDomainStr());
                        if (callHosts != null && callHosts.size() > 0) {
                            if (callLogList != null) {
                                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_20001..." + proxyDomainStr() + "---" + callHosts.size());
                            }
                        }
                        comCallback.callback(proxyDomainStr());
                    } else {
                        String cacheRetryProxy = SpDeviceUtil.getInstance().getStringValue("API_LISTCache");
                        if (cacheRetryProxy != null && cacheRetryProxy.length() > 0) {
                            checkRetryProxyDomain(comCallback);  //通过线路2拉取，再更新线路2
                        } else {
                            comCallback.callback(host);
                        }
                    }
                } else {
                    String cacheRetryProxy = SpDeviceUtil.getInstance().getStringValue("API_LISTCache");
                    if (cacheRetryProxy != null && cacheRetryProxy.length() > 0) {
                        checkRetryProxyDomain(comCallback);  //通过线路2拉取，再更新线路2
                    } else {
                        comCallback.callback(host);
                    }
                }
            }
        });
    }

    /**
     * Shared retry counter for checkRetryProxyDomain: three retries 200 ms apart give at most four
     * attempts, after which it resets to 0 and reports null; a success also resets it.
     */
    int numberRetryPorxy = 0;
    private void checkRetryProxyDomain(final CommonCallback<String> comCallback) {
        HttpUtil.checkDomainFromProxy(new CommonCallback<String>() {
            @Override
            public void callback(String finalHostProxy) {
                if (finalHostProxy != null) {
                    numberRetryPorxy = 0;
                    //直接返回线路2域名
                    AppConfig.setHost(proxyDomainStr());
                    if (callHosts != null && callHosts.size() > 0) {
                        if (callLogList != null) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_domainCheckEnd) + "_20001..." + proxyDomainStr() + "---" + callHosts.size());
                        }
                    }
                    comCallback.callback(proxyDomainStr());
                } else {
                    if (numberRetryPorxy < 3) {
                        // The retry runs on the Timer thread, so a later callback comes from there
                        // rather than the main thread.
                        timerDelay.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                checkRetryProxyDomain(comCallback);
                            }
                        }, 200);
                        numberRetryPorxy++;
                    } else {
                        numberRetryPorxy = 0;
                        comCallback.callback(null);
                    }
                }

            }
        });
    }

    /**
     * One Timer, so all delayed tasks in this class run one after another on its single background
     * thread.
     */
    private Timer timerDelay = new Timer();
    /**
     * -1 until the SDK reports; 0 after a successful init, which yuncengsdk then reuses at once;
     * static, so shared across instances.
     */
    public static volatile int yuncengresult = -1;

    /**
     * Fetches line-2 server info from HttpUtil.getProxyFromGHB under the busy flag
     * isChekingProxyingDoing, returning with no callback if a fetch is already running. The
     * response, the area-info step and a 15-second timeout each clear the flag before acting, and
     * any of them finding it already clear returns, so only one path reports. A usable "sl" list
     * goes to ProxyHandle.updateProxyInfo; otherwise the SDK path is tried.
     */
    private void getProxyListFromOSSTry(final boolean isRetry, final CommonCallback<String> comCallback) {
        if (callLogList != null) {
            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_connectingLine2));
        }
        Log.e("请求日志", "线路2服务器连接中");
        if (isChekingProxyingDoing) { //执行线路2，停止别的执行
            Log.e("请求日志", "线路2服务器连接中，忽略");
            return;
        }
        //限制在15s内没有返回直接按超时处理
        final Runnable callbackRun = new Runnable() {
            @Override
            public void run() {
                // Cleared even when the timeout turns out to be a no-op.
                domainChecking = false;  //强制设置为false
                if (!isChekingProxyingDoing) {
                    return   ;
                }
                isChekingProxyingDoing = false;
                if (isForceProxy) {
                    setIsOpenProxy(true);
                    setIsWebSocketOpenProxy(false);
                    SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                } else {
                    setIsOpenProxy(false);
                    setIsWebSocketOpenProxy(false);
                    SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                }
                if (isRetry) {
                    retryAgian(comCallback);
                } else {
                    comCallback.callback(null);
                }
                if (callLogList != null){
                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2ErrorMoretime));
                }
                Log.e("请求日志", "线路2获取多次失败超时");
            }
        };
        isChekingProxyingDoing = true;
        HttpUtil.getProxyFromGHB(new CommonCallback<String>() {
            @Override
            public void callback(final String bean) {
                if (callLogList != null){
                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SuccessGetCallback));
                }
                Log.e("请求日志", "线路2服务器返回成功");
                // A response arriving after the timeout already handled this fetch is ignored.
                if (!isChekingProxyingDoing) {
                    return;
                }
                if (!TextUtils.isEmpty(bean)) {
                    try {
                        if (callLogList != null){
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SuccessGetCallback) + bean);
                        }
                        Log.e("请求日志", "线路2成功返回");
                        setIsWebSocketOpenProxy(true);

                        List<String> cacheAllTempArray = new ArrayList();
                        cacheAllTempArray.add(proxyDomainStr());
                        SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(cacheAllTempArray));

                        Gson gson = new Gson();
                        Map<String, List> map = new HashMap<>();
                        // Gson reads the body into a raw Map and takes the "sl" list of string
                        // maps; a missing "sl" gives null, the size call throws, and the catch
                        // below leads on to the SDK path.
                        final List<Map<String, String>> slListStr = (List<Map<String, String>>) gson.fromJson(bean, map.getClass()).get("sl");  //域名列表 解析

                        if (callLogList != null){
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseReady));
                        }
                        // An empty "sl" list skips the block and also falls through to the SDK
                        // path.
                        if (slListStr.size() > 0) {
                            if (callLogList != null){
                                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseBegain));
                            }
                            Log.e("请求日志", "开始分析线路2");
                            if (isRetry) {
                                setIsOpenProxy(true);
                            }
                            if (dataDicArea == null) { //还没有地理信息时先获取
                                Log.e("请求日志", "开始获取地理信息");

                                if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                    getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseLocation));
                                }

                                HttpUtil.getUserAreaInfo(new CommonCallback<String>() {
                                    @Override
                                    public void callback(final String strValue) {
                                        // The area request may come back after the timeout; then
                                        // nothing more is done.
                                        if (!isChekingProxyingDoing) { //已超时或已处理
                                            return;
                                        }
                                        isChekingProxyingDoing = false;
                                        if (bean != null) {
                                            try {
                                                Gson gson = new Gson();
                                                Map<String, Object> map = new HashMap<>();
                                                try {
                                                    map = gson.fromJson(strValue, map.getClass());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (map != null) {
                                                    // Gson parses JSON numbers as Double, so "code" 0
                                                    // arrives as 0.0 and is compared through intValue;
                                                    // only then is the area data kept and stored under
                                                    // "UserLocalCache".
                                                    if (Double.valueOf(map.get("code").toString()).intValue() == 0) {
                                                        dataDicArea = map;
                                                        if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseLocationSuccess));
                                                        }
                                                        SpDeviceUtil.getInstance().setDicValue("UserLocalCache", map);
                                                    }
                                                }
                                                Log.e("请求日志", "获取了地理信息" + map.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseReady));
                                        }
                                        // A null host from ProxyHandle means no proxy was usable:
                                        // flags reset as on timeout, and with isRetry a full retry
                                        // follows one second later. A non-null host leads to
                                        // probing when isRetry is set, else the proxy URL is
                                        // reported.
                                        ProxyHandle.updateProxyInfo(slListStr, dataDicArea, new CommonCallback<String>() {
                                            @Override
                                            public void callback(String hostProxy) {
                                                if (hostProxy == null) {
                                                    isChekingProxyingDoing = false;
                                                    domainChecking = false;  //强制设置为false
                                                    if (isForceProxy) {
                                                        setIsOpenProxy(true);
                                                        setIsWebSocketOpenProxy(false);
                                                        SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                                    }else{
                                                        setIsOpenProxy(false);
                                                        setIsWebSocketOpenProxy(false);
                                                        SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                                    }

                                                    if (isRetry) {
                                                        if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_AnalyseSpeedErrorRetry));
                                                        }
                                                        timerDelay.schedule(new TimerTask() {
                                                            @Override
                                                            public void run() {
                                                                Log.e("请求日志", "线路2返回了，但是没有，1秒等了，开始重试");
                                                                retryAgian(comCallback);
                                                            }
                                                        }, 1 * 1000);
                                                    } else {
                                                        if (comCallback != null) {
                                                            comCallback.callback(null);
                                                        }

                                                    }

                                                    Log.e("请求日志", "获取了线路2，失败了");
                                                } else {
                                                    Log.e("请求日志", "获取了线路2，开始检测");
                                                    if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                        getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_AnalyseSpeedSuccessReady));
                                                    }
                                                    if (isRetry) {
                                                        startCheckDomianing(comCallback);
                                                    } else {
                                                        if (comCallback != null) {
                                                            comCallback.callback(proxyDomainStr());
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {//已有地理信息，直接更新线路2
                                // With area data already cached, the flag is taken here, before
                                // the proxy update, so the timeout finds it clear and does
                                // nothing.
                                if (!isChekingProxyingDoing) { //已超时或已处理
                                    return;
                                }
                                isChekingProxyingDoing = false;
                                if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                    getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2AnalyseReady));
                                }
                                ProxyHandle.updateProxyInfo(slListStr, dataDicArea, new CommonCallback<String>() {
                                    @Override
                                    public void callback(String hostProxy) {
                                        if (hostProxy == null) {
                                            if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SpeedError));
                                            }
                                            if (isForceProxy) {
                                                setIsOpenProxy(true);
                                                setIsWebSocketOpenProxy(false);
                                                SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                            }else{
                                                setIsOpenProxy(false);
                                                setIsWebSocketOpenProxy(false);
                                                SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                                            }
                                            if (isRetry) {
                                                if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                    getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SpeedErrorRetryReady)+slListStr.toString());
                                                }
                                                timerDelay.schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("请求日志", "线路2返回了，但是没有，1秒等了，开始重试");
                                                        retryAgian(comCallback);
                                                    }
                                                }, 1 * 1000);
                                            } else {
                                                if (comCallback != null) {
                                                    comCallback.callback(null);
                                                }
                                            }

                                            Log.e("请求日志", "获取了线路2，失败了");
                                        } else {
                                            if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                                getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SpeedSuccessReadyCheck));
                                            }
                                            Log.e("请求日志", "获取了线路2，开始检测");

                                            if (isRetry) {
                                                startCheckDomianing(comCallback);
                                            } else {
                                                if (comCallback != null) {
                                                    comCallback.callback(proxyDomainStr());
                                                }

                                            }
                                        }
                                    }
                                });
                            }
                            return;
                        }
                    } catch (Exception e) {
                        // A parse error only clears the flag and logs, then continues to the SDK
                        // path below.
                        isChekingProxyingDoing = false;

                        if (callLogList != null) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SuccessAnalyseError));
                        }
                    }
                }
                // Reached when the response was empty, unparsable, or had an empty "sl" list.
                domainChecking = false;  //强制设置为false
                starCheckShildDomainsList(new CommonCallback<String>() { //线路2失败，改从云盾获取域名
                    @Override
                    public void callback(String resultCode) {
                        if (resultCode == null) {
                            if (isForceProxy) {
                                setIsOpenProxy(true);
                                setIsWebSocketOpenProxy(false);
                                SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                            }else{
                                setIsOpenProxy(false);
                                setIsWebSocketOpenProxy(false);
                                SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                            }
                            if (isRetry) {
                                if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                                    getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SuccessAnalyseErrorRetry));
                                }
                                timerDelay.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // The delayed retry runs only if the flag is still set, so
                                        // a timeout that already handled this fetch wins.
                                        if (!isChekingProxyingDoing) { //已超时或已处理
                                            return;
                                        }
                                        isChekingProxyingDoing = false;
                                        retryAgian(comCallback);
                                    }
                                }, 1 * 1000);
                            } else {
                                isChekingProxyingDoing = false;
                                if (comCallback != null) {
                                    comCallback.callback(null);
                                }
                            }

                        }else{
                            isChekingProxyingDoing = false;
                            if (comCallback != null) {
                                comCallback.callback(resultCode);
                            }
                        }
                    }
                });
            }
        });

        // After 15 seconds callbackRun is posted to the main thread; it acts only if the busy flag
        // is still set, meaning no other path finished.
        timerDelay.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper());
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callbackRun != null) {
                            callbackRun.run();
                        }
                    }
                });
            }
        }, 15 * 1000);
    }

    /**
     * On the main thread, decides where the candidate list comes from. An empty host, the proxy
     * URL, a 127.0.0 host or a cached local list clears the cache and goes to getOSSURLApiList;
     * otherwise HttpUtil.getDomainList is asked. A decoded non-empty list is cached and reported
     * as "-1"; an empty decoded list reports null; errors, non-zero codes and an empty data field
     * fall back to getOSSURLApiList.
     */
    public void getUrlList(final CommonCallback<String> comCallback) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callLogList != null) {
                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomiansListReadyGet));
                }

                if (TextUtils.isEmpty(AppConfig.getHost()) || AppConfig.getHost().equals(proxyDomainStr()) || AppConfig.getHost().contains("127.0.0")
                        || cachedApiListIsLocal()) {
                    SpDeviceUtil.getInstance().setStringValue("API_LIST", null);

                    if (callLogList != null) {
                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomiansListNoGetDirectlyConnectLine1));
                    }

                    if (!TextUtils.isEmpty(AppConfig.getHost()) && AppConfig.getHost().contains("127.0.0")) {
                    }

                    getOSSURLApiList(comCallback);
                } else {
                    if (callLogList != null) {
                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomiansListReadyChecking));
                    }
                    if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                        getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_ReadyCheckMianDomain));
                    }
                    HttpUtil.getDomainList(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            try {
                                if (code == 0) {
                                    setIsOpenProxy( false);
                                    String jsondata = JSON.parseObject(info[0]).getString("data");
                                    List<String> bestDomainList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(jsondata)) {
                                        if (jsondata != null && jsondata.length() > 0) {
                                            if (jsondata.contains("$START$")) {
                                                // The payload is framed as "...$START$body$END$...":
                                                // the last START segment is taken and the part
                                                // before its END marker is decrypted, so
                                                // "x$START$abc$END$y" gives "abc" to decryptEd.
                                                List<String> cacheAPITempArray = new ArrayList<>(Arrays.asList(jsondata.split("\\$START\\$")));
                                                if (cacheAPITempArray.size() > 0) {
                                                    String temp2 = cacheAPITempArray.get(cacheAPITempArray.size() - 1);
                                                    List<String> cacheAPITempArrayEnd = new ArrayList<>(Arrays.asList(temp2.split("\\$END\\$")));
                                                    if (cacheAPITempArrayEnd.size() > 0) {
                                                        String easeStr = AppConfig.decryptEd(cacheAPITempArrayEnd.get(0), AppConfig.getDecodeKey());
                                                        List<String> bestDomainListAntEase = new ArrayList<>(Arrays.asList(easeStr.split("\n")));
                                                        if (bestDomainListAntEase.size() >= 2) {
                                                            for (int i1 = 0; i1 < bestDomainListAntEase.size(); i1++) { //只提取域名参数,不要分组参数和控制参数
                                                                String itemDomain = bestDomainListAntEase.get(i1);
                                                                if (itemDomain.contains("group:")) {
                                                                    String strValueEnd = itemDomain.substring(6);
                                                                } else if (itemDomain.contains("appkey:")) {
                                                                } else {
                                                                    bestDomainList.add(itemDomain);
                                                                }
                                                            }
                                                        } else {
                                                            for (int i = 0; i < bestDomainListAntEase.size(); i++) {
                                                                bestDomainList.add(bestDomainListAntEase.get(i));
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            if (bestDomainList.size() > 0) {
                                                try {
                                                    SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(bestDomainList));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (comCallback != null) {
                                                    // "-1" tells starCheck that a fresh list was cached,
                                                    // and starCheck then reports the current host
                                                    // without probing.
                                                    comCallback.callback("-1");
                                                }
                                            } else {
                                                if (comCallback != null) {
                                                    comCallback.callback(null);
                                                }
                                                if (callLogList != null) {
                                                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainListSuccessCallback) + jsondata);
                                                }
                                            }
                                        }
                                    } else {
                                        //走到OSS了
                                        if (callLogList != null) {
                                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainListErrorOSSReady));
                                        }
                                        getOSSURLApiList(comCallback);
                                    }
                                } else {
                                    if (callLogList != null) {
                                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainListErrorOSSReady) + "1");
                                    }
                                    getOSSURLApiList(comCallback);
                                }
                            } catch (Exception e) {
                                if (callLogList != null) {
                                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainListErrorOSSReady) + "5");
                                }
                                getOSSURLApiList(comCallback);
                            }
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            if (callLogList != null) {
                                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainListErrorOSSReady) + "3");
                            }
                            getOSSURLApiList(comCallback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fixed line-2 URL with a trailing slash; other methods compare hosts and cached lists against
     * it with equals or contains.
     */
    public String proxyDomainStr() {
        return "http://line2.example/";
    }


    public String proxySocketDomainStr() {
       return AppConfig.px;
    }

    public String proxyHostDomainStr() {
        return "line2.example";
    }

    /**
     * True when the cached "API_LIST" is non-empty and points at the proxy or at a 127.0.0 address.
     */
    private boolean cachedApiListIsLocal() {
        // A substring test on the raw JSON text, so one matching entry anywhere in the list is
        // enough.
        String apiList = SpDeviceUtil.getInstance().getStringValue("API_LIST");
        return !TextUtils.isEmpty(apiList) && (apiList.contains(proxyDomainStr()) || apiList.contains("127.0.0"));
    }


        /**
         * On the main thread: with an empty or local cache it fetches a list from
         * HttpUtil.getOSSURLApiList and starts a 10-second timer; with a usable cache it probes
         * that cache. isRequestingAPIlist, reset at the start, lets only the first of the response
         * and the timer invoke commonCallback.
         */
        private void getOSSURLApiList(final CommonCallback<String> commonCallback) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    isRequestingAPIlist = false;
                    if (TextUtils.isEmpty(SpDeviceUtil.getInstance().getStringValue("API_LIST")) || cachedApiListIsLocal()) {
                        if (callLogList != null) {
                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_LineReadyGet) + "1");
                        }
                        SpDeviceUtil.getInstance().setStringValue("API_LIST", null);
                        Log.e("请求日志", "开始请求线路1");
                        isRequestedCache = false;
                        HttpUtil.getOSSURLApiList(new CommonCallback<String>() {
                            @Override
                            public void callback(String strValue) {
                                if (!TextUtils.isEmpty(strValue)) {
                                    //存入缓存中
                                    List<String> cacheAllTempArray = new ArrayList<>(Arrays.asList(strValue.split("\n")));
                                    List<String> bestDomainList = new ArrayList<>();
                                    if (cacheAllTempArray.size() >= 2) {
                                        for (int i = 0; i < cacheAllTempArray.size(); i++) { //只提取域名参数,不要分组参数和控制参数
                                            String itemDomain = cacheAllTempArray.get(i);
                                            if (itemDomain.contains("group:")) {
                                            } else if (itemDomain.contains("appkey:")) {
                                            } else {
                                                bestDomainList.add(itemDomain);
                                            }
                                        }
                                    }else{
                                        for (int i = 0; i < cacheAllTempArray.size(); i++) {
                                            bestDomainList.add(cacheAllTempArray.get(i));
                                        }
                                    }

                            try {
                                // The list is cached before the once-only check, so a response
                                // arriving after the timer still updates "API_LIST" even though it
                                // calls nothing back.
                                SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(bestDomainList));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                                    // With isForceProxy only isOpenProxy is set; the websocket
                                    // flag is left unchanged.
                                    if (isForceProxy) {
                                        setIsOpenProxy(true);
                                    }else{
                                        setIsOpenProxy(false);
                                        setIsWebSocketOpenProxy(false);
                                    }
                                    if (callLogList != null) {
                                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1SuccessEend));
                                    }
                                    if (isRequestingAPIlist) {
                                        return;
                                    }
                                    isRequestingAPIlist = true;
                                    if (commonCallback != null) {
                                        // Only the first entry is passed back; in starCheck any
                                        // non-null value without "-1" leads on to probing the
                                        // cached list.
                                        commonCallback.callback(bestDomainList.get(0));//只取第一个主域名
                                    }
                                } else {
                                    starCheckShildDomainsList(new CommonCallback<String>() //线路1失败，进入云盾逻辑
                                    {
                                        @Override
                                        public void callback(String resultCode) {
                                            if (resultCode == null) {
                                                setIsOpenProxy(true);
                                                setIsWebSocketOpenProxy(true);
                                            List<String> cacheAllTempArray = new ArrayList();
                                            cacheAllTempArray.add(proxyDomainStr());
                                            SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(cacheAllTempArray));

                                                checkProxyDomain(commonCallback);
                                            } else {
                                                setIsOpenProxy(false);
                                                setIsWebSocketOpenProxy(false);
                                                if (commonCallback != null) {
                                                    commonCallback.callback(resultCode);
                                                }
                                            }
                                            if (callLogList != null) {
                                             callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1SuccessEend));
                                            }
                                        }
                                    });
                                }
                            }
                        });


                        timerDelay.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Timeout after 10 seconds, acting only if the response has not
                                // reported. In proxy mode an empty cache gets the proxy URL and
                                // null is reported; in line-1 mode an empty cache turns both proxy
                                // flags on and reports null. With a cached list it only marks the
                                // request as handled.
                                if (getIsOpenProxy()) {  //线路2超时处理
                                    if (TextUtils.isEmpty(SpDeviceUtil.getInstance().getStringValue("API_LIST"))){
                                        //无域名返回时缓存线路2域名
                                        List<String> cacheAllTempArray = new ArrayList();
                                        cacheAllTempArray.add(proxyDomainStr());
                                        SpDeviceUtil.getInstance().setStringValue("API_LIST", JSONArray.toJSONString(cacheAllTempArray));
                                        if (isRequestingAPIlist) {
                                            return;
                                        }
                                        isRequestingAPIlist = true;
                                        if (commonCallback != null) {
                                            commonCallback.callback(null);
                                        }
                                        if (callLogList != null) {
                                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2timeOutCantGet));
                                        }
                                    } else { //已有域名列表
                                        if (isRequestingAPIlist) {
                                            return;
                                        }
                                        isRequestingAPIlist = true;
                                        if (callLogList != null) {
                                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2timeOutCantGet) + "1");
                                        }
                                    }
                                } else { //线路1
                                    if (TextUtils.isEmpty(SpDeviceUtil.getInstance().getStringValue("API_LIST"))) {
                                        if (isRequestingAPIlist) {
                                            return;
                                        }
                                        isRequestingAPIlist = true;
                                        if (callLogList != null) {
                                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1timeOutCantGet));
                                        }
                                        setIsOpenProxy(true);
                                        setIsWebSocketOpenProxy(true);
                                        if (commonCallback != null) {
                                            commonCallback.callback(null);
                                        }
                                    } else {
                                        if (isRequestingAPIlist) {
                                            return;
                                        }
                                        isRequestingAPIlist = true;
                                        if (callLogList != null) {
                                            callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1timeOutCantGet) + "1");
                                        }
                                    }
                                }
                            }
                        }, 10 * 1000);

                    } else {
                        if (isRequestingAPIlist) {
                            return;
                        }
                        isRequestingAPIlist = true;
                        // A usable cached list is probed right away instead of being fetched
                        // again.
                        startCheckDomianing(commonCallback);  //缓存域名执行测速
                        if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                            getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_tryCacheCheck));
                        }
                    }
                }
            });
        }

        private boolean isRequestingAPIlist = false;

        private boolean isRequestedCache = false;


    /**
     * Starts the YunCeng SDK unless an earlier init already succeeded, in which case the listener
     * is called at once, on the calling thread, with 0. With the "openGameShield" preference off
     * the listener gets -1 at once; otherwise the SDK reports later through initExWithCallback.
     */
    public void yuncengsdk(YunCengInitExListener mListener) {
        if (getSortUtil().callLogList != null) {
            getSortUtil().callLogList.callbackLogsStr("\ninit start");
        }

        if (yuncengresult != 0) {
            if (SpUtil.getInstance().getBooleanValue("openGameShield",true)){
                //云盾启动
                String yuncengKey = AppConfig.SHILDAppKeyValueString;
                YunCeng.initExWithCallback(yuncengKey, LauncherActivity.deviceID, mListener);
            }else{
                mListener.OnInitExFinished(-1);
            }

        }else{
            mListener.OnInitExFinished(yuncengresult);
        }
    }


        private int checkNumberTry = 0;

        /**
         * Probes one host on a pool thread and puts it in blockingQueue on success. Since
         * acceptCount and workNum are both set from the same list in startCheckDomianing, each
         * worker counts the latch down exactly once in either mode.
         */
        class WorkRunnable implements Runnable {

            private String host;

            public WorkRunnable(String host) {
                this.host = host;
            }

            @Override
            public void run() {
                try {
                    if (ignoreError) {
                        if (countExeuct(host)) {
                            // put can block only when the queue is full, and capacity equals the
                            // number of workers, so each success has room.
                            blockingQueue.put(host);
                        }
                        latch.countDown();
                    } else {
                        if (countExeuct(host)) {
                            blockingQueue.put(host);
                            latch.countDown();
                        } else if (workNum == acceptCount) {
                            latch.countDown();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
    }

        /**
         * All three are sized by the candidate count: five hosts give five threads, a latch of
         * five and a queue of five. The caller only calls this when the list is non-empty, since a
         * pool of size zero would throw.
         */
        private void setUp() {
            workNum = oldLists.size();
            threadNum = oldLists.size();
            service = Executors.newFixedThreadPool(threadNum);
            latch = new CountDownLatch(threadNum);
            blockingQueue = new ArrayBlockingQueue<>(threadNum);
        }


        /**
         * Snapshot of the queue in its order without removing anything.
         */
        private <T> List<T> copyIterator(Iterator<T> iter) {
            List<T> copy = new ArrayList<T>();
            while (iter.hasNext())
                copy.add(iter.next());
            return copy;
        }

        /**
         * @param desc 需要测速的域名
         * @return 成功返回"success"，失败返回null
         */
        private String httpGet(String desc) {
            try {
                String serverTime = AppConfig.getInstance().getSecondTimestampTwo();
                String IMEI = AppConfig.getInstance().getPhoneDeviceId();
                String apiVersion = VersionUtil.getVersion() + "(" + VersionUtil.getShortVersionStr() + ")";
                List<String> signTempList = new ArrayList<>();

                signTempList.add("device" + IMEI);
                signTempList.add("l" + AppConfig.currentLanguageServer);
                signTempList.add("plat" + "android");
                signTempList.add("rtm" + serverTime);
                signTempList.add("service" + "Home.getDomainList");
                signTempList.add("version" + apiVersion);

                StringBuilder appxx = new StringBuilder();
                appxx.append("0011");
                for (int i = 0; i < signTempList.size(); i++) {
                    appxx.append(signTempList.get(i));
                }
                appxx.append(" ");
                String _sign = MD5Util.getMD5(appxx.toString());

                String url = desc + "/api/public/?service=" + "Home.getDomainList&plat=" + "android" + "&l=" + AppConfig.currentLanguageServer  + "&version=" + apiVersion + "&device=" + IMEI + "&rtm=" + serverTime + "&_sign=" + _sign;

                L.e("ListDomainSort", "httpGet" + desc);


                try {
                    if (callLogList != null) {
                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_tryDomainCheck) + desc);
                    }
                    // Hosts containing the proxy URL, while proxy mode is on, go through
                    // proxySockes with the default Authenticator set and a 4-second connect
                    // timeout; success sets isOpenProxy true from this pool thread.
                    if (getSortUtil().getIsOpenProxy() && (desc.contains(proxyDomainStr()) | desc.contains(proxyDomainStr()))) { //线路2走代理
                        proxyAuthenticator();
                        Request request = new Request.Builder()
                                .url(url)
                                .get()
                                .addHeader("X-AspNet-Version", getSignProxy())
                                .build();
                        OkHttpClient.Builder okHttpClient = OkGo.getInstance().getOkHttpClient().newBuilder();
                        okHttpClient.proxy(proxySockes()).connectTimeout(4, TimeUnit.SECONDS);

                        final OkHttpClient mClient = okHttpClient.build();
                        Response response = mClient.newCall(request).execute();
                        try {
                        int code = response.code();
                        if (code == 200) {
                            JsonBean jsonBean = JSON.parseObject(response.body().string(),JsonBean.class);
                            if (jsonBean.getRet() == 200 && jsonBean.getData()!=null && jsonBean.getData().getCode() == 0) {
                                if (callLogList != null) {
                                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2SuccessBack) + desc + "ip" + getProxyHostName());
                                }

                                getSortUtil().setIsOpenProxy(true);


                                Log.e("请求日志", "\n线路2测速域名成功");
                                return "success";
                            } else {
                                return null;
                            }
                        } else {
                            if (callLogList != null) {
                                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line2DomainError) + desc + "ip" + getProxyHostName() + "\nErrorCode:" + code + "\nErrorMsg:" + response.message());
                            }
                            Log.e("请求日志", "线路2测速失败域名:" + desc + "ip" + getProxyHostName() + "\nErrorCode:" + code + "\nErrorMsg:" + response.message());
                            return null;
                        }
                        } finally {
                            // Closing in finally releases the connection on every outcome,
                            // including the early return for a bad body.
                            response.close();
                        }
                    } else {
                        Request request = new Request.Builder()
                                .url(url)
                                .get()
                                .addHeader("X-AspNet-Version", getSignProxy())
                                .build();
                        OkHttpClient.Builder okHttpClient = OkGo.getInstance().getOkHttpClient().newBuilder();
                        // Other hosts connect directly, without any proxy when AppConfig.proxyNone
                        // is set, with a 3-second connect timeout in both branches; success sets
                        // isOpenProxy false, so with several workers the last one to succeed
                        // decides the flag.
                        if (AppConfig.proxyNone) {
                            okHttpClient.proxy(Proxy.NO_PROXY);
                        }
                        if (url.contains("127.0.0")) {
                            okHttpClient.connectTimeout(3, TimeUnit.SECONDS);
                        } else {
                            okHttpClient.connectTimeout(3, TimeUnit.SECONDS);
                        }

                        final OkHttpClient mClient = okHttpClient.build();

                        Response response = mClient.newCall(request).execute();
                        try {
                        int code = response.code();
                        if (code == 200) {
                            JsonBean jsonBean = JSON.parseObject(response.body().string(), JsonBean.class);
                            if (jsonBean.getRet() == 200 && jsonBean.getData() != null && jsonBean.getData().getCode() == 0) {
                                if (callLogList != null) {
                                    callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1SuccessBack) + desc + "ip" + getProxyHostName());
                                }

                                getSortUtil().setIsOpenProxy(false);

                                Log.e("请求日志", "\n线路1测速域名成功");
                                return "success";
                            } else {
                                return null;
                            }
                        } else {
                            if (callLogList != null) {
                                callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1DomainError) + desc + "ip" + getProxyHostName() + "\nErrorCode:" + code + "\nErrorMsg:" + response.message());
                            }
                            Log.e("请求日志", "线路1测速失败域名:\n测速返回错误代码:" + code + "\n错误信息:" + response.message());
                            return null;
                        }
                        } finally {
                            response.close();
                        }
                    }
                } catch (IOException e) {
                    if (callLogList != null) {
                        callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_Line1DomainError) + desc + "ip" + getProxyHostName() + "\nErrorMsg:" + e.getMessage());
                    }
                    Log.e("请求日志", "111测速失败域名:\n错误信息:" + e.getMessage());
                    e.printStackTrace();
                    return null;
                }
            } catch (Exception e) {
                if ((getSortUtil() != null) && (getSortUtil().callLogList != null)) {
                    getSortUtil().callLogList.callbackLogsStr("\n" + WordUtil.getString(R.string.launchAppP_DomainCheckLogicError) + desc + "ip" + getProxyHostName());
                }
                Log.e("请求日志", "1444测速失败域名:\n错误信息:" + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

    /**
     * Static busy flag for the line-2 fetch; while it is set, starCheck returns early and
     * getProxyListFromOSSTry ignores new calls.
     */
    static boolean isChekingProxyingDoing = false;  //正在执行线路2


}
