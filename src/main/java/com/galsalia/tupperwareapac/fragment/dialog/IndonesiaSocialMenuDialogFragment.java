/*
 * Shows a cancelable menu of links and actions whose clicks are forwarded to the host activity,
 * which has to implement Callback. onAttach binds the activity as the Callback, onCreateView and
 * onActivityCreated set up the buttons, and onStart plays an expand animation each time the dialog
 * starts. Closing goes through onClickedOutside, which records a failed dismiss in shouldClose so
 * that the next onStart tries again.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogSocialMenuIndoBinding;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class IndonesiaSocialMenuDialogFragment extends AppCompatDialogFragment {

    // Set when dismiss() failed; the close is retried in onStart
    private boolean shouldClose;

    private Callback callback;

    private DialogSocialMenuIndoBinding binding;

    public IndonesiaSocialMenuDialogFragment() {
    }

    public static IndonesiaSocialMenuDialogFragment newInstance() {
        return new IndonesiaSocialMenuDialogFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Attaching to an activity that does not implement Callback fails at once, with a
            // ClassCastException whose message names the activity class.
            callback = (Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent activity" + activity.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.SocialMenuDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates from the activity with no parent, so the inflater and container passed in are
        // not used.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_social_menu_indo, null, false);
        binding.setPresenter(this);
        // The QR code button is removed from the layout entirely when FlavorUtil.isMexicoFlavor()
        // returns true.
        if(FlavorUtil.isMexicoFlavor()) {
            binding.btnQrCode.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The target height is a pixel value from R.dimen.social_dialog_height; the expand runs on
        // baseLayout with a duration argument of 500 every time the dialog starts.
        int expandedHeight = getResources().getDimensionPixelOffset(R.dimen.social_dialog_height);
        AnimationUtils.expand(binding.baseLayout, 500, expandedHeight, null);
        // Retries a close that failed earlier, after the animation has been started.
        if(shouldClose) {
            onClickedOutside();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessagesCount.setTypeface(typeface);
        binding.btnMessages.setTypeface(typeface);
        binding.btnTupperwareSite.setTypeface(typeface);
        binding.btnFacebook.setTypeface(typeface);
        binding.btnInstagram.setTypeface(typeface);
        binding.btnYoutube.setTypeface(typeface);
        binding.btnQrCode.setTypeface(typeface);
        binding.btnTwitter.setTypeface(typeface);
        binding.btnAboutApp.setTypeface(typeface);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Any exception from dismiss() is caught and sets shouldClose, so the next onStart closes the
     * menu; a successful dismiss clears the flag.
     */
    public void onClickedOutside() {
        try {
            dismiss();
            shouldClose = false;
        } catch (Exception e) {
            shouldClose = true;
        }
    }

    /**
     * Link handlers resolve the URL from string resources and hand it to the host; the menu itself
     * stays open.
     */
    public void onClickedWebsite() {
        if(callback != null) {
            callback.openSocialURL(getString(R.string.url_tupperware));
        }
    }

    public void onClickedInstagram() {
        if(callback != null) {
            callback.openSocialURL(getString(R.string.url_instagram));
        }
    }

    public void onClickedFacebook() {
        if(callback != null) {
            callback.openSocialURL(getString(R.string.url_facebook));
        }
    }

    public void onClickedYoutube() {
        if(callback != null) {
            callback.openSocialURL(getString(R.string.url_youtube));
        }
    }

    public void onClickedTwitter() {
        if(callback != null) {
            callback.openSocialURL(getString(R.string.url_twitter));
        }
    }

    public void onClickedMessages() {
        if(callback != null) {
            callback.onClickedMessages();
        }
    }

    public void onClickedAbout() {
        if(callback != null) {
            callback.openAbout();
        }
    }

    /**
     * The QR reader action comes from the button hidden in onCreateView when
     * FlavorUtil.isMexicoFlavor() is true.
     */
    public void onClickedQRCode() {
        if(callback != null) {
            callback.openQRReader();
        }
    }

    public interface Callback {

        void onClickedMessages();

        void openSocialURL(String url);

        void openAbout();

        void openQRReader();
    }
}
