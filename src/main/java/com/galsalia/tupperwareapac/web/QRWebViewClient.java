package com.galsalia.tupperwareapac.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page opened from a QR code inside the same WebView.
 */
public class QRWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
