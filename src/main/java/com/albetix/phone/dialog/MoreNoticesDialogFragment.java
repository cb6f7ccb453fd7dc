/*
 * Displays an HTML notice string in a WebView inside a full-screen, cancelable dialog.
 * onCreateDialog builds the dialog itself, inflating the layout and setting mContext and
 * mRootView, so initView can use them once the activity is created. initView adds a WebView at
 * runtime, loads the string passed through setJson and starts the enter animation. Closing with
 * ivClose or a tap on rlMain plays the exit animation before dismissing. That path and a system
 * cancel both report true to callback, and onDestroy detaches and destroys the WebView.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.interfaces.CommonCallback;

public class MoreNoticesDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private ImageView ivClose;
    private RelativeLayout rlContent,rlMain;
    private LinearLayout loWeb;
    private WebView webView;
    private String json;

    /**
     * Must be set before onActivityCreated, because initView loads it once; a null or empty string
     * leaves the WebView blank.
     */
    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Called with true after the exit animation ends, or when a back press or an outside tap
     * cancels the dialog.
     */
    public CommonCallback<Boolean> callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more_notices;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // canCancel controls both back-press and outside-touch cancellation, and either one ends
        // up in onCancel below.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // The window attributes are applied here, to the dialog this method creates.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }


    private void initView(){
        ivClose = mRootView.findViewById(R.id.iv_close);
        loWeb = mRootView.findViewById(R.id.loWeb);

        rlContent = mRootView.findViewById(R.id.rl_content);
        rlMain = mRootView.findViewById(R.id.rl_main);
        // Any exception here is only logged. webView can then stay null, which is why later code
        // checks it.
        try {
            // The WebView is created in code, not declared in the layout, and is added to loWeb at
            // full width.
            webView = new WebView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            loWeb.addView(webView,layoutParams);

            // 禁用硬件加速（适用于 Android 3.0+）
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webView.setBackgroundColor(Color.TRANSPARENT);

            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            LinearLayout.LayoutParams wlayoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            // The height is half the screen, rounded up: for 1921 pixels it is 1921 - 960 = 961.
            wlayoutParams.height = dm.heightPixels - dm.heightPixels/2;
            webView.setLayoutParams(wlayoutParams);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // Scripts inside the loaded HTML will run, and the default encoding matches the UTF-8
            // passed to the load call.
            webView.getSettings().setJavaScriptEnabled(true);
        } catch (Exception e){
            e.printStackTrace();
        }

        ivClose.setOnClickListener(this);
        rlMain.setOnClickListener(this);

        if(!TextUtils.isEmpty(json) && webView != null){
            try {
                // With a null base URL the page has no base address, so relative links in the HTML
                // have nothing to resolve against.
                webView.loadDataWithBaseURL(null, json, "text/html", "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The enter animation starts at once, during onActivityCreated, and is not deferred to an
        // OnShowListener.
        startAnimator();
    }

    private void startAnimator(){
        Animation popEnter = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);
        popEnter.setInterpolator(new AccelerateInterpolator());
        // pop_enter runs on rlContent, the same view that pop_exit later animates in
        // dismissDialog.
        rlContent.startAnimation(popEnter);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 0f)
                .setDuration(250L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });

        valueAnimator.start();

    }


    private  void dismissDialog(){
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 0f)
                .setDuration(250L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });

        valueAnimator.start();

        Animation popExit = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);
        popExit.setInterpolator(new AccelerateInterpolator());
        popExit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The close paths call dismiss and the callback only once pop_exit finishes on
            // rlContent.
            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                if(callback != null)
                    callback.callback(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rlContent.startAnimation(popExit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the close icon and a tap on the rl_main backdrop take the animated exit path.
        if(id == R.id.iv_close){
            dismissDialog();
        }else if(id == R.id.rl_main){
            dismissDialog();
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel skips the exit animation, so the callback fires here directly; the dismiss call
        // in dismissDialog does not pass through onCancel.
        super.onCancel(dialog);
        if(callback != null)
            callback.callback(true);
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from loWeb before it is destroyed, and the null check covers the
        // case where the try block in initView left it unset.
        if(webView != null){
            if(loWeb != null)
                loWeb.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
