/*
 * Shows a recipe in three fixed tabs: ingredients, directions and video. Every page is built from
 * the one Recipe given to the constructor. The ingredients page takes only the ingredient and
 * related-product lists, while the other two pages take the whole recipe. Titles come from string
 * resources keyed by the same position constants.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipeDirectionsFragment;
import com.galsalia.tupperwareapac.fragment.RecipeIngredientsFragment;
import com.galsalia.tupperwareapac.fragment.RecipeVideoFragment;
import com.galsalia.tupperwareapac.model.Recipe;

public class RecipeDetailAdapter extends FragmentPagerAdapter {

    private static final int TOTAL_OF_PAGES = 3;

    private static final int PAGE_INGREDIENTS = 0;

    private static final int PAGE_DIRECTIONS = 1;

    private static final int PAGE_VIDEO = 2;

    private Recipe recipe;

    private Context adapterContext;

    public RecipeDetailAdapter(FragmentManager supportFragmentManager, Context context, Recipe recipe) {
        super(supportFragmentManager);
        // The recipe must not be null, since every branch of getItem dereferences it.
        this.recipe = recipe;
        this.adapterContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case PAGE_INGREDIENTS:
                // Passes only the two lists the ingredients page needs instead of the whole
                // recipe.
                return RecipeIngredientsFragment.newInstance(this.recipe.getIngredients(), this.recipe.getRelatedProducts());

            case PAGE_DIRECTIONS:
                return RecipeDirectionsFragment.newInstance(this.recipe);

            case PAGE_VIDEO:
                return RecipeVideoFragment.newInstance(this.recipe);


            default:
                throw new IllegalArgumentException("Invalid page title index");
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case PAGE_INGREDIENTS:
                return this.adapterContext.getString(R.string.ingredients);

            case PAGE_DIRECTIONS:
                return this.adapterContext.getString(R.string.directions);

            case PAGE_VIDEO:
                // The video tab shares the video title string with the article detail pager.
                return this.adapterContext.getString(R.string.video);


            default:
                throw new IllegalArgumentException("Invalid page title index");
        }
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
