/*
 * Shows one banner image, whose URL arrives through the fragment arguments, and opens a larger
 * preview of the same image in a dialog when it is tapped. newInstance stores the URL;
 * onCreateView inflates the data-binding layout, and onActivityCreated wires the click listener
 * and waits for the first layout pass before starting the Glide load. Both the banner and the
 * preview use a target subclass that hides its own progress bar when the drawable arrives. The
 * builder and dialog fields are shared between the click handler and onDestroyView, which clears
 * them. getFragArgImageUrl throws when the URL is missing or empty, so every load and the click
 * log depend on newInstance having been given a real URL.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentBannerBinding;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;

public class BannerFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the URL and getFragArgImageUrl reads it back.
     */
    private static final String FRAG_ARG_IMAGE_PATH = "FRAG_ARG_IMAGE_PATH";
    /**
     * Set in onCreateView; onActivityCreated and every listener it installs dereference it, so
     * they rely on the view having been created first.
     */
    private FragmentBannerBinding bannerBinding;

    // Dialog is created once and reused on later clicks
    private AlertDialog.Builder builder;
    /**
     * Null until the first tap; onDestroyView resets it to null when it dismisses it, so the next
     * tap on a new view builds a fresh preview.
     */
    private AlertDialog dialog;

    /**
     * The URL goes into the arguments Bundle because the framework restores arguments when it
     * re-creates the fragment. A null or empty URL is accepted here but makes getFragArgImageUrl
     * throw later.
     */
    public static BannerFragment newInstance(String imageUrl) {
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_IMAGE_PATH, imageUrl);
        BannerFragment bannerFragment = new BannerFragment();
        bannerFragment.setArguments(args);
        return bannerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        return bannerBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Hides the progress bar once the banner image is ready
        final GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(bannerBinding.mgvBannerImage) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                // The super call sets the drawable on the ImageView before the progress bar is
                // hidden.
                super.onResourceReady(resource, animation);
                bannerBinding.progressImageLoading.setVisibility(View.GONE);
            }
        };

        //We attach a click listener on the image
        bannerBinding.mgvBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the argument is missing or empty, this call throws IllegalArgumentException
                // before any dialog work.
                Log.d("MYBBANNER", getFragArgImageUrl());

                if(builder==null) {
                    builder = new AlertDialog.Builder(getActivity());
                }
                if(dialog==null) {
                    // Inflated with a null parent because the dialog supplies the window; the
                    // preview root's own layout params are therefore not applied.
                    View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_preview_banner, null);

                    final ImageView imagePreviewBanner = (ImageView) customView.findViewById(R.id.image_preview_banner);
                    final ProgressBar imageProgressBanner = (ProgressBar) customView.findViewById(R.id.progress_preview_image_loading);

                    // The preview has its own target so its progress bar is hidden independently
                    // of the banner's.
                    GlideDrawableImageViewTarget targetDialog = new GlideDrawableImageViewTarget(imagePreviewBanner) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                            imageProgressBanner.setVisibility(View.GONE);
                        }
                    };

                    //Loads the image after the layout has been inflated
                    imagePreviewBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // getContext() is null once the fragment is detached. The method
                            // returns before the listener is removed, so the listener stays
                            // registered and the load is tried again on a later layout pass.
                            if (getContext() == null) { // We return immediately
                                return;
                            }

                            Glide.with(getContext());
                            // DiskCacheStrategy.ALL keeps both the source and the transformed
                            // image on disk, so the preview of the same URL can be served from the
                            // disk cache.
                            Glide.with(getContext()).load(getFragArgImageUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(targetDialog);
                            // removeOnGlobalLayoutListener exists only from API 16; older releases
                            // need the deprecated removeGlobalOnLayoutListener.
                            if (BuildVersionUtils.isJellyBeanOrUp()) {
                                imagePreviewBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                //noinspection deprecation
                                imagePreviewBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });

                    // The builder receives the custom view only once, since this block runs only
                    // while dialog is null.
                    builder.setView(customView);
                    dialog = builder.create();
                }
                    //Only show the dialog if it is not already showing
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }


            }
        });

        //Loads the banner image once the view has been laid out
        bannerBinding.mgvBannerImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Same null-context guard as in the preview; the early return skips removal, so a
                // later layout pass retries.
                if(getContext() == null) { // We return immediately
                    return;
                }

                // By the time this runs, layout has given the ImageView its measured size, which
                // the target uses to size the decoded image.
                Glide.with(getContext()).load(getFragArgImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(target);

                // Removing the listener after the first load keeps later layout passes from
                // starting new requests.
                if (BuildVersionUtils.isJellyBeanOrUp()) {
                    bannerBinding.mgvBannerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    bannerBinding.mgvBannerImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A page the banner pager drops keeps an open preview; any other teardown closes it so the
        // host's window is not leaked.
        if (dialog != null && !isRemoving()) {
            dialog.dismiss();
            dialog = null;
        }
        // The builder is dropped on every teardown, including the isRemoving case where the dialog
        // itself is kept; the next tap creates a new one.
        builder = null;
        super.onDestroyView();
    }

    /**
     * Reads the arguments on every call instead of caching. Example: newInstance("") stores "",
     * TextUtils.isEmpty returns true, and the first load or tap throws IllegalArgumentException.
     */
    private String getFragArgImageUrl() {
        if(getArguments() == null) {
            throw new IllegalArgumentException("You need to provide an image path for this...");
        }
        String imagePath = getArguments().getString(FRAG_ARG_IMAGE_PATH, null);

        if(TextUtils.isEmpty(imagePath)) {
            throw new IllegalArgumentException("You need to provide an image path for this...");
        }
        return imagePath;
    }
}
