/*
 * Supplies the two tabs of a customer detail screen for one customer, choosing fragments and
 * titles by build flavor. In the Mexico flavor, current orders come first and customer data
 * second. Otherwise, data comes first and the order list second, that list keyed by customer name
 * instead of ID. getItem and getPageTitle mirror each other per position, so any reordering must
 * be repeated in both. As a FragmentStatePagerAdapter, it may destroy off-screen pages and keep
 * only their saved state.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.CustomerDetailFragment;
import com.galsalia.tupperwareapac.fragment.CustomerOrdersActualFragment;
import com.galsalia.tupperwareapac.fragment.CustomerOrdersFragment;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

public class CustomerDetailAdapter extends FragmentStatePagerAdapter {

    private static final int TOTAL_OF_PAGES = 2;

    private static final int POSITION_DATA = 0;

    private static final int POSITION_ORDER = 1;

    private long customerId;

    private Context context;

    private String customerName;

    public CustomerDetailAdapter(AppCompatActivity context,long customerId, String customerName) {
        // Uses the activity's support fragment manager, so the pages are hosted directly by the
        // activity and not nested in a fragment.
        super(context.getSupportFragmentManager());
        this.context = context;
        this.customerId = customerId;
        this.customerName = customerName;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case POSITION_DATA:
                // The Mexico flavor swaps the pages: orders at position 0 and customer data at
                // position 1.
                if (FlavorUtil.isMexicoFlavor()) {
                    return CustomerOrdersActualFragment.newInstance(customerId);
                } else {
                    return CustomerDetailFragment.newInstance(customerId);
                }
            case POSITION_ORDER:
                if (FlavorUtil.isMexicoFlavor()) {
                    return CustomerDetailFragment.newInstance(customerId);
                } else {
                    // Outside the Mexico flavor, the order list is looked up by customer name,
                    // unlike every other page, which takes the ID.
                    return CustomerOrdersFragment.newInstance(customerName);
                }
        }

        // Reached for any position other than 0 or 1, which paging never requests because getCount
        // is 2.
        throw new IllegalArgumentException("Invalid position given for the fragment: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case POSITION_DATA:
                if (FlavorUtil.isMexicoFlavor()) {
                    // Titles are swapped in the Mexico flavor so they stay aligned with the pages
                    // from getItem.
                    return this.context.getString(R.string.customer_tab_order);
                } else {
                    return this.context.getString(R.string.customer_tab_data);
                }
            case POSITION_ORDER:
                if (FlavorUtil.isMexicoFlavor()) {
                    return this.context.getString(R.string.customer_tab_data);
                } else {
                    return this.context.getString(R.string.customer_tab_order);
                }
        }

        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return CustomerDetailAdapter.TOTAL_OF_PAGES;
    }
}
