/*
 * Hosts the week-detail screens in one container and swaps between WeekDetailsFragment and
 * AllWeeksDetailFragment through their interaction callbacks. The tip, year and week extras from
 * the launching intent are copied into public static fields, which outlive this instance. Forward
 * and backward swaps use mirrored slide animations. None of the swaps is added to the back stack,
 * so system back leaves the activity rather than returning to an earlier fragment.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityWeekDetailsBinding;
import com.galsalia.tupperwareapac.fragment.digitalDiary.AllWeeksDetailFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.WeekDetailsFragment;

public class WeekDetailsActivity extends BaseActivity implements WeekDetailsFragment.WeekDetailsFragmentInteractionListener,
        AllWeeksDetailFragment.AllWeekDetailsInteractionListener{

    private ActivityWeekDetailsBinding binding;

    private Bundle args;

    private static final String WEEK_DETAIL_TIP_ARG_PARAM = "tip";
    private static final String WEEK_DETAIL_YEAR_ARG_PARAM = "year";
    private static final String WEEK_DETAIL_WEEK_ARG_PARAM = "week";

    /**
     * These are static, so they keep their values after the activity is gone. They are overwritten
     * only when the intent has extras, and getInt yields 0 for any key missing from a non-null
     * bundle.
     */
    public static int mTip  = 0;
    public static int mYear = 0;
    public static int mWeek = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_week_details);

        args = getIntent().getExtras();

        if (args != null){
            mTip = args.getInt(WEEK_DETAIL_TIP_ARG_PARAM);
            mYear = args.getInt(WEEK_DETAIL_YEAR_ARG_PARAM);
            mWeek = args.getInt(WEEK_DETAIL_WEEK_ARG_PARAM);
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Attaching only on first creation avoids replacing the fragment that the FragmentManager
        // restores into the container on recreation.
        if (savedInstanceState == null) {
            WeekDetailsFragment weekDetailsFragment = WeekDetailsFragment.singleInstance();

            fragmentAttachment(weekDetailsFragment);
        }

        binding.txtTitle.setText(getResources().getString(R.string.title_week_details));
    }

    @Override
    public void WeekDetailstFragmentInteraction(Fragment selectedFragment) {
        changeFragment(selectedFragment);
    }

    public void changeFragment(Fragment selectedFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransactionTwo = fragmentManager.beginTransaction();

        // The new fragment enters from the right while the current one leaves to the left.
        fragmentTransactionTwo.setCustomAnimations(R.anim.comes_from_right,
                R.anim.go_out_to_left, R.anim.comes_from_left, R.anim.go_out_to_right);

        fragmentTransactionTwo.replace(R.id.week_details_container, selectedFragment);
        fragmentTransactionTwo.commit();
    }

    @Override
    public void AllWeekDetailInteraction(Fragment selectedFragment) {
        backFragment(selectedFragment);
    }

    public void backFragment(Fragment selectedFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransactionBack = fragmentManager.beginTransaction();

        fragmentTransactionBack.setCustomAnimations(R.anim.comes_from_left,
                R.anim.go_out_to_right, R.anim.comes_from_right, R.anim.go_out_to_left);

        fragmentTransactionBack.replace(R.id.week_details_container, selectedFragment);
        fragmentTransactionBack.commit();
    }

    public void fragmentAttachment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Plain replace with no animation, used for the first fragment.
        transaction.replace(R.id.week_details_container, fragment);
        transaction.commit();
    }

    /**
     * On back pressed the activity slides out from left to right
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super, which finishes the activity, so this slide replaces the default exit
        // animation.
        overridePendingTransition(R.anim.comes_from_left, R.anim.go_out_to_right);
    }


    /**
     * Closes the activity with the same transition as going back
     */
    public void backFromActivity() {
        finish();
        // Same order as in onBackPressed: overridePendingTransition follows finish so that it
        // applies to this exit.
        overridePendingTransition(R.anim.comes_from_left, R.anim.go_out_to_right);
    }
}
