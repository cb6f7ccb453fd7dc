/*
 * Shows a web page inside a full-screen dialog fragment. onActivityCreated reads the url and two
 * flags from the arguments and may append the current language to the url. It then wires up the
 * title bar and close button, creates a WebView in code, adds it to the container and loads the
 * url. The WebChromeClient writes load progress and the page title into the two views fetched
 * earlier, so those fields are set before loadUrl runs. onDestroy detaches and destroys the
 * WebView it created.
 */
package com.albetix.phone.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;

/**
 * Web page in a dialog. Arguments: "web_url"; "web_title_hide" hides the title bar;
 * "web_LanguageSupportDisable" keeps the url as given, otherwise our own pages get "&l=" + language.
 */
public class WebFragment extends AbsDialogFragment {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults used when there are no arguments: an empty url, the title bar shown, and the
        // language parameter allowed.
        String url = "";
        boolean titleHide = false;
        boolean languageSupportDisable = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("web_url", "");
            titleHide = bundle.getBoolean("web_title_hide", false);
            languageSupportDisable = bundle.getBoolean("web_LanguageSupportDisable", false);
        }
        // The language is added only when it is not disabled, the url has no "&l=" yet and the url
        // contains the app host. For example, a url on that host ending in "?a=1" gets "&l=" plus
        // AppConfig.currentLanguageServer appended, while a url on any other host is left
        // unchanged.
        if (!languageSupportDisable && !url.contains("&l=") && url.contains(AppConfig.getHost())) {
            url = url + "&l=" + AppConfig.currentLanguageServer;
        }
        mTitleView = mRootView.findViewById(R.id.titleView);
        mProgressBar = mRootView.findViewById(R.id.progressbar);
        // Hiding with GONE also removes the space of the title bar, so the page takes its height.
        mRootView.findViewById(R.id.title_bar).setVisibility(titleHide ? View.GONE : View.VISIBLE);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout container = mRootView.findViewById(R.id.web_container);
        // The WebView is built with mContext and added by hand, so this fragment owns it and
        // onDestroy releases it.
        mWebView = new WebView(mContext);
        container.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Links stay inside the dialog.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below 100 only its value is updated and its visibility
                // is not touched.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title replaces the title text even when the title bar is hidden.
                mTitleView.setText(title);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists from API 21, so older versions skip it; from API 21
            // on, http resources may load inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        // An empty url, for example when the argument is missing, leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is removed from its container before destroy(), and the field is then
            // cleared so the null check skips this block on a repeat call.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // super runs last, after the WebView has been released.
        super.onDestroy();
    }
}
