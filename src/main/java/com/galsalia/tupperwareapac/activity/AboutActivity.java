/*
 * Shows an about screen built with data binding, with the activity set as the layout's presenter
 * so that its public handler methods run when the matching views are used. onCreate applies light
 * and normal typefaces to each text view, fills in a fixed last-update text and a formatted
 * version string, and hides the support row on the Mexico flavor. The handlers open a web page, a
 * mail composer, the Google Play page or the support screen. Each intent launch to another app
 * catches ActivityNotFoundException and shows a toast instead. Recommending the app is handed back
 * to the caller as a result code.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityAboutBinding;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

public class AboutActivity extends AppCompatActivity {

    private static final String LOG_TAG = AboutActivity.class.getSimpleName();

    /**
     * Result code that onRecommendApp hands back to the launching activity. Its value of 123 does
     * not clash with RESULT_OK (-1) or RESULT_CANCELED (0), so the caller can tell this request
     * apart from them.
     */
    public static final int RESULT_CODE_OPEN_RECOMMEND = 123;

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // Registers this activity as the binding's presenter, which is how the layout reaches
        // close, onVisitProximate and the other public handlers below.
        binding.setPresenter(this);
        Typeface normalTypeface = TypefaceUtils.getNormalTypeface(this);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.txtAboutLastUpdate.setTypeface(lightTypeface);
        binding.txtAboutLastUpdateDate.setTypeface(normalTypeface);
        binding.txtAboutAppVersion.setTypeface(lightTypeface);
        binding.txtAboutSupport.setTypeface(lightTypeface);
        binding.txtAboutRecommend.setTypeface(lightTypeface);
        binding.txtAboutDevelopedTag.setTypeface(lightTypeface);
        binding.txtAboutMail.setTypeface(lightTypeface);
        binding.txtAboutUrl.setTypeface(lightTypeface);
        binding.txtAboutRate.setTypeface(lightTypeface);

        binding.txtAboutLastUpdateDate.setText(Utils.capitalizeString("Feb 11, 2021"));
        binding.txtAboutAppVersion.setText(getString(R.string.version_tag, "2.1.7"));

        // The support entry and its divider line are hidden together, so on this flavor
        // onRequestSupport is not reachable from that row.
        if (FlavorUtil.isMexicoFlavor()) {
            binding.supportLoginActivity.setVisibility(View.GONE);
            binding.supportLoginActivityLine.setVisibility(View.GONE);
        }
    }

    public void close() {
        finish();
    }

    public void onVisitProximate() {
        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // intent, and the catch turns that into a toast rather than a crash.
        try {
            startActivity(CommonIntents.makeWebPageIntent("http://www.studio.example"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    public void onContactProximate() {
        try {
            startActivity(CommonIntents.makeSendMailIntent(
                    new String[]{"info@studio.example"},
                    getString(R.string.email_contact_title),
                    getString(R.string.email_contact_message)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does not open the recommend flow itself. It sets the result code and closes, and the caller
     * decides what to open.
     */
    public void onRecommendApp() {
        setResult(RESULT_CODE_OPEN_RECOMMEND);
        finish();
    }

    public void onRequestSupport() {
        startActivity(new Intent(this, TechnicalSupportActivity.class));
    }

    public void onRateApp() {
        try {
            startActivity(CommonIntents.openGooglePlayPage(this));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        }
    }
}
