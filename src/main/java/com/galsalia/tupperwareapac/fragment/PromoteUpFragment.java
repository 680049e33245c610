package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.PromoteUpPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;

/**
 * Promote-up for the top permission level: tabs with the promotions of the user's unit and the
 * rest of the units.
 */
public class PromoteUpFragment extends Fragment {

    private FragmentPromoteUpBinding binding;

    public static PromoteUpFragment newInstance() {
        return new PromoteUpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.promoteUpViewPager.setAdapter(new PromoteUpPagerAdapter(getChildFragmentManager(), getContext()));
        // Posted so the tabs are linked after the pager has its adapter laid out.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.promoteUpViewPager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "PromoteUp");
    }
}
