/*
 * Displays the privacy policy HTML string resource in a web view under a toolbar whose title is
 * drawn in the light typeface. The up arrow closes the screen. Unlike
 * PrivacyPolicyValidationActivity, it records no acceptance and sets no result.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityWebPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the privacy policy, the same text the user accepted in PrivacyPolicyValidationActivity.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates activity_web_page and sets it as the content view, so the toolbar
        // and web view are then reached through its fields.
        ActivityWebPageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title goes into the layout's own text view so it can use the light typeface, and
            // the action bar's built-in title is hidden so it does not appear twice.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includedToolbar.txtTitle.setText(R.string.privacy_policy);
        binding.includedToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // With a null base URL and a null history URL, the string resource is rendered as inline
        // HTML, decoded as UTF-8.
        binding.webview.loadDataWithBaseURL(null, getString(R.string.privacy_policy_text), "text/html", "UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
