package com.albetix.phone.http;

import android.webkit.WebViewClient;

/**
 * WebViewClient the app's web screens start from (WebViewActivity, X5WebViewActivity).
 */
public class GenericWebViewClient extends WebViewClient {
}
