package com.galsalia.tupperwareapac.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports page load start and end to a Callback and keeps web navigation inside the same
 * WebView, handing other schemes to a matching app.
 */
public class ObservableWebViewClient extends WebViewClient {

    public interface Callback {
        void onPageLoadStart();
        void onPageLoadEnd();
    }

    private Callback callback;

    public ObservableWebViewClient(@NonNull Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // @NonNull is not enforced at runtime, so a null callback is still tolerated.
        if (callback != null) {
            callback.onPageLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onPageLoadEnd();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app handles this link; stay on the current page.
        }
        return true;
    }
}
