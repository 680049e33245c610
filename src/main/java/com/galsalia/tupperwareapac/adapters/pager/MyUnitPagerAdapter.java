package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.UnitWeekFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * One page per week of the current year, from week 1 to the current week.
 */
public class MyUnitPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private int currentWeek;
    private int year;

    /**
     * The pages alive, by position, so the host can read a page's loaded week.
     */
    private SparseArray<UnitWeekFragment> fragments = new SparseArray<>();

    public MyUnitPagerAdapter(FragmentManager fragmentManager, Context context, int currentWeek) {
        super(fragmentManager);
        this.context = context;
        this.currentWeek = currentWeek;
        this.year = CurrentSessionHelper.getInstance(context).getYear();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is week 1.
        return UnitWeekFragment.newInstance(position + 1, year);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UnitWeekFragment fragment = (UnitWeekFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(R.string.tag_week_integer, position + 1, year);
    }

    @Override
    public int getCount() {
        return currentWeek;
    }

    /**
     * The page at the position, or null when it is not alive.
     */
    public UnitWeekFragment getFragment(int position) {
        return fragments.get(position);
    }
}
