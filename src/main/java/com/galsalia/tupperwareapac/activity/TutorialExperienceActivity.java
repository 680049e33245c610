/*
 * Runs a two-page tutorial: a ViewPager backed by TutorialExperiencePagerAdapter, with a page
 * indicator, a caption, an animation view loaded from JSON asset names, and a next/finish button.
 * onPageSelected keeps the button text, caption, caption margin and animation in step with the
 * pager. The pager calls it on each page change, and this class also calls it by hand on first
 * creation and after a state restore. onGoNext either moves the pager forward or closes the
 * activity on the last page.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.TutorialExperiencePagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialExperienceBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TutorialExperienceActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {

    private static final String ANIMATION_JSON_1 = "TutorialExperiencias1.json";
    private static final String ANIMATION_JSON_2 = "TutorialExperiencias2.json";

    private ActivityTutorialExperienceBinding binding;
    private TutorialExperiencePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_experience);
        // The layout receives this activity as its presenter, so binding expressions can reach
        // public methods such as onGoNext.
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        final TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.tutorial_experience);
        txtTitle.setTypeface(lightTypeface);

        binding.btnNext.setTypeface(lightTypeface);

        pagerAdapter = new TutorialExperiencePagerAdapter(getSupportFragmentManager());
        binding.viewPagerTutorial.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so the neighbouring page is
        // already built when the user swipes.
        binding.viewPagerTutorial.setOffscreenPageLimit(1);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerTutorial);
        binding.viewPagerTutorial.addOnPageChangeListener(this);

        binding.txtPageNumber.setTypeface(TypefaceUtils.getMediumTypeface(this));

        // A fresh start needs this call to set up page 0. After recreation, onRestoreInstanceState
        // does the sync instead, once the pager has its restored item.
        if(savedInstanceState == null){
            onPageSelected(0);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, when the pager has restored its position, so the button and
        // animation match the restored page rather than page 0.
        onPageSelected(binding.viewPagerTutorial.getCurrentItem());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onGoNext(){
        final int currentPage = binding.viewPagerTutorial.getCurrentItem();

        // On the last page the button closes the tutorial. Otherwise it moves one page forward,
        // and the pager's listener then runs onPageSelected.
        if(pagerAdapter.isLastPage(currentPage)){
            finish();
        }
        else{
            binding.viewPagerTutorial.setCurrentItem(currentPage + 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The button text follows the pager's current item, while the caption and animation below
        // follow the position argument.
        final int currentPage = binding.viewPagerTutorial.getCurrentItem();
        if (pagerAdapter.isLastPage(currentPage)) {
            binding.btnNext.setText(R.string.tutorial_finish);
        } else {
            binding.btnNext.setText(R.string.tutorial_next);
        }

        SpannableString spannableString = null;
        // The top margin is reset to the same dimension on every selection and applied only after
        // the caption text is set.
        final int height = getResources().getDimensionPixelSize(R.dimen.large_top_margin);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.txtPageNumber.getLayoutParams();
        layoutParams.topMargin = height;

        // Only positions 0 and 1 have content. Any other position leaves the caption and animation
        // unchanged, and the null check below skips setting the text.
        switch(position) {
            case 0:
                spannableString = new SpannableString(getString(R.string.tutorial_experience_page_1));
                binding.animationView.setAnimation(ANIMATION_JSON_1);
                break;
            case 1:
                spannableString = new SpannableString(getString(R.string.tutorial_experience_page_2));
                binding.animationView.setAnimation(ANIMATION_JSON_2);
                break;
        }

        if(spannableString != null){
            binding.txtPageNumber.setText(spannableString);
        }

        binding.txtPageNumber.setLayoutParams(layoutParams);
        // The chosen animation restarts and loops until another page is selected.
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
