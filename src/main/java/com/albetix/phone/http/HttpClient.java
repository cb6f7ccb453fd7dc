/*
 * Builds the OkHttpClient that OkGo sends its requests through, and creates GET and POST requests
 * against a base URL. Each factory method lazily creates the one shared HttpClient instance. The
 * four getInstance variants differ in their timeouts and in whether they apply a proxy from
 * ListDomainSort, and each variant installs its client into OkGo, so the variant called last
 * decides how later requests are sent. The request methods add a keep-alive header and the
 * language parameter, and they add a signing header when proxy mode applies.
 */
package com.albetix.phone.http;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.http.Interceptor.ParamsInterceptor;

import java.net.Proxy;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    /**
     * Base prefix set by resetUrl in the constructor; the tagged get and post concatenate their
     * path straight onto it, so the path is the text that follows "service=".
     */
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void resetUrl() {
        mUrl = AppConfig.getHost() + "/api/public/?service=";
    }

    /**
     * Milliseconds: 15 s for the regular and proxy clients, 5 s for the timeout-check client.
     */
    private static final int TIMEOUT = 15000;//超时设置
    private static final int TIMEOUT_CHECK = 5000;//超时设置
    private static HttpClient sInstance;
    /**
     * Overwritten by getInstance, getInstanceTimeOutCheck and getInstanceWithNoProxy, so cancel()
     * works on whichever of these ran last.
     */
    private static OkHttpClient mOkHttpClient;
    private static OkHttpClient mOkHttpClientProxy;
    /**
     * Builders persist across calls, so interceptors are added only on first creation; later calls
     * reconfigure the same builder, and a proxy set earlier stays on it unless a later call
     * replaces it.
     */
    private static OkHttpClient.Builder builderDefault;
    private static OkHttpClient.Builder builderProxy;
    private static OkHttpClient.Builder builderSocksProxy;

    private HttpClient() {
        resetUrl();
    }

    /**
     * Returns the singleton without building or installing any client, so OkGo keeps whatever
     * client an earlier factory call set up.
     */
    public static HttpClient InstanceGet() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        return sInstance;
    }

    // 使用系统默认的证书校验
    private static X509TrustManager systemTrustManager() {
        // Passing a null KeyStore makes the factory load the platform's default CA store; the
        // first X509TrustManager found is returned, and if none is found or init fails, an
        // IllegalStateException is thrown and propagates out of every client-building method.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    /**
     * Rebuilds the default client on every call, so changes to proxy mode or the current domain
     * take effect only when this is called again.
     */
    public static HttpClient getInstance() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        if (builderDefault == null) {
            builderDefault = new OkHttpClient.Builder();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.e("HttpLoggin", "== " + message));
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Added only when the builder is first created, so repeated calls do not stack
            // duplicate interceptors.
            builderDefault.addInterceptor(new ParamsInterceptor());
        }

        // The proxy is applied only when proxy mode is open and the current domain is a proxy one;
        // otherwise AppConfig.proxyNone forces a direct connection that ignores system proxy
        // settings.
        if (ListDomainSort.getSortUtil().getIsOpenProxy() && ListDomainSort.currentDomainIsProxy()) {
            ListDomainSort.getSortUtil().proxyAuthenticator();
            builderDefault.proxy(ListDomainSort.getSortUtil().proxySockes());
        } else if (AppConfig.proxyNone) {
            builderDefault.proxy(Proxy.NO_PROXY);
        }
        //设置超时
        builderDefault.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builderDefault.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builderDefault.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        // A fresh in-memory cookie store on each build means cookies held by the previous client
        // are dropped.
        builderDefault.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        //错误重连
        builderDefault.retryOnConnectionFailure(true);

        // Server certificates are checked against the device's default trust store through the
        // system trust manager.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(systemTrustManager());
        builderDefault.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        mOkHttpClient = builderDefault.build();

        // setOkHttpClient replaces the client used by all later OkGo requests; with retry count 0,
        // OkGo itself never retries, leaving retries to OkHttp's retryOnConnectionFailure.
        OkGo.getInstance().init(MyApplicationAssistant.sInstance)
                .setOkHttpClient(mOkHttpClient)               //建议设置OkHttpClient，不设置将使用默认的

                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(0)
                .setRetryCount(0);

        return sInstance;
    }
    public static HttpClient getInstanceProxy() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        if (builderProxy == null) {
            builderProxy = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.e("HttpLoggin", "== " + message));
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            builderProxy.addInterceptor(new ParamsInterceptor());
        }
        // Unlike getInstance, the proxy is applied unconditionally, without checking proxy mode or
        // the current domain.
        ListDomainSort.getSortUtil().proxyAuthenticator();
        builderProxy.proxy(ListDomainSort.getSortUtil().proxySockes());

        //设置超时
        builderProxy.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builderProxy.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builderProxy.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builderProxy.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        //错误重连
        builderProxy.retryOnConnectionFailure(true);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(systemTrustManager());
        builderProxy.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        // Stored in its own field, so cancel(), which uses mOkHttpClient, never searches this
        // client's calls.
        mOkHttpClientProxy = builderProxy.build();

        OkGo.getInstance().init(MyApplicationAssistant.sInstance)
                .setOkHttpClient(mOkHttpClientProxy)               //建议设置OkHttpClient，不设置将使用默认的

                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(0)
                .setRetryCount(0);

        return sInstance;
    }
    public static OkHttpClient clientForSocksProxy() {
        // A new builder is created each call and the result is not installed into OkGo; the caller
        // uses the returned client directly, with 20 s timeouts and OkHttp's default cookie and
        // SSL handling.
        builderSocksProxy = new OkHttpClient.Builder();
        builderSocksProxy.addInterceptor(new ParamsInterceptor());
        ListDomainSort.getSortUtil().proxyAuthenticator();
        builderSocksProxy
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .proxy(ListDomainSort.getSortUtil().proxySockes());
        return builderSocksProxy.build();
    }

    static OkHttpClient.Builder builderTimeOutCheck;
    static OkHttpClient.Builder builderNoProxy;

    /**
     * Same flow as getInstance but with 5 s timeouts; exceptions from interceptor or proxy setup
     * are printed and swallowed, so the client is still built, just without that piece.
     */
    public static HttpClient getInstanceTimeOutCheck() {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        if (builderTimeOutCheck == null) {
            builderTimeOutCheck = new OkHttpClient.Builder();
            try {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.e("HttpLoggin", "== " + message));
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);

                builderTimeOutCheck.addInterceptor(new ParamsInterceptor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (ListDomainSort.getSortUtil().getIsOpenProxy() && ListDomainSort.currentDomainIsProxy()) {
                ListDomainSort.getSortUtil().proxyAuthenticator();
                builderTimeOutCheck.proxy(ListDomainSort.getSortUtil().proxySockes());
            } else if (AppConfig.proxyNone) {
                builderTimeOutCheck.proxy(Proxy.NO_PROXY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置超时
        builderTimeOutCheck.connectTimeout(TIMEOUT_CHECK, TimeUnit.MILLISECONDS);
        builderTimeOutCheck.readTimeout(TIMEOUT_CHECK, TimeUnit.MILLISECONDS);
        builderTimeOutCheck.writeTimeout(TIMEOUT_CHECK, TimeUnit.MILLISECONDS);
        builderTimeOutCheck.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        //错误重连
        builderTimeOutCheck.retryOnConnectionFailure(true);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(systemTrustManager());
        builderTimeOutCheck.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        mOkHttpClient = builderTimeOutCheck.build();

        OkGo.getInstance().init(MyApplicationAssistant.sInstance)
                .setOkHttpClient(mOkHttpClient)               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(0)
                .setRetryCount(0);

        return sInstance;
    }


    /**
     * Never applies the ListDomainSort proxy and adds no ParamsInterceptor. time is in
     * milliseconds, and zero or negative falls back to 30000; for example, time 8000 gives 8 s
     * timeouts and time 0 gives 30 s.
     */
    public static HttpClient getInstanceWithNoProxy(int time) {
        if (sInstance == null) {
            synchronized (HttpClient.class) {
                if (sInstance == null) {
                    sInstance = new HttpClient();
                }
            }
        }
        if (builderNoProxy == null) {
            builderNoProxy = new OkHttpClient.Builder();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.e("HttpLoggin", "== " + message));
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        // When proxyNone is false, nothing is set here, so the builder keeps any proxy set by an
        // earlier call, or none on the first call.
        if (AppConfig.proxyNone) {
            builderNoProxy.proxy(Proxy.NO_PROXY);
        }

        //设置超时
        builderNoProxy.connectTimeout(time > 0 ? time : 30000, TimeUnit.MILLISECONDS);
        builderNoProxy.readTimeout(time > 0 ? time : 30000, TimeUnit.MILLISECONDS);
        builderNoProxy.writeTimeout(time > 0 ? time : 30000, TimeUnit.MILLISECONDS);
        builderNoProxy.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        //错误重连
        builderNoProxy.retryOnConnectionFailure(true);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(systemTrustManager());
        builderNoProxy.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        mOkHttpClient = builderNoProxy.build();

        OkGo.getInstance().init(MyApplicationAssistant.sInstance)
                .setOkHttpClient(mOkHttpClient)               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(0)
                .setRetryCount(0);

        return sInstance;
    }


    public GetRequest<JsonBean> get(String url, String tag) {

        GetRequest<JsonBean> response;
        // The non-short-circuit | evaluates both checks, and the signing header is added when
        // either one is true.
        if (ListDomainSort.getSortUtil().getIsOpenProxy() | ListDomainSort.currentDomainIsProxy()) {
            response = OkGo.<JsonBean>get(mUrl + url)
                    .headers("Connection", "keep-alive")
                    .headers("X-AspNet-Version", ListDomainSort.getSortUtil().getSignProxy())
                    .tag(tag).params("language", mLanguage);
        } else {
            response = OkGo.<JsonBean>get(mUrl + url)
                    .headers("Connection", "keep-alive")
                    .tag(tag).params("language", mLanguage);
        }
        return response;
    }

    /**
     * Mirrors get(url, tag): same base-URL prefix, headers, tag and language parameter, but built
     * as a POST request.
     */
    public PostRequest<JsonBean> post(String url, String tag) {
        PostRequest<JsonBean> response;
        if (ListDomainSort.getSortUtil().getIsOpenProxy() | ListDomainSort.currentDomainIsProxy()) {
            response = OkGo.<JsonBean>post(mUrl + url)
                    .headers("Connection", "keep-alive")
                    .headers("X-AspNet-Version", ListDomainSort.getSortUtil().getSignProxy())
                    .tag(tag).params("language", mLanguage);
        } else {
            response = OkGo.<JsonBean>post(mUrl + url)
                    .headers("Connection", "keep-alive")
                    .tag(tag).params("language", mLanguage);
        }
        return response;
    }

    /**
     * Takes a full URL without the mUrl prefix and sets no tag, so cancel(tag) cannot target
     * requests built here; the signing header is added when proxy mode is open or the URL contains
     * the proxy domain string.
     */
    public GetRequest<JsonBean> get(String url) {
        GetRequest<JsonBean> response;
        if (ListDomainSort.getSortUtil().getIsOpenProxy() | url.contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
            response = OkGo.<JsonBean>get(url)
                    .headers("Connection", "keep-alive")
                    .headers("X-AspNet-Version", ListDomainSort.getSortUtil().getSignProxy())
                    .params("language", mLanguage);
        } else {
            response = OkGo.<JsonBean>get(url)
                    .headers("Connection", "keep-alive")
                    .params("language", mLanguage);
        }
        return response;
    }

    /**
     * 取消网络请求
     */
    public void cancel(String tag) {
        // Looks up calls carrying this tag in the dispatcher of mOkHttpClient, the client from the
        // most recent getInstance, getInstanceTimeOutCheck or getInstanceWithNoProxy call.
        OkGo.cancelTag(mOkHttpClient, tag);
    }

    /**
     * Null until setLanguage is called; every request built here sends it as the "language"
     * parameter.
     */
    private String mLanguage;

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

}
