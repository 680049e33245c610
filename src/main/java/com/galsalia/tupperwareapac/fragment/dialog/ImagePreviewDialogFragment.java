/*
 * Displays one image from a URL in a full-width dialog. newInstance stores the URL; onCreateDialog
 * builds a titleless cancelable dialog, onCreateView wires tap-to-dismiss and starts a Glide load
 * into the image view, and onStart widens the window.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogPreviewBannerBinding;

/**
 * Shows an article image enlarged, with a progress bar until it loads. A tap on the image closes
 * it.
 */
public class ImagePreviewDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_IMAGE_URL = "FRAG_ARG_IMAGE_URL";

    private DialogPreviewBannerBinding binding;

    public static ImagePreviewDialogFragment newInstance(String imageUrl) {
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_IMAGE_URL, imageUrl);
        ImagePreviewDialogFragment fragment = new ImagePreviewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // NO_TITLE must be requested before the fragment's view is set as the dialog content,
        // which DialogFragment does after this method returns.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_preview_banner, container, false);
        binding.imagePreviewBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Glide.with(this) ties the request to this fragment's lifecycle, so it stops with the
        // fragment; a failed load shows empty_image.
        Glide.with(this).load(getArguments().getString(FRAG_ARG_IMAGE_URL))
                .error(R.drawable.empty_image)
                .into(new GlideDrawableImageViewTarget(binding.imagePreviewBanner) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // Calling super first puts the drawable into the image view before the bar
                        // is hidden.
                        super.onResourceReady(resource, animation);
                        binding.progressPreviewImageLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                        // Hiding the bar here too means a failed load doesn't leave it spinning
                        // over the error image.
                        super.onLoadFailed(e, errorDrawable);
                        binding.progressPreviewImageLoading.setVisibility(View.GONE);
                    }
                });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as an embedded view rather than a dialog.
        if (dialog != null) {
            // After super.onStart the dialog is showing, so this sets its final size: full width,
            // height following the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
