package com.galsalia.tupperwareapac.fragment.recruit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep2Binding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Second recruit step: shows the data read from the recruit's document in step 1; next goes on
 * to the photo.
 */
public class RecruitFragmentStep2 extends RecruitProcessFragment {

    private FragmentRecruitStep2Binding binding;

    public static RecruitFragmentStep2 newInstance() {
        Bundle args = new Bundle();

        RecruitFragmentStep2 fragment = new RecruitFragmentStep2();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding shares the parent's recruitItem, so data read in step 1 shows here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step2, container, false);
        binding.setRecruit(getRecruitFragment().recruitItem);
        binding.setPresenter(this);
        binding.txtCodeId.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        binding.btnStep2.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        return binding.getRoot();
    }
}
