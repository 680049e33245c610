/*
 * Feeds a two-page ViewPager in which every page is the same fragment class, given its own index,
 * and lets the host ask whether a position is the final one.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.fragment.TutorialExperiencePageFragment;

/**
 * The two pages of the experiences tutorial; TutorialExperienceActivity draws the caption and
 * animation of each.
 */
public class TutorialExperiencePagerAdapter extends FragmentPagerAdapter {

    private static final int TOTAL_OF_PAGES = 2;

    public TutorialExperiencePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialExperiencePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }

    /**
     * Derived from TOTAL_OF_PAGES, so with two pages only position 1 returns true, and it stays
     * right if the count changes.
     */
    public boolean isLastPage(int position) {
        return position == TOTAL_OF_PAGES - 1;
    }
}
