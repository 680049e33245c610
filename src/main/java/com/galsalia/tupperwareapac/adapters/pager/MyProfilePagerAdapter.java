/*
 * Backs the three-tab profile ViewPager and picks the information and distributor fragment classes
 * by build flavor once, in the constructor. getItem and getPageTitle share the page constants; the
 * tab titles are the same in every flavor, only the fragment classes differ, and settings uses one
 * fragment everywhere.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.fragment.SettingsFragment;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

/**
 * Three profile tabs: my information, my distributor and settings. Indonesia has its own
 * information and distributor pages.
 */
public class MyProfilePagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_MY_INFORMATION = 0;
    private static final int PAGE_MY_DISTRIBUTOR = 1;
    private static final int PAGE_SETTINGS = 2;

    private static final int TOTAL_OF_PAGES = 3;

    private Context context;
    private boolean isIndonesia;

    public MyProfilePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        // Any flavor that is neither Mexico nor India counts as Indonesia, so a new flavor gets
        // the Indonesian pages unless this test changes.
        this.isIndonesia = !FlavorUtil.isMexicoFlavor() && !FlavorUtil.isIndianFlavor();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_MY_INFORMATION:
                // Example: on an India build isIndonesia is false, so position 0 yields
                // MyInformationFragment; on any build that is neither Mexico nor India it yields
                // IndonesiaMyInformationFragment.
                return isIndonesia ? IndonesiaMyInformationFragment.newInstance() : MyInformationFragment.newInstance();
            case PAGE_MY_DISTRIBUTOR:
                return isIndonesia ? IndonesiaMyDistributorFragment.newInstance() : MyDistributorFragment.newInstance();
            case PAGE_SETTINGS:
                return SettingsFragment.newInstance();
            // Reached for any position other than 0, 1 or 2, so a wrong page count fails here
            // instead of showing an empty page.
            default:
                throw new IllegalArgumentException("Invalid page argument..." + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_MY_INFORMATION:
                return context.getString(R.string.tab_my_information);
            case PAGE_MY_DISTRIBUTOR:
                return context.getString(R.string.tab_my_distributor);
            case PAGE_SETTINGS:
                return context.getString(R.string.tab_settings);
            default:
                throw new IllegalArgumentException("Invalid page argument..." + position);
        }
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
