/*
 * Opens the URL from EXTRA_WEB_URL in a JavaScript-enabled web view under the QR reader title,
 * with QRWebViewClient as its client. On recreation, it restores the web view's saved state
 * instead of loading the URL again. The back key walks back through page history before leaving,
 * while the toolbar's up arrow closes the screen at once.
 */
package com.galsalia.tupperwareapac.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityWebPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.web.QRWebViewClient;

/**
 * Opens the page given in EXTRA_WEB_URL (a scanned QR link) inside the app.
 */
public class WebPageActivity extends BaseActivity {

    /**
     * Intent extra key holding the URL string to open on first creation.
     */
    public static final String EXTRA_WEB_URL = "EXTRA_WEB_URL";

    private ActivityWebPageBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includedToolbar.txtTitle.setText(R.string.qr_reader);
        binding.includedToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // Links of the page stay inside this web view.
        binding.webview.setWebViewClient(new QRWebViewClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);

        // On first creation the bundle is null, so the extra's URL is loaded. After recreation,
        // restoreState brings back the history and current page instead.
        if (savedInstanceState == null) {
            binding.webview.loadUrl(getIntent().getStringExtra(EXTRA_WEB_URL));
        } else {
            binding.webview.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the web view into the same bundle that onCreate later passes to restoreState.
        binding.webview.saveState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike the back key, up leaves the screen even when the web view has history.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back steps through the page history first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key with history behind it is consumed. Otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
