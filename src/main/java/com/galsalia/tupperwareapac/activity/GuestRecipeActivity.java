package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.BaseRecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityGuestRecipesBinding;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * The recipe chooser for guests: the same filter pages as RecipesFragment, in an activity.
 */
public class GuestRecipeActivity extends BaseActivity implements RecipeFilterPageFragment.Callback {

    private ActivityGuestRecipesBinding binding;
    private BaseRecipeFilterPagerAdapter filterPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_recipes);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setText(R.string.m_recipes);
        binding.defaultToolbar.txtTitle.setTypeface(typeface);
        binding.txtHeaderRecipeChooser.setTypeface(typeface);
        binding.btnChoose.setTypeface(typeface);

        binding.setPresenter(this);
        filterPagerAdapter = new BaseRecipeFilterPagerAdapter(getSupportFragmentManager());
        binding.viewPagerFilter.setAdapter(filterPagerAdapter);
        binding.viewPagerIndicator.setViewPager(binding.viewPagerFilter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                startActivity(new Intent(this, RecipesResultsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the filter of the page shown.
     */
    public void onClickedChoose() {
        int recipeFilter = filterPagerAdapter.getRecipeFilterOfPosition(binding.viewPagerFilter.getCurrentItem());
        Intent intent = new Intent(this, RecipeFilterActivity.class);
        intent.putExtra("EXTRA_FILTER_TYPE", recipeFilter);
        startActivity(intent);
    }

    /**
     * A tap on a filter page chooses it, as the Choose button does.
     */
    @Override
    public void onClick() {
        onClickedChoose();
    }
}
