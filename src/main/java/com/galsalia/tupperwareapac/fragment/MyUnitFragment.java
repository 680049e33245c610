/*
 * Shows a pager of unit week pages above a footer with sales, recruits and a header title for the
 * selected week. onActivityCreated builds the adapter from the session's week, selects the current
 * week and fills the footer from that page's cached resume. Page changes and arrow taps all end in
 * updateFragmentIndicators, which also sets arrow visibility. While resumed, a local broadcast
 * receiver applies week-loaded totals only when they belong to the page on screen. The binding
 * made in onCreateView must exist before any of these run.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.MyUnitPagerAdapter;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class MyUnitFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private MyUnitPagerAdapter pagerAdapter;
    private FragmentMyUnitBinding binding;

    public static MyUnitFragment newInstance() {
        return new MyUnitFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept as a field because the receiver, the pager callbacks and the navigation methods all
        // reach the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_unit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // Week pages are nested fragments, so the adapter gets the child fragment manager rather
        // than the activity's.
        pagerAdapter = new MyUnitPagerAdapter(getChildFragmentManager(), getContext(), sessionHelper.getWeek());
        binding.myUnitViewPager.setAdapter(pagerAdapter);
        binding.setPresenter(this);

        Typeface light = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMyUnitHeader.setTypeface(light);
        binding.txtWeekHeader.setTypeface(light);
        binding.txtTotalUnitSales.setTypeface(light);
        binding.txtTagTotalUnitSales.setTypeface(light);
        binding.txtTotalUnitRecruits.setTypeface(light);
        binding.txtTagTotalUnitRecruits.setTypeface(light);
        binding.myUnitViewPager.addOnPageChangeListener(this);

        // Pager positions start at 0, so the current week is at getWeek() - 1.
        int currentItem = CurrentSessionHelper.getInstance(getContext()).getWeek() - 1;
        // For week 3 this selects item 2. When the target is item 0 the pager is already there and
        // fires no onPageSelected, so the indicators are refreshed directly on the next line.
        binding.myUnitViewPager.setCurrentItem(currentItem);
        updateFragmentIndicators(currentItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "MyUnit");
        // Registered only while resumed, so results sent while paused are lost. The footer keeps
        // its last values until the page changes or another result arrives.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(weekInfoLoadingReceiver, new IntentFilter("ACTION_WEEK_LOADED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(weekInfoLoadingReceiver);
    }

    /**
     * The week index extra is compared with 0-based pager positions, and a missing index defaults
     * to 0, the first page. Missing totals become zero, and a null brochure name becomes the
     * default title in updateFooterValues.
     */
    private BroadcastReceiver weekInfoLoadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int weekObjectIndex = intent.getIntExtra("ACTION_EXTRA_WEEK", 0);
            if (weekObjectIndex != binding.myUnitViewPager.getCurrentItem()) {
                // Ignore broadcasts for weeks other than the one displayed.
                return;
            }
            double totalSales = intent.getDoubleExtra("ACTION_EXTRA_SALES", 0D);
            int totalRecruits = intent.getIntExtra("ACTION_EXTRA_RECRUITS", 0);
            String brochureName = intent.getStringExtra("ACTION_EXTRA_BROCHURE_NAME");
            updateFooterValues(totalSales, totalRecruits, brochureName);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateFragmentIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sets the week title, fills the footer from the page fragment's resume and updates both
     * arrows. If the adapter has no fragment for the page yet, the footer keeps its old values. If
     * the fragment has no resume yet, the footer shows zeros and the default title.
     */
    private void updateFragmentIndicators(int position) {
        binding.txtWeekHeader.setText(pagerAdapter.getPageTitle(position));
        UnitWeekFragment fragment = pagerAdapter.getFragment(position);
        if (fragment != null) {
            UnitWeekResume resume = fragment.getUnitWeekResume();
            if (resume == null) {
                updateFooterValues(0, 0, null);
            } else {
                updateFooterValues(resume.getUnitSales(), resume.getUnitRecruits(), resume.getBrochureName());
            }
        }
        showBackButton(canGoBack());
        showForwardButton(canGoForward());
    }

    /**
     * With 5 pages, items 0 to 3 can advance and item 4 cannot. An empty adapter gives a limit of
     * -1, so forward stays hidden.
     */
    private boolean canGoForward() {
        return binding.myUnitViewPager.getCurrentItem() < pagerAdapter.getCount() - 1;
    }

    private boolean canGoBack() {
        return binding.myUnitViewPager.getCurrentItem() > 0;
    }

    /**
     * INVISIBLE keeps the button's space in the layout while it is hidden.
     */
    private void showBackButton(boolean show) {
        binding.buttonBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showForwardButton(boolean show) {
        binding.buttonForward.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Steps one page forward, and the resulting onPageSelected refreshes the header, footer and
     * arrows; movePrevWeek mirrors this backwards.
     */
    public void moveNextWeek() {
        int currentItem = binding.myUnitViewPager.getCurrentItem();
        // Swap between weeks only if it's possible to do so.
        if (canGoForward()) {
            binding.myUnitViewPager.setCurrentItem(currentItem + 1);
        }
    }

    public void movePrevWeek() {
        int currentItem = binding.myUnitViewPager.getCurrentItem();
        // Swap between weeks only if it's possible to do so.
        if (canGoBack()) {
            binding.myUnitViewPager.setCurrentItem(currentItem - 1);
        }
    }

    /**
     * Fades the footer alpha over the platform's short animation time. The visibility change is
     * applied only in onAnimationEnd, after the fade finishes.
     */
    private void showFooter(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.footerSales.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.footerSales.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * An empty or null brochure name falls back to a fixed title: Spanish when
     * FlavorUtil.isMexicoFlavor() is true, English otherwise. The footer fades in only if it is
     * not already visible, so repeated updates do not restart the animation.
     */
    private void updateFooterValues(double totalSales, int totalRecruits, String brochureName) {
        binding.txtTotalUnitSales.setText(MoneyFormatter.displayLocalizedPrice(totalSales, getContext()));
        binding.txtTotalUnitRecruits.setText(Integer.toString(totalRecruits));

        if (FlavorUtil.isMexicoFlavor()) {
            binding.txtMyUnitHeader.setText(TextUtils.isEmpty(brochureName) ? "Folleto del Mes" : brochureName);
        } else {
            binding.txtMyUnitHeader.setText(TextUtils.isEmpty(brochureName) ? "Month brochure" : brochureName);
        }
        if (binding.footerSales.getVisibility() != View.VISIBLE) {
            showFooter(true);
        }
    }

}
