// Stand-in for OkGo 3.x (com.lzy.okgo): common part of a request (url, headers, params, tag);
// execute(..) runs it on OkGo's OkHttp client and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Callback<T> callback;

    private int currentRetryCount;

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** Builds the OkHttp request (url, body) for this method. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) builder.tag(tag);
        return builder;
    }

    /** Wraps a body the way OkGo does, in a ProgressRequestBody. */
    protected okhttp3.RequestBody wrap(okhttp3.RequestBody body) {
        return new ProgressRequestBody<>(body, callback);
    }

    /** Sends the request; onStart, then onSuccess or onError, then onFinish, all on the main thread. */
    public void execute(Callback<T> callback) {
        this.callback = callback;
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(new Runnable() {
            @Override
            public void run() {
                Request.this.callback.onStart(Request.this);
                Call call;
                try {
                    call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
                } catch (Throwable t) {
                    deliverError(Response.<T>error(null, null, t));
                    return;
                }
                enqueue(call);
            }
        });
    }

    private void enqueue(Call call) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && currentRetryCount < retryCount) {
                    currentRetryCount++;
                    enqueue(call.clone());
                } else if (!call.isCanceled()) {
                    deliverError(Response.<T>error(call, null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    deliverError(Response.<T>error(call, response,
                            new IOException("network error! http response code is 404 or 5xx!")));
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(Response.<T>error(call, response, t));
                    return;
                }
                final Response<T> success = Response.success(body, call, response);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(success);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private void deliverError(final Response<T> error) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
