/*
 * Shows the privacy policy in a web view and gates a Continue button behind a checkbox. The
 * activity is passed to the binding as presenter, and its public onCheckChange and onContinue act
 * as the handlers. Accepting writes a flag to a private preference file. The static
 * isPolicyAccepted reads that flag back with false as the default, so callers can check it before
 * opening this screen.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityPrivacyPolicyValidationBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the privacy policy and asks the user to accept it. Continue appears once the checkbox is
 * ticked; it stores the acceptance and returns RESULT_OK.
 */
public class PrivacyPolicyValidationActivity extends BaseActivity {

    /**
     * onContinue writes and isPolicyAccepted reads through these two constants, so changing either
     * one makes earlier acceptances invisible.
     */
    private static final String PRIVACY_PREF_FILE = "privacyPref";
    private static final String PREF_KEY_POLICY_ACCEPTED = "privacy_policy_accepted";

    private ActivityPrivacyPolicyValidationBinding binding;

    /**
     * Whether the privacy policy was accepted on this device.
     */
    public static boolean isPolicyAccepted(@NonNull Context context) {
        // A missing key reads as false, so a fresh install or cleared app data counts as not
        // accepted.
        return context.getSharedPreferences(PRIVACY_PREF_FILE, Context.MODE_PRIVATE)
                .getBoolean(PREF_KEY_POLICY_ACCEPTED, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_validation);
        binding.setPresenter(this);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Unlike the read-only policy screen, no up arrow is enabled, so the toolbar offers no
            // way out.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includedToolbar.txtTitle.setText(R.string.privacy_policy);
        binding.includedToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.checkboxValidation.setText(R.string.privacy_policy_accept);
        binding.checkboxValidation.setTypeface(TypefaceUtils.getNormalTypeface(this));
        binding.btnContinue.setText(R.string.privacy_policy_continue);

        binding.webview.loadDataWithBaseURL(null, getString(R.string.privacy_policy_text), "text/html", "UTF-8", null);

        // Continue shows only while the policy is accepted.
        onCheckChange(binding.checkboxValidation.isChecked());
    }

    public void onCheckChange(boolean isChecked) {
        // Both the container and the button toggle together. GONE also removes them from layout,
        // so no empty space is kept while the box is unchecked.
        binding.viewContinueButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.btnContinue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void onContinue() {
        // Checks the box again on every call, so the flag is written only while the box is
        // checked, whatever triggered the call.
        if (!binding.checkboxValidation.isChecked()) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(PRIVACY_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_KEY_POLICY_ACCEPTED, true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isPolicyAccepted returns true right after this line.
        editor.apply();
        // RESULT_OK tells the launching screen that the policy was accepted before this activity
        // finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
