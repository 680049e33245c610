/*
 * Serves the history screen's tabs: achievements and orders, or only orders for an employee.
 * Employee status is computed once in the constructor, and getItem, getPageTitle and getCount all
 * branch on it. For an employee, position 0 becomes the orders fragment with the orders title.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.AchievementsFragment;
import com.galsalia.tupperwareapac.fragment.HistoryOrdersFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

/**
 * Two-tab pager for achievements history and orders; an employee gets the orders alone.
 */
public class HistoryPagerAdapter extends FragmentPagerAdapter {

    private static final int POSITION_HISTORY = 0;

    private static final int POSITION_ORDERS= 1;

    private static final int TOTAL_OF_PAGES  = 2;

    private static final int TOTAL_OF_EMPLOYE_PAGES  = 1;

    private Context context;

    private boolean isEmployee = false;

    public HistoryPagerAdapter(FragmentManager fragmentManager ,Context context) {
        super(fragmentManager);
        this.context = context;
        // Thanks to the short-circuit &&, the session is read only in the Mexico flavor. The
        // result is fixed for the adapter's lifetime, even if the session user changes later.
        isEmployee = FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(context).getUserInformation().isEmployee();
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case POSITION_HISTORY:
                // An employee's only page is the orders list.
                return isEmployee ? HistoryOrdersFragment.newInstance() : AchievementsFragment.singleInstance();
            case POSITION_ORDERS:
                // Reached only for non-employees, because the employee count of 1 keeps the pager
                // from asking for position 1.
                return HistoryOrdersFragment.newInstance();
        }

        throw new IllegalStateException("Invalid position given for the item of the adapter: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case POSITION_HISTORY:
                // Follows the same employee swap as getItem, so the single employee tab is titled
                // as orders.
                return this.context.getString(isEmployee ? R.string.tab_orders : R.string.tab_history);
            case POSITION_ORDERS:
                return this.context.getString(R.string.tab_orders);
        }

        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        // Two pages, or one for an employee. Positions above 1 throw in both getItem and getPageTitle.
        return isEmployee ? HistoryPagerAdapter.TOTAL_OF_EMPLOYE_PAGES : HistoryPagerAdapter.TOTAL_OF_PAGES ;
    }
}
