/*
 * Shows an article's description in a light typeface by binding the text from the fragment
 * arguments into the layout's description variable. The fragment must be built through newInstance
 * so that the arguments exist.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentDescriptionBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Description tab of the article detail. The text comes only from the fragment arguments.
 */
public class DescriptionFragment extends Fragment {

    private static final String FRAG_ARG_DESCRIPTION = "FRAG_ARG_DESCRIPTION";

    private FragmentDescriptionBinding binding;

    public static DescriptionFragment newInstance(String description) {
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_DESCRIPTION, description);

        DescriptionFragment fragment = new DescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false);
        // The typeface is applied in code, not through the layout.
        binding.txtDescription.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        // Bundle.getString with a default returns "" when the key is missing or maps to null, so
        // the layout is never handed a null description.
        binding.setDescription(getArguments().getString(FRAG_ARG_DESCRIPTION, ""));
        return binding.getRoot();
    }
}
