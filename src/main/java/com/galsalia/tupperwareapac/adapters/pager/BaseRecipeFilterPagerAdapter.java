package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

/**
 * Base for filters adapter.
 *
 */
public class BaseRecipeFilterPagerAdapter extends FragmentStatePagerAdapter {

    private static final int TOTAL_OF_PAGES = 5;

    public BaseRecipeFilterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the filter type for its position, with the start page as the value.
        return RecipeFilterPageFragment.newInstance(this.getRecipeFilterOfPosition(position), RecipeFilterPageFragment.FILTER_VALUE_START_PAGE);
    }

    /**
     * Each position of the fragment pager maps a specific recipe filter.
     *
     * @param position the position in the filter pager.
     * @return the type of filter we load into the fragment for the given position in the viewpager.
     */
    public int getRecipeFilterOfPosition(int position) {
        // Maps positions 0 to 4 to the same filter type. These are the five types that
        // RecipeFilterPagerAdapter accepts.
        switch(position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;

            default:
                throw new IllegalStateException("Invalid position for the filter page...");
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of cases above. Position 5 or more throws.
        return TOTAL_OF_PAGES ;
    }
}
