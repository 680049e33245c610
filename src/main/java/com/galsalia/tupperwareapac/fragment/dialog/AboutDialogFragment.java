/*
 * Shows an about dialog with the app version, a fixed last-update text and three actions wired
 * through data binding. The host context must implement Callback; onAttach casts it and fails with
 * a descriptive ClassCastException otherwise. Buttons in the layout call checkForUpdates,
 * onVisitProximate and onContactProximate, which forward to the callback only when one is set.
 * onDetach clears the callback, and setCallback can replace it.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogAboutBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

/**
 * Dialog that displays information about this app
 */
public class AboutDialogFragment extends AppCompatDialogFragment {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "AboutDialogFragment";

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    private DialogAboutBinding binding;

    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that does not implement Callback fails here, so attaching to an unsuitable
            // host crashes immediately instead of silently ignoring button presses.
            callback = (Callback) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested on a new dialog, before any content view is set, as
        // the window requires.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both the dialog and the fragment are made cancelable, so the user can dismiss it without
        // choosing an action.
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_about, container, false);
        // Setting this fragment as presenter lets the layout call its public action methods.
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding already exists when the text is set.
        String appVersion = getAppVersion(getActivity());
        binding.txtAboutAppVersion.setText(getString(R.string.version_tag, appVersion));

        Typeface normalTypeface = TypefaceUtils.getNormalTypeface(getContext());
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtAboutLastUpdate.setTypeface(lightTypeface);
        binding.txtAboutLastUpdateDate.setTypeface(normalTypeface);
        binding.txtAboutAppVersion.setTypeface(lightTypeface);

        binding.txtAboutRecommend.setTypeface(lightTypeface);
        binding.txtAboutDevelopedTag.setTypeface(lightTypeface);
        binding.txtAboutMail.setTypeface(lightTypeface);
        binding.txtAboutUrl.setTypeface(lightTypeface);

        // The last-update text is a fixed string passed through capitalizeString; it is not read
        // from package info.
        binding.txtAboutLastUpdateDate.setText(Utils.capitalizeString("Feb 11, 2021"));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart, when the dialog window exists, and again on every start so both
            // dimensions wrap the content.
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the action methods do nothing until a new callback is set.
        callback = null;
    }

    /**
     * Replaces the context set in onAttach; the next attach replaces it again.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void checkForUpdates() {
        if (callback != null) {
            callback.onCheckForUpdates();
        }
    }

    public void onVisitProximate() {
        if (callback != null) {
            callback.onGoToAboutWebsite();
        }
    }

    public void onContactProximate() {
        if (callback != null) {
            callback.onContactAboutEmail();
        }
    }

    /**
     * Returns "1.0" only when the package lookup fails; otherwise it returns the package's
     * versionName, as read.
     */
    public String getAppVersion(Context context) {
        String appVersion = "1.0";
        try {
            String thisPackage = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(thisPackage, 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            // If we can't get the version, no worries
        }
        return appVersion;
    }

    /**
     * Simple callback interface that allows the host context to perform actions on certain events
     */
    public interface Callback {
        /**
         * None of these actions dismisses the dialog; the host decides what happens next.
         */
        void onCheckForUpdates();
        void onGoToAboutWebsite();
        void onContactAboutEmail();
    }
}
