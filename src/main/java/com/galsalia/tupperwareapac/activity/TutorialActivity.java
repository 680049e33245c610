package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.TutorialPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Step-by-step tutorial pager. Each page shows a caption with a bold prefix and a looping
 * animation. The Next button finishes the tutorial on the last page.
 */
public class TutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Animation assets for pages 0 to 8, in page order, chosen by position in onPageSelected.
     */
    private static final String ANIMATION_JSON_1 = "1_training_home.json";

    private static final String ANIMATION_JSON_2 = "2_open_brochure.json";

    private static final String ANIMATION_JSON_3 = "3_explore_brochure.json";

    private static final String ANIMATION_JSON_4 = "4_addproducts_brochure.json";

    private static final String ANIMATION_JSON_5 = "5_add_products_to_order.json";

    private static final String ANIMATION_JSON_6 = "6_edit_order.json";

    private static final String ANIMATION_JSON_7 = "7_delete_order.json";

    private static final String ANIMATION_JSON_8 = "8_share.json";

    private static final String ANIMATION_JSON_9 = "9_messages.json";


    private ActivityTutorialBinding binding;

    private TutorialPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Set and get data binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        binding.setPresenter(this);


        // Set the action bar.
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set the corresponding ab title.
            actionBar.setDisplayShowTitleEnabled(false);

            // Show the back arrow.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // Change some fonts.
        Typeface lightTypeFace = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setText(R.string.tutorial);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeFace);
        binding.btnNext.setTypeface(lightTypeFace);


        // Initialize and set the views.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        binding.viewPagerTutorial.setAdapter(pagerAdapter);
        // Keeps one page on each side alive while swiping.
        binding.viewPagerTutorial.setOffscreenPageLimit(1);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerTutorial);
        binding.viewPagerTutorial.addOnPageChangeListener(this);
        binding.txtPageNumber.setTypeface(TypefaceUtils.getMediumTypeface(this));


        // Render UI for the first page.
        // ViewPager does not report the initial page to listeners, so page 0 is rendered by hand,
        // also on a restore: a restored later page is then reported when the pager restores it.
        onPageSelected(0);
    }


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> OVERRIDES */


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the item id.
        int id = item.getItemId();


        // Let's handle it!
        switch (id) {

            // Go back.
            case android.R.id.home: {
                finish();
                return true;
            }
        }


        // If we got here, let's return back the event to super class.
        return super.onOptionsItemSelected(item);
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> OVERRIDES */


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> EVENTS */

    /**
     * Called when the 'Next' button is selected either 'Next' or 'Finish'.
     */
    public void onGoNext() {

        // Get the current page.
        int pagePosition = binding.viewPagerTutorial.getCurrentItem();
        // Advancing from the last page finishes the tutorial instead of changing the page.
        boolean lastPage = pagerAdapter.isLastPage(pagePosition);


        // Let's try to advance to the next page if this isn't the last page.
        if (!lastPage) {
            binding.viewPagerTutorial.setCurrentItem(pagePosition + 1);
        }
        else {

            // Otherwise, let's finish the tutorial.
            finish();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        // Nothing to do here.
    }


    @Override
    public void onPageSelected(int position) {

        // Get the page index.
        int pagePosition = binding.viewPagerTutorial.getCurrentItem();
        // The last-page check uses the pager's current item, while the switch below uses position.
        // In the manual call from onCreate both are 0.
        boolean lastPage = pagerAdapter.isLastPage(pagePosition);


        // Check whether this is the last page in order to change the text.
        if (lastPage) {
            binding.btnNext.setText(R.string.tutorial_finish);
        }
        else {
            binding.btnNext.setText(R.string.tutorial_next);
        }


        // Render the page number in order to highlight some text.
        Spannable spannable = null;

        // The top margin is set on every page change and applied again after the switch.
        int topMargin = getResources().getDimensionPixelSize(R.dimen.large_top_margin);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.txtPageNumber.getLayoutParams();
        params.topMargin = topMargin;
        // Positions outside 0 to 8 leave spannable null, so the caption text is not replaced, and
        // the animation set earlier is replayed.
        switch (position) {
            case 0: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_1);

                // Make the common text bold.
                spannable = new SpannableString(commonText);

                // The Mexico flavor shows the caption without bold. Other flavors bold a leading
                // span whose length is fixed per flavor.
                if (!FlavorUtil.isMexicoFlavor()) {
                    // The end index counts characters from the start, exclusive. Example: 13 bolds
                    // characters 0 to 12. setSpan throws IndexOutOfBoundsException if the end is
                    // past the string's length, so these numbers must follow the string resources.
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_1);

                break;
            }

            case 1: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_2);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 20 : 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_2);

                break;
            }

            case 2: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_3);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 21 : 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_3);

                break;
            }

            case 3: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_4);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_4);

                break;
            }

            case 4: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_5);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 13 : 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_5);

                break;
            }

            case 5: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_6);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    // Both flavors use the same end index here.
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 10 : 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_6);

                break;
            }

            case 6: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_7);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 11 : 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_7);

                break;
            }

            case 7: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_8);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 9 : 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_8);

                break;
            }

            case 8: {

                // Get our RTE.
                String commonText = getString(R.string.tutorial_page_9);

                spannable = new SpannableString(commonText);

                // Make the common text bold.
                if (!FlavorUtil.isMexicoFlavor()) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, FlavorUtil.isIndianFlavor() ? 16 : 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                binding.animationView.setAnimation(ANIMATION_JSON_9);

                break;
            }
        }

        if (spannable != null) {
            binding.txtPageNumber.setText(spannable);
        }

        binding.txtPageNumber.setLayoutParams(params);

        // Set after setAnimation, so every page change restarts a looping animation.
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }


    @Override
    public void onPageScrollStateChanged(int state) {


        // Nothing to do here.
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> EVENTS */

}
