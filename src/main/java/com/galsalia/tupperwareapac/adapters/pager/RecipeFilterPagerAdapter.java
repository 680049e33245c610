package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

/**
 * One page for each allowed value of a single filter type.
 */
public class RecipeFilterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each filter contains the values that we are going to generate for the dialog.
     */
    private int[] filterValues;

    /**
     * The type of filter whose values are shown in the pages of this adapter.
     */
    private int filterType;

    public RecipeFilterPagerAdapter(FragmentManager fm, int filterType) {
        super(fm);
        this.filterType = filterType;
        // getFilterValues never returns null. An unknown filter type throws here, in the
        // constructor.
        this.filterValues = this.getFilterValues();
    }

    @Override
    public Fragment getItem(int position) {
        // The page position indexes the value array, so pages follow array order rather than
        // numeric order.
        return RecipeFilterPageFragment.newInstance(this.filterType, this.filterValues[position]);
    }

    /**
     * The count of the filtered items allowed for this filter.
     */
    @Override
    public int getCount() {
        return this.filterValues == null ? 0 : this.filterValues.length;
    }

    /**
     * Get the position value of that index of the filter given..
     *
     * @param position the position of the value to get.
     *
     * @return the value for that position.
     */
    public int getPositionValue(int position) {
        // position must be below getCount, or this throws ArrayIndexOutOfBoundsException.
        return this.filterValues == null ? -1 : this.filterValues[position];
    }

    /**
     * Get the filter values.
     *
     * @return the values available for the filter type of this adapter.
     */
    private int[] getFilterValues() {
        switch(this.filterType) {
            case 0:
                return new int[] { 1, 2, 3, 4, 5, 6, 7};

            case 1:
                // Pages follow this order, so for type 1 page 2 has value 4 and page 3 has value
                // 3.
                return new int[] { 1, 2, 4, 3, 5};

            case 2:
                return new int[] { 1, 2, 3};

            case 3:
                return new int[] { 1, 2, 3};

            case 4:
                return new int[] { 1, 2, 3, 4, 5};
            default:
                throw new IllegalArgumentException("Invalid filter type given to the fragment");
        }
    }
}
