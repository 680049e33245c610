/*
 * Shows recipe search results that can be narrowed by an advanced filter in an end-side drawer and
 * by a text query from the toolbar search view. The starting filter comes from a RecipeFilter
 * intent extra converted with toAdvancedFilter, or from saved state after recreation. It stays
 * null when no extra is given. One loader, LOADER_ID_RECIPES, runs RecipesLoader on the current
 * advancedRecipeFilter and query fields. Each change to either field is followed by
 * onReloadClicked, which restarts the loader so that onCreateLoader reads the new values.
 * onLoadFinished then switches the WorkingRecyclerView between loaded, empty and error states.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.FiltersAdapter;
import com.galsalia.tupperwareapac.adapters.RecipesAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeResultsBinding;
import com.galsalia.tupperwareapac.loaders.RecipesLoader;
import com.galsalia.tupperwareapac.loaders.payload.RecipesLoaderPayload;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class RecipesResultsActivity extends AppCompatActivity implements RecipesAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback,
                                                                        DrawerLayout.DrawerListener, SearchView.OnQueryTextListener,
                                                                        LoaderManager.LoaderCallbacks<RecipesLoaderPayload> {

    // ====
    // == constants
    // ====

    public static final  String EXTRA_RECIPE_FILTER         = "EXTRA_RECIPE_FILTER";
    /**
     * Saved-state key for the advanced filter; the filter is written under it only when it is not
     * null.
     */
    private static final String STATE_RECIPE_ADVANCED_FILTER = "STATE_RECIPE_ADVANCED_FILTER";

    // ====
    // == ids
    // ====

    private static final int LOADER_ID_RECIPES = 124;

    // ====
    // == ui
    // ====

    // view
    private ActivityRecipeResultsBinding binding;


    // ====
    // == data
    // ====

    // recipe filter
    private AdvancedRecipeFilter advancedRecipeFilter;

    // filter adapter object
    private FiltersAdapter filtersAdapter;

    // current query
    private String query;

    // ====
    // == lifecycle
    // ====

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init the data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_results);
        binding.setPresenter(this);

        // init toolbar
        setSupportActionBar(binding.includedToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // init fonts for the screen
        final Typeface light = TypefaceUtils.getLightTypeface(this);
        binding.txtRecipesFilterCount.setTypeface(light);
        binding.txtRecipesResultsCount.setTypeface(light);
        binding.includedToolbar.txtTitle.setTypeface(light);

        // set title
        binding.includedToolbar.txtTitle.setText(R.string.search_recipes);

        // init the custom recycler view
        binding.recipesWorkingRecycler.setCallbackListener(this);

        // init the drawer layout
        binding.drawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent));
        // The activity listens to drawer events, so a drawer that has finished closing applies the
        // chosen filters.
        binding.drawerLayout.addDrawerListener(this);

        // init the initial filter from the recipe filter extra and state
        if (savedInstanceState == null) {
            // load the advanced filter from the extra
            final RecipeFilter recipeFilter = getExtraRecipeFilter();

            // With no filter extra, advancedRecipeFilter stays null and the loader runs without a
            // filter.
            if (recipeFilter != null) {
                advancedRecipeFilter = recipeFilter.toAdvancedFilter();
            }
        } else {
            // After recreation, the last applied filter is restored instead of the original extra,
            // so drawer changes are kept; if nothing was saved this yields null.
            advancedRecipeFilter = savedInstanceState.getParcelable(STATE_RECIPE_ADVANCED_FILTER);
        }

        // init the filter adapter object
        filtersAdapter = new FiltersAdapter(this, FiltersAdapter.generateReference(this), advancedRecipeFilter);

        // The drawer options start from the current filter, and getSelectedFilter reads them back
        // when the drawer closes.
        binding.recyclerFilterOptions.setAdapter(filtersAdapter);
        binding.recyclerFilterOptions.setLayoutManager(new LinearLayoutManager(this));

        // init the working recycler states
        binding.recipesWorkingRecycler.setEmptyResource(R.drawable.empty_recipes);
        binding.recipesWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);

        // start loading
        getSupportLoaderManager().initLoader(LOADER_ID_RECIPES, null, this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);

        // The search action view is a support SearchView, and its text changes arrive in
        // onQueryTextChange.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_recipes));

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the search view to this activity's searchable configuration, taken from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // collapse listener
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(final MenuItem item) {
                // Collapsing clears the query and reloads, so the results go back to depending on
                // the filter alone.
                query = null;
                onReloadClicked();
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open filter drawer is closed first. Closing it leads to onDrawerClosed, which applies
        // the selection and reloads.
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bound through the presenter. Closing the drawer from here applies the drawer selection at
     * once and restarts the loader.
     */
    public void toggleFilterView() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);

            advancedRecipeFilter = filtersAdapter.getSelectedFilter();
            onReloadClicked();
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        if (advancedRecipeFilter != null) {
            outState.putParcelable(STATE_RECIPE_ADVANCED_FILTER, advancedRecipeFilter);
        }
    }

    // convenience method to return the recipe filter provided
    // by the intent extras

    public RecipeFilter getExtraRecipeFilter() {
        // Returns null when the activity has no intent or the intent lacks this extra, as when it
        // is opened from the filter screen's search action.
        return getIntent() != null ? getIntent().<RecipeFilter>getParcelableExtra(EXTRA_RECIPE_FILTER) : null;
    }

    // ====
    // == loader
    // ====

    @Override
    public Loader<RecipesLoaderPayload> onCreateLoader(final int id, final Bundle args) {
        // Runs on every restart, so the filter count label always reflects the fields used for the
        // new loader. For example, two active filters show 2 in the secondary colour, while a null
        // filter shows 0 in grey.
        final int numberOfFilters = advancedRecipeFilter != null ? advancedRecipeFilter.getFilterQuantity() : 0;

        binding.txtRecipesFilterCount.setText(getString(R.string.filter_tag, numberOfFilters));
        binding.txtRecipesFilterCount.setTextColor(numberOfFilters > 0 ? ContextCompat.getColor(this, R.color.secondary_color) : ContextCompat.getColor(this,
                R.color.txt_grey));
        binding.recipesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The loader receives the filter and query when it is created. That is why changes go
        // through restartLoader, since initLoader would keep an existing loader.
        return new RecipesLoader(this, advancedRecipeFilter, query);
    }

    @Override
    public void onLoadFinished(final Loader<RecipesLoaderPayload> loader, final RecipesLoaderPayload data) {
        // A failed load shows the error state and leaves the result count text as it was.
        if (data.wasSuccessful()) {
            // success
            final List<Recipe> recipes = data.getRecipes();

            // inform the user the number of results
            binding.txtRecipesResultsCount.setText(getString(R.string.recipe_results_tag, recipes == null ? 0 : recipes.size()));

            // A null list and an empty list both show the empty image, and the count set above is
            // 0 in both cases.
            if (recipes == null || recipes.isEmpty()) {
                binding.recipesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // A new adapter is built for each result set, with this activity passed as its
                // click callback.
                final RecipesAdapter adapter = new RecipesAdapter(this, recipes, this);
                binding.recipesWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(this));
                binding.recipesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            binding.recipesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(final Loader<RecipesLoaderPayload> loader) {
        // The old results go away with the loader, so the list falls back to the loading state.
        binding.recipesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    // ====
    // == recipes adapter callback
    // ====

    @Override
    public void onReloadClicked() {
        // restart loader
        getSupportLoaderManager().restartLoader(LOADER_ID_RECIPES, null, this);
    }

    @Override
    public void onRecipeClicked(final Recipe recipe) {
        // Opens the recipe detail screen with the recipe passed under the EXTRA_RECIPE key.
        final Intent recipeIntent = new Intent(this, RecipeActivity.class);
        recipeIntent.putExtra("EXTRA_RECIPE", recipe);
        startActivity(recipeIntent);
    }

    // ====
    // == drawer callback
    // ====

    @Override
    public void onDrawerSlide(final View drawerView, final float slideOffset) {

    }

    @Override
    public void onDrawerOpened(final View drawerView) {

    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        // The selection replaces the active filter before the reload, so onCreateLoader builds the
        // new loader with it.
        advancedRecipeFilter = filtersAdapter.getSelectedFilter();
        onReloadClicked();
    }

    @Override
    public void onDrawerStateChanged(final int newState) {

    }

    // ====
    // == search listener
    // ====

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returning false leaves submission to the SearchView's default handling; the results
        // already follow each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // The query is kept in lower case. For example, "Pasta" typed after "pasta" matches and
        // causes no reload, while "Pastas" restarts the loader.
        final String lowerTxt = newText.toLowerCase();

        // only restart the loader when the query is different from the previous one
        if (query == null || !query.equalsIgnoreCase(lowerTxt)) {
            query = lowerTxt;
            onReloadClicked();
        }

        return true;
    }
}
