/*
 * Shows the recipe filter chooser: a pager of filter pages with an indicator, a button that opens
 * the filter screen for the page on show, and a search menu item that opens the results screen.
 * onCreateView inflates the layout, and onActivityCreated then styles the texts, binds the
 * fragment as presenter and builds the pager. onClickedChoose depends on that setup having run.
 * Each time the fragment resumes, it reports a screen view to analytics.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;
import com.galsalia.tupperwareapac.adapters.pager.BaseRecipeFilterPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentRecipesBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipesFragment
extends Fragment {
    private FragmentRecipesBinding binding;
    private BaseRecipeFilterPagerAdapter filterPagerAdapter;

    public static RecipesFragment newInstance() {
        return new RecipesFragment();
    }

    private void openRecipesSearchActivity() {
        this.startActivity(new Intent(this.getContext(), RecipesResultsActivity.class));
    }

    /**
     * Uses the child fragment manager because the pages are fragments nested in this one; the
     * indicator is tied to the pager only after the adapter is set.
     */
    private void setUpViewPager() {
        this.filterPagerAdapter = new BaseRecipeFilterPagerAdapter(this.getChildFragmentManager());
        this.binding.viewPagerFilter.setAdapter(this.filterPagerAdapter);
        this.binding.viewPagerIndicator.setViewPager(this.binding.viewPagerFilter);
    }

    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        Typeface typeface = TypefaceUtils.getLightTypeface(this.getContext());
        this.binding.txtHeaderRecipeChooser.setTypeface(typeface);
        this.binding.btnChoose.setTypeface(typeface);
        this.binding.setPresenter(this);
        this.setUpViewPager();
    }

    /**
     * Converts the visible pager position into a filter type through the adapter and sends it as
     * EXTRA_FILTER_TYPE; this relies on setUpViewPager having created the adapter.
     */
    public void onClickedChoose() {
        int recipeFilter = this.filterPagerAdapter.getRecipeFilterOfPosition(this.binding.viewPagerFilter.getCurrentItem());
        Intent intent = new Intent(this.getContext(), RecipeFilterActivity.class);
        intent.putExtra("EXTRA_FILTER_TYPE", recipeFilter);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        this.setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_recipes, menu);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = (FragmentRecipesBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recipes, viewGroup, false);
        return this.binding.getRoot();
    }

    /**
     * Only the search item is handled here, and it is consumed by returning true; other items go
     * to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_search) return super.onOptionsItemSelected(menuItem);
        this.openRecipesSearchActivity();
        return true;
    }

    public void onResume() {
        super.onResume();
        // Sent on every resume, so each return to this screen is counted again.
        AnalyticsUtil.sendScreen(this.getActivity(), "Recetas");
    }
}
