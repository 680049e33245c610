/*
 * Feeds a ViewPager with one BannerFragment per DashboardBanner, each built from that banner's
 * image URL when the pager requests the page.
 */
package com.galsalia.tupperwareapac.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.fragment.BannerFragment;

import java.util.List;

public class BannersAdapter extends FragmentStatePagerAdapter {

    private List<DashboardBanner> banners;

    /**
     * Create an Adapter to handle showing Fragments in a ViewPager.
     *
     * @param fm fragment manager.
     */
    public BannersAdapter(FragmentManager fm, List<DashboardBanner> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are created on demand, so a position always maps to the banner at that index
        // in the current list.
        return BannerFragment.newInstance(banners.get(position).getImageURL());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a page.
        return banners == null ? 0 : banners.size();
    }
}
