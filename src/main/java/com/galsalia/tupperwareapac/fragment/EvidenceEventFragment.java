/*
 * Shows one evidence image from its fragment arguments and reports taps back through an optional
 * Callback. A local file path is read directly, while a URL is loaded with Glide. The arguments
 * bundle is the only state: newInstance fills it, the getters read it and updateImage rewrites the
 * image entry in place.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ItemEvidenceEventFragmentBinding;

import java.io.File;

public class EvidenceEventFragment extends Fragment {

    public static final String ARG_ITEM = "ARG_ITEM";
    public static final String ARG_INDEX = "ARG_INDEX";
    public static final String ARG_CHANGE = "ARG_CHANGE";

    private ItemEvidenceEventFragmentBinding binding;
    private EvidenceEventFragment.Callback callback;

    public EvidenceEventFragment() {
        // no-op
    }


    public static EvidenceEventFragment newInstance(String item, boolean change, int anInt) {
        // Bundle sized for its three entries; the index is the image's position, which changeImage
        // reports back.
        Bundle arg = new Bundle(3);
        EvidenceEventFragment fragment = new EvidenceEventFragment();
        arg.putString(ARG_ITEM, item);
        arg.putBoolean(ARG_CHANGE, change);
        arg.putInt(ARG_INDEX, anInt);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_evidence_event_fragment, container, false);
        binding.setPresenter(this);

        String image = getArgItem();
        if (image != null) {
            binding.setImage(image);
            // Local files are shown directly, remote images are loaded with Glide
            if (!image.startsWith("http")) {
                binding.image.setImageURI(Uri.fromFile(new File(image)));
            } else {
                // Disk caching is turned off, so the image is fetched again rather than read from
                // Glide's disk cache.
                Glide.with(getActivity()).load(image).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.image);
            }


        }
        return binding.getRoot();
    }

    private String getArgItem() {
        // Returns an empty string when no image was stored.
        return getArguments().getString(ARG_ITEM, "");
    }

    private int getArgAnInt() {
        return getArguments().getInt(ARG_INDEX, 0);
    }

    private boolean getArgChange() {
        return getArguments().getBoolean(ARG_CHANGE, false);
    }

    public void setCallback(EvidenceEventFragment.Callback callback) {
        this.callback = callback;
    }

    /**
     * Only the stored argument changes; the displayed image is rebuilt from it the next time
     * onCreateView runs.
     */
    public void updateImage(String image) {
        getArguments().putString(ARG_ITEM, image);
        System.out.println("This is image view " + getArgItem());
    }

    public void changeImage() {
        if (callback != null) {
            // Reports the position plus one, so a fragment created with index 0 passes 1.
            callback.onChangeImage(getArgAnInt() + 1);
        }
    }

    public void zoomImage() {
        if (callback != null)
            callback.onZoomImage(getArgItem());

    }

    public interface Callback {
        void onChangeImage(int item);

        void onZoomImage(String image);
    }
}
