/*
 * Drives the information menu screen, a data-bound layout whose presenter methods open the
 * tutorial, privacy policy, about dialog, review page, recommendation choices and technical
 * support. Recommending the app always goes through a selection dialog. Reporting a problem uses
 * one only when FlavorUtil.isMexicoFlavor() is true. These dialogs call back into
 * recommendViaEmail, recommendViaSMS, supportViaEmail or supportViaCall on this fragment. Each
 * dialog is first looked up by its tag, so repeated taps do not stack copies. Intents that may
 * have no handler are either checked with PackageManagerUtils or caught, and a toast explains when
 * nothing can handle them.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.PrivacyPolicyActivity;
import com.galsalia.tupperwareapac.activity.TechnicalSupportActivity;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.databinding.FragmentInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PackageManagerUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class InformationFragment extends Fragment implements RecommendSelectionDialogFragment.Callback,
        TechnicalSuppSelectionDialogFragment.Callback
{
    /**
     * Tags for finding a dialog that is already shown. The about dialog lives in the child
     * fragment manager and the other two in getFragmentManager(), so each tag must be looked up in
     * the manager that showed it.
     */
    private static final String FRAG_TAG_ABOUT_DIALOG = "FRAG_TAG_ABOUT_DIALOG";
    private static final String FRAG_TAG_RECOMMEND_DIALOG = "FRAG_TAG_RECOMMEND_DIALOG";
    private static final String FRAG_TAG_TECH_SUPPORT_DIALOG = "FRAG_TAG_TECH_SUPPORT_DIALOG";

    private FragmentInformationBinding binding;

    public static InformationFragment newInstance()
    {
        return new InformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        Typeface light = TypefaceUtils.getLightTypeface(getContext());
        // Every menu entry label shares the light typeface.
        binding.txtAboutApp.setTypeface(light);
        binding.txtPrivacyPolicy.setTypeface(light);
        binding.txtRecommendApp.setTypeface(light);
        binding.txtTechnicalSupport.setTypeface(light);
        binding.txtViewTutorial.setTypeface(light);
        binding.txtWriteAReview.setTypeface(light);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports a screen view on every resume, not only on first creation.
        AnalyticsUtil.sendScreen(getActivity(), "Información");
    }

    public void viewTutorial()
    {
        Intent intent = new Intent(getContext(), TutorialActivity.class);
        startActivity(intent);
    }

    public void onReportProblem()
    {
        // Only this flavor offers a choice between mail and call; other flavors go straight to
        // TechnicalSupportActivity.
        if (FlavorUtil.isMexicoFlavor()) {
            TechnicalSuppSelectionDialogFragment techDialog =
                    (TechnicalSuppSelectionDialogFragment) getFragmentManager().findFragmentByTag(
                            FRAG_TAG_TECH_SUPPORT_DIALOG);
            // A null lookup means no support dialog is showing. In that case a new one is created,
            // given this fragment as callback and shown; otherwise the tap does nothing.
            if (techDialog == null) {
                techDialog = TechnicalSuppSelectionDialogFragment.newInstance();
                techDialog.setCallback(this);
                techDialog.show(getFragmentManager(), FRAG_TAG_TECH_SUPPORT_DIALOG);
            }
        } else {
            startActivity(new Intent(getContext(), TechnicalSupportActivity.class));
        }
    }

    public void onRecommendApp()
    {
        RecommendSelectionDialogFragment recDialog =
                (RecommendSelectionDialogFragment) getFragmentManager().findFragmentByTag(
                        FRAG_TAG_RECOMMEND_DIALOG);
        // Same show-once pattern as the support dialog. The callback is set before show, so a
        // choice reaches recommendViaEmail or recommendViaSMS.
        if (recDialog == null)
        {
            recDialog = RecommendSelectionDialogFragment.newInstance();
            recDialog.setCallback(this);
            recDialog.show(getFragmentManager(), FRAG_TAG_RECOMMEND_DIALOG);
        }
    }

    public void onWriteAReview()
    {
        // An ActivityNotFoundException from startActivity, raised when nothing can open the intent
        // from CommonIntents, becomes a toast.
        try {
            Intent intent = CommonIntents.openGooglePlayPage(getContext());
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.install_google_play, Toast.LENGTH_SHORT).show();
        }
    }

    public void openPrivacyPolicy()
    {
        startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
    }

    public void openAboutDialog()
    {
        // Uses the child fragment manager, so the dialog belongs to this fragment; a dialog
        // already under the tag is left as it is.
        AboutDialogFragment aboutFragment = (AboutDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_ABOUT_DIALOG);
        if (aboutFragment == null)
        {
            AboutDialogFragment.newInstance().show(getChildFragmentManager(), FRAG_TAG_ABOUT_DIALOG);
        }
    }

    @Override
    public void recommendViaEmail()
    {
        // Passes an empty recipient array, so the user chooses whom to send the recommendation to
        // in the mail app.
        Intent sendMailIntent = CommonIntents.makeSendMailIntent(new String[]{},
                getString(R.string.recommend_salesforce_title),
                getString(R.string.recommend_salesforce_message));

        // The chooser starts only if PackageManagerUtils finds an activity for the intent;
        // otherwise a toast says sharing is unavailable.
        if (PackageManagerUtils.isIntentAvailable(getContext(), sendMailIntent))
        {
            startActivity(Intent.createChooser(sendMailIntent,
                    getString(R.string.share_this_app)));
        }
        else
        {
            Toast.makeText(getContext(), R.string.error_share_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void recommendViaSMS()
    {
        // Builds a VIEW intent with the SMS/MMS MIME type, carrying the recommendation text in the
        // sms_body extra; it is checked for a handler the same way as the mail intent.
        Intent sendSMSIntent = new Intent(Intent.ACTION_VIEW);
        sendSMSIntent.setType("vnd.android-dir/mms-sms");
        sendSMSIntent.putExtra("sms_body", getString(R.string.recommend_salesforce_sms));

        if (PackageManagerUtils.isIntentAvailable(getContext(), sendSMSIntent))
        {
            startActivity(Intent.createChooser(sendSMSIntent,
                    getString(R.string.share_this_app)));
        }
        else
        {
            Toast.makeText(getContext(), R.string.error_no_sms_app, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void supportViaEmail()
    {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getActivity());
        // Reads the screen size in pixels from the activity's default display for the report. For
        // example, a 1080 by 1920 screen becomes the string 1080x1920.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Fills the support message format with the session's user key, week, year and distributor
        // id, the OS release, manufacturer plus model, screen size and a fixed version label; week
        // and year are turned into strings first.
        String supportMessage = getString(R.string.support_salesforce_message,
                sessionHelper.getCveTupper(),
                String.valueOf(sessionHelper.getWeek()),
                String.valueOf(sessionHelper.getYear()),
                sessionHelper.getDistributorId(),
                Build.VERSION.RELEASE,
                Build.MANUFACTURER + " " + Build.MODEL,
                String.valueOf(metrics.widthPixels) + "x" + String.valueOf(metrics.heightPixels),
                "Version 2.1.7");

        // Unlike the recommendation mail, this one is addressed to the support address from
        // resources.
        Intent sendMailIntent = CommonIntents.makeSendMailIntent(new String[]{getString(R.string.support_salesforce_email)},
                getString(R.string.support_salesforce_title),
                supportMessage);

        if (PackageManagerUtils.isIntentAvailable(getContext(), sendMailIntent))
        {
            startActivity(Intent.createChooser(sendMailIntent,
                    getString(R.string.share_this_app)));
        }
        else
        {
            Toast.makeText(getContext(), R.string.error_share_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void supportViaCall() {
        try {
            // ACTION_DIAL only fills in the support number for the user to dial, so no CALL_PHONE
            // permission is requested here.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + getContext().getString(R.string.number_support)));
            // The dialer starts only when some activity resolves the intent; otherwise nothing
            // visible happens, and any exception is only printed.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
