/*
 * Shows a cancelable menu dialog that expands when started and passes the user's choices to the
 * host activity. onAttach requires the activity to implement Callback. The binding's presenter is
 * this fragment, which gives the layout access to the public onClicked methods. Each of these
 * null-checks the callback and calls the matching Callback method; the social and website entries
 * pass a URL read from string resources. onDetach drops the reference, so clicks made after detach
 * do nothing.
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
import com.galsalia.tupperwareapac.databinding.FragmentSocialMenuDialogBinding;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class SocialMenuDialogFragment extends AppCompatDialogFragment {

    private FragmentSocialMenuDialogBinding binding;
    private Callback callback;

    public SocialMenuDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; it only means the fragment has arguments set.
     */
    public static SocialMenuDialogFragment newInstance() {
        final Bundle fragArgs = new Bundle();
        final SocialMenuDialogFragment fragment = new SocialMenuDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement Callback fails at attach time with a
            // ClassCastException naming the activity class.
            this.callback = (Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent activity" + activity.getClass().getSimpleName()
                    + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.SocialMenuDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        this.setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_social_menu_dialog,null,false);
        // Exposes this fragment to the layout's presenter variable, so the layout can call the
        // onClicked methods below.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The target height comes from a dimension resource, and the expansion runs on every
        // start, including when the dialog comes back from the background.
        final int height = getResources().getDimensionPixelOffset(R.dimen.social_dialog_height);
        AnimationUtils.expand(binding.baseLayout, 500, height, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding exists once onCreateView has run, so the light typeface can be applied to
        // the message count and to each menu button.
        final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessagesCount.setTypeface(lightTypeface);
        binding.btnMessages.setTypeface(lightTypeface);
        binding.btnTupperwareSite.setTypeface(lightTypeface);
        binding.btnFacebook.setTypeface(lightTypeface);
        binding.btnInstagram.setTypeface(lightTypeface);
        binding.btnQrCode.setTypeface(lightTypeface);
        binding.btnYoutube.setTypeface(lightTypeface);
        binding.btnTwitter.setTypeface(lightTypeface);
        binding.btnBrochures.setTypeface(lightTypeface);
        binding.btnPinterest.setTypeface(lightTypeface);
        binding.btnAboutApp.setTypeface(lightTypeface);
    }

    public void onClickedOutside() {
        // Closes the menu without notifying the callback.
        dismiss();
    }

    public void onClickedProductPortfolio() {
        if(callback!= null) {
            callback.onClickedProductPortfolio();
        }
    }

    public void onClickedMessages() {
        if(callback!= null) {
            callback.onClickedMessages();
        }
    }

    public void onClickedQRCode() {
        if(callback!= null) {
            // The QR entry opens the reader instead of a URL.
            callback.openQRReader();
        }
    }

    public void onClickedInstagram() {
        if(callback!= null) {
            // Each social entry gives the host a URL from string resources, and the host decides
            // how to open it.
            callback.openSocialURL(getString(R.string.url_instagram));
        }
    }

    public void onClickedFacebook() {
        if(callback!= null) {
            callback.openSocialURL(getString(R.string.url_facebook));
        }
    }

    public void onClickedYoutube() {
        if(callback!= null) {
            callback.openSocialURL(getString(R.string.url_youtube));
        }
    }

    public void onClickedTwitter() {
        if(callback!= null) {
            callback.openSocialURL(getString(R.string.url_twitter));
        }
    }

    public void onClickedPinterest() {
        if(callback!= null) {
            callback.openSocialURL(getString(R.string.url_pinterest));
        }
    }

    public void onClickedAbout() {
        if(callback!= null) {
            callback.openAbout();
        }
    }

    public void onClickedWebsite() {
        if(callback!= null) {
            callback.openSocialURL(getString(R.string.url_tupperware));
        }
    }

    /**
     * The host activity must implement this, as enforced in onAttach.
     */
    public interface Callback {
        void onClickedProductPortfolio();
        void onClickedMessages();
        void openQRReader();
        void openSocialURL(String url);
        void openAbout();
    }
}
