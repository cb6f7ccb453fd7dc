/*
 * Shows a single WebView that loads the URL from the launching intent, adding the app's language
 * as an extra query parameter when the URL is on the app's own host. When page content asks to
 * upload a file, the chrome client stores the pending ValueCallback (single Uri or Uri array) and
 * opens the album picker in mImageUtil. The picker's result callback then completes whichever
 * callback is stored. The inner client records visited http(s) URLs, cancels loads that hit an SSL
 * error and loads URLs in this same view. Static forward helpers build the launching intents, the
 * back key finishes with RESULT_OK, and onDestroy detaches and destroys the WebView.
 */
package com.albetix.phone.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.http.GenericWebViewClient;
import com.albetix.phone.interfaces.ImageResultCallback;
import com.albetix.phone.utils.AndroidBug5497Workaround;
import com.albetix.phone.utils.ProcessImageUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class WebViewActivity extends AbsActivity {

    private ProgressBar mProgressBar;
    private WebView mWebView;
    private MyWebViewClient mWebViewClient;
    /**
     * Pending callback from the openFileChooser path; onSuccess sets it back to null once it has
     * delivered a file.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Pending callback from onShowFileChooser; it receives a Uri array and is set back to null
     * after a successful delivery.
     */
    private ValueCallback<Uri[]> mValueCallback2;
    /**
     * Request code that openImageChooserActivity passes to startActivityForResult.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;
    /**
     * Created at the start of main, before any chrome callback can run; it serves both
     * file-chooser paths and the permission request.
     */
    private ProcessImageUtil mImageUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void main() {

        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    Uri uri = Uri.fromFile(file);
                    if (mValueCallback != null) {
                        mValueCallback.onReceiveValue(uri);
                        mValueCallback = null;
                    }
                    if (mValueCallback2 != null) {
                        // parseResult reads the intent's data, so with RESULT_OK and one Uri set
                        // the array callback receives a one-element array.
                        Intent intent = new Intent();
                        intent.setData(uri);
                        mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, intent));
                        mValueCallback2 = null;
                    }
                } else {
                    // Passing null tells WebView the choice was cancelled, and the page can open a
                    // chooser again.
                    if (mValueCallback != null) {
                        mValueCallback.onReceiveValue(null);
                    }
                    if (mValueCallback2 != null) {
                        mValueCallback2.onReceiveValue(null);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                if (mValueCallback2 != null) {
                    mValueCallback2.onReceiveValue(null);
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        if (!url.contains("&l=") && url.contains(AppConfig.getHost())) {
            url = url + "&l=" + AppConfig.currentLanguageServer;
        }
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The WebView is built in code and added to rootView with MATCH_PARENT, so it fills the
        // layout's root.
        mWebView = new WebView(this);
        mWebViewClient = new MyWebViewClient();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        rootView.addView(mWebView);

        String hide = getIntent().getStringExtra("web_title_hide");
        // forward4 supplies this extra; when it is absent, a loading string is shown until
        // onReceivedTitle or onPageFinished replace it.
        if (hide != null && hide.length() > 0) {
            setTitle(hide);
        } else {
            setTitle(WordUtil.getString(R.string.loading));
        }
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    mProgressBar.setProgress(newProgress);//更新进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Applies every received title, while onPageFinished only applies titles shorter
                // than 30 characters.
                setTitle(title);
            }

            // Not an override of a public API method; stores the single-Uri callback and opens the
            // album picker, whose result arrives in onSuccess or onFailure above.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mValueCallback = valueCallback;
                mImageUtil.getImageByAlumb();
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                mValueCallback2 = filePathCallback;
                mImageUtil.getImageByAlumb(false, true);
                // Returning true tells WebView that the app will answer filePathCallback later,
                // which the image callback does.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(final PermissionRequest permissionRequest) {
                //只授权给本页打开的网址所在的源
                Uri page = Uri.parse(getIntent().getStringExtra("url"));
                Uri origin = permissionRequest.getOrigin();
                if (origin == null || !TextUtils.equals(origin.getScheme(), page.getScheme())
                        || !TextUtils.equals(origin.getHost(), page.getHost()) || origin.getPort() != page.getPort()) {
                    permissionRequest.deny();
                    return;
                }
                // For an accepted origin, asks for storage, camera and microphone permissions
                // through mImageUtil. The Runnable grants every resource the page requested.
                mImageUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO},
                        new Runnable() {
                            @Override
                            public void run() {
                                permissionRequest.grant(permissionRequest.getResources());
                                permissionRequest.getOrigin();
                            }
                        }
                );

            }

        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, https pages may also load http subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);//允许WebView使用File协议
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.loadUrl(url);
        // Applied after loadUrl, once the WebView is already in rootView.
        AndroidBug5497Workaround.assistActivity(this);
    
    }

    /**
     * 打开图库
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent i = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_PICK);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    private void processResult(int resultCode, Intent intent) {
        if (mValueCallback == null)
            return;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            Uri result = intent.getData();
            mValueCallback.onReceiveValue(result);
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent intent) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));

        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }


    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; what the back key does is decided entirely by pageGoBack.
        pageGoBack(mWebView,mWebViewClient);
    }

    /**
     * The parameters shadow the fields of the same names, and false is returned on every path. If
     * neither is null, both branches set RESULT_OK with the launching intent and finish, so the
     * back key leaves the activity rather than stepping back through web history.
     */
    public boolean pageGoBack(WebView mWebView, MyWebViewClient mWebViewClient) {
        if (null == mWebViewClient || null == mWebView) {
            return false;
        }

        if (isNeedExitActivity()) {

            setResult(Activity.RESULT_OK, getIntent());
            finish();

            return false;
        }

        setResult(Activity.RESULT_OK, getIntent());
        finish();

        return false;
    }


    private boolean isNeedExitActivity() {
        if (null == mWebView) {
            return false;
        }

        String url = mWebView.getUrl();

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // True only if the current URL contains one of three markers; for example
        // "...?g=Appapi&m=Auth&a=success&uid=1" matches. A null or empty URL returns false.
        return url.contains("g=Appapi&m=Auth&a=success") || url.contains("g=Appapi&m=Family&a=home") || url.contains("vipy=1#/");
    }

    public static void forward(Context context, String url) {
        url = url + "&uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    public static void forward2(Context context, String url) {
        // Same as forward but without credentials, so the URL is loaded as given apart from the
        // language parameter.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void forward3(Context context, String url) {
        Uri uri = Uri.parse(url);
        // Hands the URL to any app that handles ACTION_VIEW, not to this activity; startActivity
        // throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void forward4(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Becomes the initial title in main instead of the loading string.
        intent.putExtra("web_title_hide", title);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is removed from its parent before destroy(), because a WebView must be
            // detached from the view hierarchy before it is destroyed.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    class MyWebViewClient extends GenericWebViewClient {
        /**
         * URLs recorded by onPageStarted through recordUrl; the top of the stack is the most
         * recently recorded page.
         */
        private final Stack<String> mUrls = new Stack<>();
        private String mShowingUrl;
        private List<String> mTempUrls = new ArrayList<>();
        private String mUrlBeforeRedirect;
        private boolean mIsLoading;
        private String startUrl;
        @Override
        public void onPageStarted(WebView view, String startUrl, Bitmap favicon) {
            super.onPageStarted(view, startUrl, favicon);

            Log.e("onPageStarted","url:"+startUrl);
            recordUrl(startUrl);
            this.startUrl = startUrl;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Turns network image loading back on once the page has finished loading.
            view.getSettings().setBlockNetworkImage(false);
            Log.e("onPageFinished","url:"+url);

            // Titles of 30 characters or more are skipped here, so the title set earlier stays.
            if (  view.getTitle() != null && view.getTitle().length() < 30) {
                WebViewActivity.this.setTitle(view.getTitle());
            }



        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any SSL error; the page is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("shouldUrlLoading","url:"+url);
                // Loads every URL that reaches this method inside the same WebView, and returning
                // true stops the default handling.
                view.loadUrl(url);
            return true;
        }

        private void recordUrl(String showingUrl) {
            mShowingUrl = showingUrl;
            if (TextUtils.isEmpty(showingUrl) || showingUrl.equalsIgnoreCase(getLastPageUrl())) {
                return;
            }
            if (!(showingUrl.startsWith("http") || showingUrl.startsWith("https"))) {
                return;
            }
            // A URL equal to mUrlBeforeRedirect is not pushed, and the marker is cleared so it is
            // skipped only once.
            if (!TextUtils.isEmpty(mUrlBeforeRedirect) && mUrlBeforeRedirect.equals(showingUrl)) {
                mUrlBeforeRedirect = null;
                return;
            }
            mUrls.push(showingUrl);
        }


        private synchronized String getLastPageUrl() {
            // Returns null when nothing has been recorded, which lets recordUrl push the first
            // URL.
            return mUrls.size() > 0 ? mUrls.peek() : null;
        }

        public String popLastPageUrl() {
            if (mUrls.size() >= 2) {
                mUrls.pop();
                return mUrls.pop();
            }
            return null;
        }

    }
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtils.show(getString(R.string.publictool_copy_success));
    }
}
