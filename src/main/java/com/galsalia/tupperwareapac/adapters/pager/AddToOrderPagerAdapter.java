/*
 * Supplies the fixed three pages of the ViewPager used while building an order. The pager calls
 * getCount for the size, then getItem for a fragment and getPageTitle for a tab label at each
 * position from 0 to 2. Both lookups switch on the same position constants, so a new tab needs a
 * case in each and a larger page count.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.CustomersWithProductFragment;

/**
 * Three tabs of the order being built: its articles, the customers with assigned articles and the
 * order totals. AddToOrderFragment hides its footer on the totals tab, position 2.
 */
public class AddToOrderPagerAdapter extends FragmentPagerAdapter {

    private static final int POSITION_ORDER = 0;

    private static final int POSITION_CUSTOMERS = 1;

    private static final int POSITION_DETAIL = 2;

    private static final int TOTAL_OF_PAGES = 3;

    /**
     * Kept only to resolve the localized tab titles in getPageTitle.
     */
    private Context context;

    public AddToOrderPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Each call builds a new fragment; a FragmentPagerAdapter calls this only when no fragment is
     * attached yet for the position, so page state lives in the fragments, not here.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_ORDER:
                return ActualOrderFragment.newInstance();
            case POSITION_CUSTOMERS:
                return CustomersWithProductFragment.newInstance();
            case POSITION_DETAIL:
                return ActualOrderDetailTabFragment.newInstance();
        }

        // Positions outside 0 to 2 fall through the switch and throw rather than return a null
        // page.
        throw new IllegalArgumentException("Invalid position given for the item of the adapter: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_ORDER:
                return this.context.getString(R.string.tab_actual_order);
            case POSITION_CUSTOMERS:
                return this.context.getString(R.string.tab_customers_order);
            case POSITION_DETAIL:
                return this.context.getString(R.string.tab_order_detail);
        }

        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return AddToOrderPagerAdapter.TOTAL_OF_PAGES;
    }
}
