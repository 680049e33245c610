/*
 * Hosts the profile screen: a ViewPager filled by MyProfilePagerAdapter and linked to a TabLayout,
 * plus an edit menu item that opens EditMyInformationMXActivity, shown only in the Mexico flavor.
 * The pager gets a new adapter in onActivityCreated and again in each onStart, and each onResume
 * reports the screen to analytics.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity;
import com.galsalia.tupperwareapac.adapters.pager.MyProfilePagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentMyProfileBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

public class MyProfileFragment extends Fragment {
    private static final int INTENT_UPDATE_PROFILE = 2387;

    private FragmentMyProfileBinding binding;
    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_profile,container,false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu is enabled only in the Mexico flavor; onCreateOptionsMenu checks the
        // flavor again before inflating.
        if (FlavorUtil.isMexicoFlavor()) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        if (FlavorUtil.isMexicoFlavor()) {
            inflater.inflate(R.menu.fragment_my_information, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_my_information) {
            if (FlavorUtil.isMexicoFlavor()) {
                Intent intent = new Intent(TupperwareApplication.getTupperwareApplication(), EditMyInformationMXActivity.class);
                // Started through the host activity, so the result goes to the activity's
                // onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, INTENT_UPDATE_PROFILE);
            }
            // The edit item counts as handled in every flavor, even when no activity is started.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.profileViewPager.setAdapter(new MyProfilePagerAdapter(getChildFragmentManager(), getContext()));
        // Posting defers linking the tabs until the tab layout's message queue runs, after the
        // current setup finishes.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.profileViewPager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "Mi perfil");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onActivityCreated and again on every restart, so the pager gets a
        // fresh adapter built with the child fragment manager each time the fragment starts.
        binding.profileViewPager.setAdapter(new MyProfilePagerAdapter(getChildFragmentManager(), getContext()));
    }
}
