package com.albetix.phone.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.http.GenericWebViewClient;
import com.albetix.phone.utils.AndroidBug5497Workaround;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.ScreenDimenUtil;
import com.albetix.phone.utils.WordUtil;

public class X5WebViewActivity extends AbsActivity {

    private WebView mX5WebView;
    private TextView mTitle;
    /**
     * Pending callback from the older openFileChooser overloads, which take a single URI; it is
     * cleared after one delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes a URI array; when both are set, it is
     * served before uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the image picker; onActivityResult ignores results carrying any other code.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * Parameters are joined with '&', so the caller's URL should already have a query string. For
     * example "h/p?a=1" with auth becomes "h/p?a=1&uid=U&token=T&l=L". The language parameter is
     * skipped when "&l=" is already present, so forwarding an already-built URL does not add it
     * twice.
     */
    public static void forward(Context context, String url, boolean auth) {
        if (auth) {
            url = url + "&uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
        }
        if (url != null && !url.contains("&l=")) {
            url += "&l=" + AppConfig.currentLanguageServer;
        }
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Same URL building as the other overload, but the url must be non-null here. The context must
     * be an Activity, or the cast before startActivityForResult throws ClassCastException.
     */
    public static void forward(Context context, String url, boolean auth, int requestCode) {
        if (auth) {
            url = url + "&uid=" + AppConfig.getInstance().getUid() + "&token=" + AppConfig.getInstance().getToken();
        }
        if (!url.contains("&l=")) {
            url += "&l=" + AppConfig.currentLanguageServer;
        }
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_view;
    }

    @Override
    protected void main() {
        String url = getIntent().getStringExtra("url");
        LinearLayout mainLayout = findViewById(R.id.mainLayout);
        mX5WebView = (WebView) findViewById(R.id.x5WebView);
        mX5WebView.setWebViewClient(new GenericWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果含有前缀，识别为需要复制到剪贴板
                if (url.startsWith("copy://")) {
                    CommonUtil.copy(mContext, url.substring(7));
                    ToastUtils.show(WordUtil.getString(R.string.orderNumberCopy));
                    return true;
                }
                return false;
            }
        });
        mTitle = (TextView) findViewById(R.id.title);
        // Same behaviour as onBackPressed, for the on-screen back button.
        findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (mX5WebView.canGoBack()) {
                mX5WebView.goBack();
            } else {
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });
        // Moves the content below the status bar. The cast requires mainLayout's parent to be a
        // FrameLayout.
        int statusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        mainLayout.setLayoutParams(params);
        WebSettings settings = mX5WebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);

        // Set before loadUrl so the first page's title and file inputs are already handled.
        mX5WebView.setWebChromeClient(new WebChromeClients());
        mX5WebView.loadUrl(url);
        AndroidBug5497Workaround.assistActivity(this);
    }

    public class WebChromeClients extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            // A null title keeps whatever text the title view already shows.
            if (s != null) {
                mTitle.setText(s);
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    /**
     * The picker is limited to openable image content. Its result comes back to onActivityResult
     * under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns early when no upload is pending, so a stray result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled pick or a missing intent gives a null result for the single-URI
            // callback.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the array reply. A cancel or a missing intent sends null. If clip data has items, for
     * example 3, the array gets 3 slots and any null item leaves its slot null. A non-null data
     * string then replaces that array with one parsed URI. The field is cleared afterwards so the
     * callback fires only once.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        if (clipData != null) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null) {
                                results[i] = item.getUri();
                            }
                        }
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Leaves the activity only when the WebView has no history to go back to, returning the
     * launching intent with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        if (mX5WebView.canGoBack()) {
            mX5WebView.goBack();
        } else {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
