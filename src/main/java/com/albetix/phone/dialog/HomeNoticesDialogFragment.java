/*
 * Shows a full-screen, cancelable dialog that lists notices parsed from a JSON array and renders
 * the selected notice's HTML body in a WebView created at runtime. The caller passes the JSON
 * through setJson before the dialog's activity is created. initView then builds the views, wires
 * the list adapter and parses the stored JSON, which selects and renders the first notice. Tapping
 * a list item reloads the WebView with that notice's content. Closing plays a fade and a pop-out
 * animation before dismissing; that path and a cancel both report true to the public callback.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.NoticeAdapter;
import com.albetix.phone.bean.NoticeBean;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.interfaces.OnItemClickListener;

import java.util.List;

/**
 * 公告
 */
public class HomeNoticesDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Created in code by initView rather than taken from the layout, and stays null if creating it
     * throws, which is why every later use checks for null.
     */
    private WebView webView;
    private ImageView ivClose;
    private RelativeLayout rlContent;
    private RelativeLayout rlMain;
    /**
     * Raw notice JSON kept by setJson and parsed once in initView, so it must be set before the
     * dialog is shown; setting it later does not parse it.
     */
    private String json;
    private RecyclerView recyclerView;
    private NoticeAdapter noticeAdapter;
    private LinearLayout loWeb;

    /**
     * Optional and set by the caller; it receives true after the exit animation ends or after a
     * cancel.
     */
    public CommonCallback<Boolean> callback;//dismiss回掉

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simple_notice;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Requires noticeAdapter, so it must run after initView has created it. A null or empty parse
     * result returns early and leaves the list empty. Otherwise the first notice is marked
     * checked, the whole list goes to the adapter, and non-empty content from that first notice is
     * wrapped in a page whose style fits images to the full width and removes the body margins.
     */
    public void parseJson(String json) {
        List<NoticeBean> noticeBeans = JSON.parseArray(json, NoticeBean.class);
        if (noticeBeans == null || noticeBeans.size() == 0) {
            return;
        }
        NoticeBean noticeBean = noticeBeans.get(0);
        noticeBean.setChecked(true);
        noticeAdapter.refreshList(noticeBeans);
        String content = noticeBeans.get(0).getContent();
        if (TextUtils.isEmpty(content)) return;
        content = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:0px;margin-left:0px;margin-top:0px;word-wrap:break-word;}</style></header>" + content + "</html>";
        if (webView != null) {
            try {
                // Any exception from loading is caught and only printed, so the list still shows
                // without the body text.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Filling the whole screen lets rl_main act as a tappable dimmed backdrop around the
        // content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Builds the Dialog from a layout inflated here and calls AppConfig's switchLanguage before
     * creating it. The mContext and mRootView set here are what initView uses later, so this must
     * run before onActivityCreated.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        setWindowAttributes(window);
        return dialog;
    }

    private void initView() {
        noticeAdapter = new NoticeAdapter(mContext);
        ivClose = mRootView.findViewById(R.id.iv_close);
        loWeb = mRootView.findViewById(R.id.loWeb);
        // rlContent and rlMain are looked up before this try, so a throw from WebView creation
        // does not leave them null.
        rlContent = mRootView.findViewById(R.id.rl_content);
        rlMain = mRootView.findViewById(R.id.rl_main);
        try {
            // Anything thrown while creating or sizing the WebView is caught, so the close button
            // and the list are still wired below even without a WebView.
            webView = new WebView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            loWeb.addView(webView, layoutParams);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            // The height is the screen height minus its integer half, which is the larger half:
            // for 1921 pixels, 1921 - 960 = 961.
            layoutParams.height = dm.heightPixels - dm.heightPixels / 2;
            webView.setLayoutParams(layoutParams);
            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close icon and the backdrop both run the animated dismissDialog.
        ivClose.setOnClickListener(this);
        rlMain.setOnClickListener(this);

        recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Wraps the tapped notice's content in the same style header that parseJson uses, but
        // unlike parseJson it does not skip empty content.
        noticeAdapter.setOnItemClickListener(new OnItemClickListener<NoticeBean>() {
            @Override
            public void onItemClick(NoticeBean item, int position) {
                String content = item.getContent();
                content = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:0px;margin-left:0px;margin-top:0px;word-wrap:break-word;}</style></header>" + content + "</html>";
                if (webView != null) {
                    // Like parseJson, this uses loadDataWithBaseURL with a null base URL.
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }
            }
        });
        recyclerView.setAdapter(noticeAdapter);

        // Parsing happens only after the adapter and the WebView exist, because parseJson relies
        // on both.
        if (!TextUtils.isEmpty(json)) {
            parseJson(json);
        }

        startAnimator();
    }

    /**
     * Pops rl_content in while raising the backdrop alpha from 0 to 0.3 over 250 ms.
     */
    private void startAnimator() {
        Animation pop_enter = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);
        pop_enter.setInterpolator(new AccelerateInterpolator());
        rlContent.startAnimation(pop_enter);

        //渐变
        ValueAnimator va = ValueAnimator.ofFloat(0, 0.3f).setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        va.start();
    }

    /**
     * Reverses the entry: the backdrop fades from 0.3 to 0 over 250 ms while the content pops out.
     * Dismiss and the callback wait for the pop-out animation to end, so the dialog stays up for
     * the length of that animation.
     */
    private void dismissDialog() {
        //渐变
        ValueAnimator va = ValueAnimator.ofFloat(0.3f, 0).setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        va.start();

        Animation pop_exit = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);
        pop_exit.setInterpolator(new AccelerateInterpolator());
        pop_exit.setAnimationListener(new Animation.AnimationListener() {//添加动画结束监听
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                if (callback != null) {
                    callback.callback(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rlContent.startAnimation(pop_exit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissDialog();
        } else if (v.getId() == R.id.rl_main) {
            dismissDialog();
        }
    }

    /**
     * Back-key and outside-touch cancels skip the exit animation but still notify the callback
     * with true, the same value the animated close sends.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.callback(true);
        }
    }

    /**
     * Detaches the WebView from loWeb before destroying it, then clears the field so any later
     * null check sees it as gone.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            if (loWeb != null) {
                loWeb.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
