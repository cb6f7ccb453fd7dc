/*
 * Shows the lucky draw rules, an HTML string set through setData before showing, in a full-screen
 * dialog. On creation it binds the views and renders the text. API 21 and 22 use a scrolling
 * TextView; any other version uses a web view inflated from a stub. It then arranges for the rules
 * panel to pop in, with the background fading to 0.6 alpha, once the dialog shows. The close
 * button and the background both run the reverse animation, and the dialog is dismissed when the
 * panel's exit animation ends.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albetix.phone.R;

public class LuckyRulesDialogFragment extends AbsDialogFragment {

    private ImageView ivClose;
    private RelativeLayout rlRules;
    /**
     * HTML rules text. When it is null or empty nothing is rendered and the panel stays blank.
     */
    private String data;
    private RelativeLayout rlMain;
    private TextView tv_content;
    private ViewStub tv_contentWeb;

    public void setData(String data) {
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_rules;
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
        fullScreen(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rlMain = mRootView.findViewById(R.id.rl_main);
        rlRules = mRootView.findViewById(R.id.rl_top2);
        ivClose = mRootView.findViewById(R.id.iv_close);
        tv_content = mRootView.findViewById(R.id.tv_content);
        tv_contentWeb = mRootView.findViewById(R.id.tv_contentWeb);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Lets the TextView scroll through long rules on the versions that render into it.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        loadData();
        startAnimator();
    }

    private void loadData() {
        if (!TextUtils.isEmpty(data)) {
            // Only API 21 and 22 use Html.fromHtml here; API 23 and later take the web view path.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                //兼容5.0
                tv_content.setText(Html.fromHtml(data));
            } else {
                // The stub is inflated by this one call, and a second inflate of the same stub
                // would throw, so loadData must run only once per view creation.
                WebView webView = tv_contentWeb.inflate().findViewById(R.id.webView);
                // Exceptions from styling the background are printed and skipped, so the content
                // below still loads.
                try {
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    webView.getBackground().setAlpha(0);
                    webView.getSettings().setDefaultTextEncodingName("UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Loads the string as UTF-8 HTML, with no base URL and no history URL.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        }
    }

    private void initView() {

    }

    private void dismissDialog() {
        // The fade back to transparent and the panel's exit animation run together.
        ValueAnimator animator = ValueAnimator.ofFloat(0.6f, 0f).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);//加载动画
        animation.setInterpolator(new AccelerateInterpolator());//动画插值器
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // dismiss waits for the exit animation, so the panel is seen leaving before the
                // dialog closes.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rlRules.startAnimation(animation);
    }

    private void startAnimator() {
        // The enter animation waits for the dialog's show event instead of starting here.
        // getDialog() must already be non-null when onActivityCreated runs.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);//加载动画
                animation.setInterpolator(new AccelerateInterpolator());//动画插值器
                rlRules.startAnimation(animation);
                // Fades the background layer from transparent to 0.6 alpha over 250 ms while the
                // rules panel pops in.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.6f).setDuration(250);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        rlMain.setAlpha((Float) animation.getAnimatedValue());
                    }
                });
                animator.start();
            }
        });

    }
}
