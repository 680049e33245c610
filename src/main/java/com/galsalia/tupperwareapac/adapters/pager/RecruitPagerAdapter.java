/*
 * Drives a five-page recruit flow with one fragment per step. Positions 0 to 4 map to the step
 * classes 1, 2, 3, 4 and 6, in that order. Step 3 receives a name generated when its fragment is
 * created. getCount is fixed at 5 to match the switch cases.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecruitPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    private String user;
    /**
     * The pattern gives day, month, year, hours, minutes and seconds as 14 digits without
     * separators.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");

    public RecruitPagerAdapter(FragmentManager fm, Context context, String user) {
        super(fm);
        mContext = context;
        this.user = user;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.

        System.out.println("Change position " + position);
        switch (position) {
            case 0:
                return RecruitFragmentStep1.newInstance();
            case 1:
                return RecruitFragmentStep2.newInstance();
            case 2:
                // The name is generated only when getItem creates this page, so a fragment the
                // manager already holds keeps the name it got first.
                String name = "recruit_" + simpleDateFormat.format(new Date(System.currentTimeMillis()));

                return RecruitFragmentStep3.newInstance(name);
            case 3:
                return RecruitFragmentStep4.newInstance();
            case 4:
                return RecruitFragmentStep6.newInstance();
        }

        // Unreachable for positions 0 to 4; any other position yields null.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem.
        return 5;
    }

}
