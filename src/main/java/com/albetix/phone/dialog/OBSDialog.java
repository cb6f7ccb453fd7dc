/*
 * Shows a full-screen dialog with a streaming server address and a stream key for the user to
 * copy, and hands the pull value back through OBSDialogInterface when the user starts the live.
 * The constructor parses the JSON string into push and pull values. onCreateDialog builds the
 * window and mRootView, and onActivityCreated then wires the views in init, which needs that root
 * view. The key shown is the push value plus a random password, scrambled by convertToKeyUrl.
 * Tapping either address row or its copy icon puts the text shown on the clipboard.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.ryan.baselib.util.AppUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;

/**
 * 开播前设置的dialog
 */
public class OBSDialog extends AbsDialogFragment implements View.OnClickListener {


    /**
     * Inflated in onCreateDialog and searched by init; it stays null until the dialog has been
     * created.
     */
    public View mRootView;

    // 初始化的变量
    private String data;
    /**
     * Pull value from the JSON, passed unchanged to listener.start when the user taps start.
     */
    private String pullRtmpCode;
    /**
     * Push value from the JSON; init appends the password query to it before scrambling.
     */
    private String pushRtmp;

    private TextView tvCancel;
    private AppCompatImageView imgLogo;
    private TextView tvHelper;
    private TextView tvServerUrl;
    private TextView tvKeyUrl;
    private AppCompatImageView imgServerCopy;
    private AppCompatImageView imgKeyCopy;
    private TextView tvLiveHelper;
    private TextView tvLiveStart;
    /**
     * Set only by the two-argument constructor, together with data.
     */
    private OBSDialogInterface listener;

    /**
     * Parsing happens here, when the dialog is constructed rather than when it is shown; a missing
     * push or pull key leaves that field null.
     */
    public OBSDialog(String url, OBSDialogInterface mListener) {
        data = url;
        listener = mListener;
        JSONObject jsonObject = JSON.parseObject(data);
        pushRtmp = jsonObject.getString("push");
        pullRtmpCode = jsonObject.getString("pull");
    }

    /**
     * Used by the system when it recreates the fragment; the data and listener are gone then, so
     * the recreated dialog closes itself.
     */
    public OBSDialog() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_obs;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Fills the screen in both directions and slides in from the bottom; onCreateDialog
        // applies this last, after the content view is set.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assigns the inherited mContext and the mRootView field here; init later looks up every
        // view in mRootView.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // Back press and outside touch both follow canCancel, which returns true, so either one
        // closes the dialog.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        View decorView = dialog.getWindow().getDecorView();
        // Lets the content lay out under the system bars with stable insets, and hides the
        // navigation bar while the dialog is showing.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (data == null) {
            dismiss();
            return;
        }

        // 用Base64编码服务器推流地址
        init();
    }

    private void init() {
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        imgLogo = mRootView.findViewById(R.id.img_logo);
        tvHelper = mRootView.findViewById(R.id.tv_helper);
        tvServerUrl = mRootView.findViewById(R.id.tv_server_url);
        tvKeyUrl = mRootView.findViewById(R.id.tv_key_url);
        imgServerCopy = mRootView.findViewById(R.id.img_server_copy);
        imgKeyCopy = mRootView.findViewById(R.id.img_key_copy);
        tvLiveHelper = mRootView.findViewById(R.id.tv_live_helper);
        tvLiveStart = mRootView.findViewById(R.id.tv_live_start);
        tvCancel.setOnClickListener(this);
        imgServerCopy.setOnClickListener(this);
        imgKeyCopy.setOnClickListener(this);
        tvLiveStart.setOnClickListener(this);
        tvKeyUrl.setOnClickListener(this);
        tvServerUrl.setOnClickListener(this);
        // The server field is a fixed address; only the key field depends on the JSON and the
        // random key.
        tvServerUrl.setText("rtmp://127.0.0.1/liveobs/");
        // A fresh random key is taken each time init runs, so with push value P and key K the
        // plain key is P?password=K before scrambling.
        String nonce = AppConfig.getInstance().getRandomKey();
        String key = pushRtmp + "?password=" + nonce;

        String encodeData = convertToKeyUrl(key);
        tvKeyUrl.setText(encodeData);
        Log.d("OBSDIALOG_url:", tvServerUrl.getText().toString());
    }

    /**
     * Base64-encodes the UTF-8 bytes without line breaks, reverses each half and joins them, then
     * turns every slash into an underscore. Base64 output length is a multiple of four, so the
     * halves are equal and no character is dropped. Example: abcd encodes to YWJjZA==, the halves
     * YWJj and ZA== reverse to jJWY and ==AZ, and the result is jJWY==AZ. If encoding throws, it
     * returns an empty string.
     */
    private String convertToKeyUrl(String key){
        try {
            byte[] data = key.getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            String left = base64.substring(0, (int) Math.floor(base64.length() / 2));
            String right = base64.substring(base64.length() - left.length());
            String leftReverse = (new StringBuilder(left)).reverse().toString();
            String rightReverse = (new StringBuilder(right)).reverse().toString();
            // Slashes are replaced after reversing, so the result holds no slash; plus signs and
            // padding are kept as they are.
            String encodeData = (leftReverse + rightReverse).replace("/", "_");
            return encodeData;
        }catch (Exception e) {
            return "";
        }
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) { // 取消
            dismiss();
        } else if (viewId == R.id.tv_live_start) { // 开启直播
            // Dismisses first, then passes the pull value to the listener.
            dismiss();
            listener.start(pullRtmpCode);
        } else if (viewId == R.id.img_server_copy || viewId == R.id.tv_server_url) { // 复制url
            copyUrl(tvServerUrl.getText().toString());
        } else if (viewId == R.id.img_key_copy || viewId == R.id.tv_key_url) { // 复制Key
            copyUrl(tvKeyUrl.getText().toString());
        }
    }

    /**
     * 复制url
     *
     * @param content
     */
    private void copyUrl(String content) {
        // Replaces the primary clip with a plain-text clip labelled label, then confirms with a
        // short toast.
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(BaseDialog.getApplicationContext(), getResources().getString(R.string.live_copy_hint), Toast.LENGTH_SHORT).show();
    }
}
