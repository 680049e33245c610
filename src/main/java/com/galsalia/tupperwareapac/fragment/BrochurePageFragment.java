/*
 * Displays one brochure page, or two side by side, from local image files described by Spread
 * arguments, inside a TouchImageView, and reports taps to the hosting context. The two factories
 * store one or two spreads in the arguments. onCreate records whether the device is in landscape,
 * onAttach casts the context to Callback, and onViewCreated waits for the first layout pass before
 * loading. In portrait, or without a second image, only the first spread is loaded through Glide;
 * in landscape with two image files, BitmapUtils.joinImages builds one bitmap that is set
 * directly. onClick sends the start pages of both spreads, using -1 when there is no second one.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.view.TouchImageView;

import java.io.File;

public class BrochurePageFragment extends Fragment implements View.OnClickListener{

    /**
     * Must be implemented by the Context this fragment attaches to; otherPage is -1 when the
     * fragment holds a single spread.
     */
    public interface Callback {
        void onBrochurePageClicked(int currentPage, int otherPage);
    }

    private static final String FRAG_ARG_FIRST_SPREAD = "FRAG_ARG_FIRST_SPREAD";
    private static final String FRAG_ARG_SECOND_SPREAD = "FRAG_ARG_SECOND_SPREAD";

    /**
     * Set in onAttach and cleared in onDetach, so onClick checks it before use.
     */
    private Callback callback;
    private TouchImageView imageView;

    /**
     * Read once in onCreate; only the layout callback consults it, to choose between one image and
     * a joined pair.
     */
    private boolean isInLandscape = false;

    /**
     * No second key is stored, so getFragArgSecondSpread returns null and the page is shown alone
     * even in landscape.
     */
    public static BrochurePageFragment newInstance(Spread spread) {

        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_FIRST_SPREAD, spread);

        BrochurePageFragment brochurePageFragment = new BrochurePageFragment();
        brochurePageFragment.setArguments(args);
        return brochurePageFragment;
    }

    /**
     * spread2 may be null, in which case the fragment behaves exactly like one made by the
     * single-spread factory.
     */
    public static BrochurePageFragment newInstance(Spread spread1, Spread spread2) {

        Bundle args = new Bundle(2);
        args.putParcelable(FRAG_ARG_FIRST_SPREAD, spread1);
        args.putParcelable(FRAG_ARG_SECOND_SPREAD, spread2);

        BrochurePageFragment brochurePageFragment = new BrochurePageFragment();
        brochurePageFragment.setArguments(args);
        return brochurePageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast fails for any context that does not implement Callback; it is rethrown with
            // the context's class name so the error names the missing interface.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View pageLayout = inflater.inflate(R.layout.item_page, container, false);
        imageView = (TouchImageView) pageLayout.findViewById(R.id.mgv_brochure_page);
        // Placeholder drawable that stays until the page image is set in the layout pass, or for
        // good when the first spread has no image file.
        imageView.setImageResource(R.drawable.riple_effect);
        imageView.setOnClickListener(this);
        return pageLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading waits for layout so the TouchImageView has a size. The listener is removed
        // first, before any early return, so a page without an image file does not retry on later
        // passes.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (BuildVersionUtils.isJellyBeanOrUp()) {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // getFragArgFirstSpread throws IllegalStateException when the first spread is
                // absent, and that exception is raised from inside this layout callback.
                Spread spread1 = getFragArgFirstSpread();
                Spread spread2 = getFragArgSecondSpread();

                File imageFile1 = spread1.getImageFile() != null
                    ? new File(spread1.getImageFile())
                    : null;

                // A first spread whose image path is null leaves the placeholder in place, even
                // when a second spread exists.
                if(imageFile1 == null) {
                    return;
                }

                // Portrait, or landscape with a single spread or a second one without an image,
                // shows only the first image. Both Glide caches are skipped, so the page bitmap is
                // not kept in Glide's memory or disk cache.
                if(!isInLandscape || spread2 == null || spread2.getImageFile() == null) {
                    Glide
                        .with(getContext())
                        .load(imageFile1)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imageView);
                } else {
                    File imageFile2 = new File(spread2.getImageFile());
                    // The joined bitmap bypasses Glide, so neither the cache settings nor the
                    // cross-fade apply to it.
                    Bitmap bitmap = BitmapUtils.joinImages(imageFile1, imageFile2);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the context reference after detach keeps a later click from calling into it;
        // onClick skips the callback while this is null.
        callback = null;
    }

    private Spread getFragArgFirstSpread() {
        if(getArguments() == null) {
            throw new IllegalStateException("You need to provide at least one spread");
        }

        Spread spread = getArguments().getParcelable(FRAG_ARG_FIRST_SPREAD);
        if(spread == null) {
            throw new IllegalStateException("You need to provide at least one spread");
        }

        return spread;
    }

    /**
     * Unlike the first spread, a missing second spread is a normal case and returns null; only a
     * missing arguments Bundle throws.
     */
    private Spread getFragArgSecondSpread() {
        if(getArguments() == null) {
            throw new IllegalStateException("You need to provide fragment arguments");
        }

        return getArguments().getParcelable(FRAG_ARG_SECOND_SPREAD);
    }

    @Override
    public void onClick(View v) {
        if(callback != null) {
            // Example: spreads starting on pages 4 and 6 give onBrochurePageClicked(4, 6); a
            // single spread on page 4 gives (4, -1).
            int currentPage = getFragArgFirstSpread().getStartPage();
            Spread spread = getFragArgSecondSpread();
            int otherPage = spread == null ? -1 : getFragArgSecondSpread().getStartPage();
            callback.onBrochurePageClicked(currentPage, otherPage);
        }
    }
}
