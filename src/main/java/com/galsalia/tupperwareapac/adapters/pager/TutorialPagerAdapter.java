/*
 * Feeds a nine-page ViewPager in which every page is one fragment class given its index, and tells
 * the host which position is the last.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.fragment.TutorialPageFragment;

/**
 * The nine pages of the app tutorial; TutorialActivity draws the caption and animation of each.
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {

    private static final int TOTAL_OF_PAGES = 9;

    public TutorialPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }

    /**
     * With nine pages the last index is 8: position 8 returns true and every lower position false.
     */
    public boolean isLastPage(int position) {
        return position == TOTAL_OF_PAGES - 1;
    }
}
