/*
 * Lets the user pick one value for a single recipe filter category and opens the results screen
 * with it. The category number (0 to 4) comes from the EXTRA_FILTER_TYPE intent extra on first
 * launch and from saved state afterwards. It decides the toolbar title, the pager header text and
 * the pages that RecipeFilterPagerAdapter builds. Pressing choose, from the layout presenter or
 * through the page fragment's Callback, maps the current pager page to a value, stores it in the
 * RecipeFilter field for the category and sends that filter to RecipesResultsActivity. The search
 * action opens the same results screen with no filter.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.RecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeFilterBinding;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipeFilterActivity extends AppCompatActivity implements RecipeFilterPageFragment.Callback {

    /**
     * Serves both as the intent extra key read on first launch and as the saved-state key, so the
     * category survives recreation under one name.
     */
    public static final String EXTRA_FILTER_TYPE = "EXTRA_FILTER_TYPE";

    private ActivityRecipeFilterBinding binding;
    private RecipeFilterPagerAdapter filterPagerAdapter;

    /**
     * Category index: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time. Every switch below
     * throws IllegalArgumentException for any other value.
     */
    private int filterType;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // filterType has to be set before the layout, title and pager are set up below, because
        // each of those switches on it.
        if (savedInstanceState == null) {
            filterType = getExtraFilterType();
        } else {
            filterType = savedInstanceState.getInt(EXTRA_FILTER_TYPE);
        }

        // The layout reaches this activity's click handlers through the presenter variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_filter);
        binding.setPresenter(this);

        // init fonts
        final Typeface light = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setTypeface(light);
        binding.btnChoose.setTypeface(light);
        binding.txtHeaderRecipeChooser.setTypeface(light);

        // init toolbar
        setSupportActionBar(binding.defaultToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar title is hidden because the toolbar's own text view shows the
            // category title instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.defaultToolbar.txtTitle.setText(getActivityTitle());

        setUpViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_search:
                openRecipesSearchActivity();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_FILTER_TYPE, filterType);
    }

    /**
     * Builds a RecipeFilter that carries the category and one chosen value, then starts the
     * results screen. For example, with filterType 2 and the pager on page 1, getPositionValue(1)
     * becomes the difficulty value.
     */
    public void onClickedChoose() {
        final RecipeFilter recipeFilter = new RecipeFilter();
        recipeFilter.setCurrentFilter(filterType);

        // The adapter turns the page index into the value stored in the filter, so the raw page
        // index is never sent on.
        final int positionValue = filterPagerAdapter.getPositionValue(binding.viewPagerFilter.getCurrentItem());

        // filter types: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time
        switch (filterType) {
            case 0:
                recipeFilter.setCourse(positionValue);
                break;

            case 1:
                recipeFilter.setOrigin(positionValue);
                break;

            case 2:
                recipeFilter.setDifficulty(positionValue);
                break;

            case 3:
                recipeFilter.setCost(positionValue);
                break;

            case 4:
                recipeFilter.setCookingTime(positionValue);
                break;

            default:
                throw new IllegalArgumentException("Invalid current step for the recipe filter " + recipeFilter.getCurrentFilter());
        }

        // start results activity
        final Intent resultsIntent = new Intent(this, RecipesResultsActivity.class);
        // RecipesResultsActivity reads this extra back with getParcelableExtra and converts it
        // into its advanced filter.
        resultsIntent.putExtra(RecipesResultsActivity.EXTRA_RECIPE_FILTER, recipeFilter);
        startActivity(resultsIntent);
    }

    // convenience method to set up the view pager adapter
    private void setUpViewPager() {

        // set up the pager
        filterPagerAdapter = new RecipeFilterPagerAdapter(getSupportFragmentManager(), filterType);
        // The adapter is built from filterType, so its pages match the category shown in the title
        // and header.
        binding.viewPagerFilter.setAdapter(filterPagerAdapter);

        // view pager indicator
        binding.viewPagerIndicator.setViewPager(binding.viewPagerFilter);

        // header
        binding.txtHeaderRecipeChooser.setText(getPagerTitle());
    }

    // convenience method to open the recipe search activity
    private void openRecipesSearchActivity() {
        // No filter extra is attached, so the results screen starts with a null advanced filter
        // and a filter count of 0.
        startActivity(new Intent(this, RecipesResultsActivity.class));
    }

    // convenience method to get the string resource respective to the recipe filter
    private String getActivityTitle() {

        // Maps the category to its toolbar title, using the same 0 to 4 order as onClickedChoose.
        switch (filterType) {
            case 0:
                return getString(R.string.course);

            case 1:
                return getString(R.string.origin);

            case 2:
                return getString(R.string.difficulty);

            case 3:
                return getString(R.string.cost);

            case 4:
                return getString(R.string.cooking_time);

            default:
                throw new IllegalArgumentException("Invalid current step for the recipe filter title " + filterType);
        }
    }

    // convenience method to get the string resource respective to the recipe filter
    // to show in the header of the view pager
    private String getPagerTitle() {

        switch (filterType) {
            case 0:
                return getString(R.string.choose_course);

            case 1:
                return getString(R.string.choose_origin);

            case 2:
                return getString(R.string.choose_difficulty);

            case 3:
                return getString(R.string.choose_cost);

            case 4:
                return getString(R.string.choose_cooking_time);

            default:
                throw new IllegalArgumentException("Invalid current step for the recipe filter title " + filterType);
        }
    }

    // convenience method to get the current filter type from the intent extras or throws exception
    private int getExtraFilterType() {
        // A missing intent and a missing extra both throw IllegalStateException, so the screen
        // cannot start without a category.
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a filter type via intent extras");
        } else {
            // -1 is the default returned when the extra is absent, which is why -1 can never be
            // used as a real category.
            final int extraType = getIntent().getIntExtra(EXTRA_FILTER_TYPE, -1);

            if (extraType == -1) {
                throw new IllegalStateException("You need to provide a filter type via intent extras");
            } else {
                return extraType;
            }
        }
    }

    @Override
    public void onClick() {
        // The page fragment's Callback entry point takes the same path as the layout's choose
        // button.
        onClickedChoose();
    }
}
