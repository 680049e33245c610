/*
 * Fixed two-tab pager: the user's own unit promotions at position 0 and the rest of the units at
 * position 1. getItem and getPageTitle switch on the same position constants. Because getCount
 * keeps paging within 0 and 1, their default branches throw only when called directly with another
 * position.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyUnitPromotionsFragment;
import com.galsalia.tupperwareapac.fragment.RestOfUnitsFragment;

public class PromoteUpPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_MY_UNIT = 0;

    private static final int PAGE_REST_OF_UNITS = 1;

    private static final int TOTAL_OF_PAGES = 2;

    private Context adapterContext;

    /**
     * The context is kept only to resolve the tab titles from string resources.
     */
    public PromoteUpPagerAdapter(FragmentManager supportFragmentManager, Context context) {
        super(supportFragmentManager);
        this.adapterContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case PAGE_MY_UNIT:
                // Each position builds a new fragment through its factory; FragmentPagerAdapter
                // calls this only when no fragment is already held for the position.
                return MyUnitPromotionsFragment.newInstance();
            case PAGE_REST_OF_UNITS:
                return RestOfUnitsFragment.newInstance();

            default:
                throw new IllegalArgumentException("Invalid page argument..." + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case PAGE_MY_UNIT:
                return this.adapterContext.getString(R.string.tab_my_unit);
            case PAGE_REST_OF_UNITS:
                return this.adapterContext.getString(R.string.tab_rest_of_units);

            default:
                throw new IllegalArgumentException("Invalid page argument..." + position);
        }
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
