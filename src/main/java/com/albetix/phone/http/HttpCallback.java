/*
 * Base class for request callbacks. convertResponse parses the body into a JsonBean. onSuccess
 * then checks ret and data and passes code, msg and info to the subclass's abstract onSuccess,
 * while a bad ret and network failures both end in the no-argument onError. An optional loading
 * dialog is created once per callback instance and shown in onStart. It is dismissed on success,
 * on error and again in onFinish, and dismissLoadingDialog copes with being called more than once.
 */
package com.albetix.phone.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.utils.L;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 接口回调：把 {ret, data:{code,msg,info}} 解析成 JsonBean，在主线程回调 onSuccess(code, msg, info)。
 * info 的每个元素是返回数组对应元素的 JSON 文本。ret != 200 或网络失败时回调 onError()。
 */
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    private Dialog mLoadingDialog;

    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        // A missing body is parsed as an empty string rather than failing here.
        String text = body == null ? "" : body.string();
        JsonBean bean = JSON.parseObject(text, JsonBean.class);
        // A null parse result becomes an exception, so the request is reported as a failure and
        // never reaches onSuccess without a bean.
        if (bean == null) {
            throw new IllegalStateException("empty response");
        }
        return bean;
    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        if (showLoadingDialog()) {
            // The dialog is created lazily and kept, so reusing one callback for several requests
            // reuses the same dialog.
            if (mLoadingDialog == null) {
                mLoadingDialog = createLoadingDialog();
            }
            if (mLoadingDialog != null) {
                // show() can throw when its window is already gone; the error is logged and the
                // request continues.
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<JsonBean> response) {
        dismissLoadingDialog();
        JsonBean bean = response.body();
        if (bean != null && bean.getRet() == 200 && bean.getData() != null) {
            JsonBean.Data data = bean.getData();
            String[] info = data.getInfo();
            // A missing info array is replaced with an empty one, so subclasses can read
            // info.length without a null check.
            onSuccess(data.getCode(), data.getMsg(), info == null ? new String[0] : info);
        } else {
            L.e("HttpCallback", "服务器返回值异常--->ret: " + (bean == null ? "null" : bean.getRet() + " msg: " + bean.getMsg()));
            // A ret other than 200, or a missing data block, is handled exactly like a network
            // failure.
            onError();
        }
    }

    @Override
    public void onError(Response<JsonBean> response) {
        dismissLoadingDialog();
        Throwable t = response == null ? null : response.getException();
        L.e("HttpCallback", "网络请求错误---->" + (t == null ? "" : t.toString()));
        onError();
    }

    /**
     * Empty by default; override it to react to failures, since both network errors and bad ret
     * values end here.
     */
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Dismisses again at the end, so the dialog closes whichever path the request took.
        dismissLoadingDialog();
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            try {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void onSuccess(int code, String msg, String[] info);

    /**
     * 是否在请求时显示加载框
     */
    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }
}
