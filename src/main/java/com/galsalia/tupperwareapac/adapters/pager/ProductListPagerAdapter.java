/*
 * Provides the product list tabs, each a ProductListFragment built by the factory for its list
 * type. Outside the Mexico flavor, the tabs are limited offer, catalogue and spares. In the Mexico
 * flavor there are two pages: the catalogue at position 0, and at position 1 a distributor list or
 * the catalogue. instantiateItem records each fragment's tag by position, so getFragment can
 * return the live fragment later through the fragment manager. getFragment returns null for a
 * position that has not been shown yet.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.fragment.ProductListFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

public class ProductListPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;

    private Context context;

    /**
     * Maps each page position to the tag of the fragment the manager holds for it.
     */
    private SparseArray<String> fragmentTags;

    public static final int POSITION_LIMITED_OFFER = 0;

    public static final int POSITION_CATALOGUE = 1;

    public static final int POSITION_SPARES = 2;

    /**
     * Evaluated once when the class loads: 2 in the Mexico flavor, so position 2 is never
     * requested there, and 3 otherwise.
     */
    public static final int TOTAL_OF_ITEMS = FlavorUtil.isMexicoFlavor() ? 2 : 3;

    public ProductListPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.fragmentTags = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case POSITION_LIMITED_OFFER:
                // In the Mexico flavor, position 0 shows the catalogue rather than limited offers.
                if (FlavorUtil.isMexicoFlavor()) {
                    return ProductListFragment.newCatalogueListFragment();
                } else {
                    return ProductListFragment.newLimitedOfferListFragment();
                }
            case POSITION_CATALOGUE:
                if (FlavorUtil.isMexicoFlavor()) {
                    // In the Mexico flavor, the session's distributor ID selects a distributor
                    // list; without a session or an ID, the catalogue is shown.
                    CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                    if (currentSessionHelper != null && currentSessionHelper.getDistributorId() != null) {
                        // The stored ID must be numeric text: "123" parses to 123, while
                        // non-numeric text throws NumberFormatException.
                        return ProductListFragment.newDistributorListFragment(Integer.parseInt(currentSessionHelper.getDistributorId()));
                    } else {
                        return ProductListFragment.newCatalogueListFragment();
                    }
                } else {
                    return ProductListFragment.newCatalogueListFragment();
                }
            case POSITION_SPARES:
                return ProductListFragment.newSparesListFragment();
        }

        throw new IllegalStateException("Invalid position for the adapter:" + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_ITEMS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment may be newly created by getItem or reused from the manager; recording its
        // tag in both cases keeps getFragment valid after pages are recreated.
        Object obj = super.instantiateItem(container, position);

        if (obj instanceof Fragment) {
            // record the fragment tag here.
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            this.fragmentTags.put(position, tag);
        }

        return obj;
    }

    public ProductListFragment getFragment(int position) {
        String tag = this.fragmentTags.get(position);

        if (tag == null) {
            return null;
        } else {
            // The cast holds because getItem only ever builds ProductListFragment pages.
            return (ProductListFragment) this.fragmentManager.findFragmentByTag(tag);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case POSITION_LIMITED_OFFER:
                if (FlavorUtil.isMexicoFlavor()) {
                    return this.context.getString(R.string.tab_catalogue);
                } else {
                    return this.context.getString(R.string.tab_limited_offer);
                }
            case POSITION_CATALOGUE:
                // In the Mexico flavor, the titles are catalogue at position 0 and spares at
                // position 1.
                if (FlavorUtil.isMexicoFlavor()) {
                    return this.context.getString(R.string.tab_spares);
                } else {
                    return this.context.getString(R.string.tab_catalogue);
                }
            case POSITION_SPARES:
                return this.context.getString(R.string.tab_spares);
        }

        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }
}
