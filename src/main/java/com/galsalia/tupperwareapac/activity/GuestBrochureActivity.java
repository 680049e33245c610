package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureGuestBinding;
import com.galsalia.tupperwareapac.fragment.BrochurePageFragment;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesWishListLoader;
import com.galsalia.tupperwareapac.loaders.SpreadsLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadWishListArticlesPayload;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * Shows a downloaded brochure (EXTRA_BROCHURE) to a guest. The page picker jumps to a spread;
 * tapping a page lists its articles, whose quantities go to the wish list.
 */
public class GuestBrochureActivity extends BaseActivity implements BrochurePageFragment.Callback,
        MinSpreadsRecyclerAdapter.AdapterCallback,
        WishListAddRecyclerAdapter.AdapterCallback {

    public static final String EXTRA_BROCHURE = "EXTRA_BROCHURE";

    private static final int LOADER_ID_SPREADS = 201;
    private static final int LOADER_ID_SPREAD_ARTICLES = 202;

    private static final String ARG_PAGE_1 = "ARG_PAGE_1";
    private static final String ARG_PAGE_2 = "ARG_PAGE_2";

    private ActivityBrochureGuestBinding binding;
    private Brochure brochure;
    private SpreadsAdapter spreadsAdapter;
    private WishListAddRecyclerAdapter wishListAddAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brochure = getIntent().getParcelableExtra(EXTRA_BROCHURE);
        if (brochure == null) {
            throw new IllegalStateException("You need to provide a brochure via: EXTRA_BROCHURE");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure_guest);
        binding.setPresenter(this);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includedToolbar.txtTitle.setText(brochure.getName());
        binding.includedToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.txtWishExpandTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));

        binding.recyclerMinSpreads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(this));

        // Both panels start closed.
        binding.bottomSheetPagePicker.setVisibility(View.GONE);
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);

        getSupportLoaderManager().initLoader(LOADER_ID_SPREADS, null, spreadsCallbacks);
        if (getSupportLoaderManager().getLoader(LOADER_ID_SPREAD_ARTICLES) != null) {
            getSupportLoaderManager().initLoader(LOADER_ID_SPREAD_ARTICLES, null, articlesCallbacks);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open panel closes first.
        if (binding.bottomSheetShoppingCart.getVisibility() == View.VISIBLE) {
            onCloseShoppingCart();
        } else if (binding.bottomSheetPagePicker.getVisibility() == View.VISIBLE) {
            binding.bottomSheetPagePicker.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private final LoaderManager.LoaderCallbacks<SpreadsPayload> spreadsCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadsPayload>() {
                @Override
                public Loader<SpreadsPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadsLoader(GuestBrochureActivity.this, brochure.getId());
                }

                @Override
                public void onLoadFinished(Loader<SpreadsPayload> loader, SpreadsPayload data) {
                    List<Spread> spreads = data.getSpreads();
                    if (!data.wasSuccessful() || spreads == null || spreads.isEmpty()) {
                        Toast.makeText(GuestBrochureActivity.this, R.string.error_opening_brochure, Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // Landscape shows two spreads per page, after the cover.
                    boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    spreadsAdapter = new SpreadsAdapter(spreads, isLandscape, getSupportFragmentManager());
                    binding.viewPagerBrochure.setAdapter(spreadsAdapter);
                    binding.recyclerMinSpreads.setAdapter(
                            new MinSpreadsRecyclerAdapter(spreads, GuestBrochureActivity.this, GuestBrochureActivity.this));
                }

                @Override
                public void onLoaderReset(Loader<SpreadsPayload> loader) {
                    binding.viewPagerBrochure.setAdapter(null);
                }
            };

    private final LoaderManager.LoaderCallbacks<SpreadWishListArticlesPayload> articlesCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadWishListArticlesPayload>() {
                @Override
                public Loader<SpreadWishListArticlesPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadArticlesWishListLoader(GuestBrochureActivity.this,
                            args.getInt(ARG_PAGE_1), args.getInt(ARG_PAGE_2), brochure.getType());
                }

                @Override
                public void onLoadFinished(Loader<SpreadWishListArticlesPayload> loader, SpreadWishListArticlesPayload data) {
                    if (!data.wasSuccessful()) {
                        Toast.makeText(GuestBrochureActivity.this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (data.getArticleHolders().isEmpty()) {
                        Toast.makeText(GuestBrochureActivity.this, R.string.no_articles_in_page, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (wishListAddAdapter == null) {
                        wishListAddAdapter = new WishListAddRecyclerAdapter(data.getArticleHolders(),
                                GuestBrochureActivity.this, GuestBrochureActivity.this);
                        binding.recyclerShoppingCart.setAdapter(wishListAddAdapter);
                    } else {
                        wishListAddAdapter.refreshContent(data.getArticleHolders());
                    }
                    binding.bottomSheetPagePicker.setVisibility(View.GONE);
                    binding.bottomSheetShoppingCart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoaderReset(Loader<SpreadWishListArticlesPayload> loader) {
                    // The listed articles are gone with the loader.
                    onCloseShoppingCart();
                }
            };

    // ====
    // == presenter
    // ====

    public void openPagePicker() {
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);
        binding.bottomSheetPagePicker.setVisibility(
                binding.bottomSheetPagePicker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onCloseShoppingCart() {
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);
    }

    /**
     * Adds the articles with a quantity to the wish list and opens it.
     */
    public void onAddProducts() {
        List<ArticleWishListHolder> selectedArticles = wishListAddAdapter == null
                ? null : wishListAddAdapter.getSelectedArticles();
        if (selectedArticles == null || selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.wish_list_select_articles, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            for (ArticleWishListHolder holder : selectedArticles) {
                databaseHelper.getWishListDAO().addWishListItem(holder.getArticle().getCode(), holder.getQuantity());
                holder.setQuantity(0);
            }
        } catch (SQLException e) {
            Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
            return;
        }
        wishListAddAdapter.notifyDataSetChanged();
        onCloseShoppingCart();
        Toast.makeText(this, R.string.wish_list_articles_added, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, WishListActivity.class);
        intent.putExtra(WishListActivity.EXTRA_START_WEEK, brochure.getStartWeek());
        intent.putExtra(WishListActivity.EXTRA_END_WEEK, brochure.getEndWeek());
        intent.putExtra(WishListActivity.EXTRA_YEAR, brochure.getYear());
        startActivity(intent);
    }

    // ====
    // == callbacks
    // ====

    /**
     * A tapped page lists the guest articles of its pages.
     */
    @Override
    public void onBrochurePageClicked(int currentPage, int otherPage) {
        binding.txtWishExpandTitle.setText(otherPage == -1
                ? getString(R.string.wish_list_page_title, currentPage)
                : getString(R.string.wish_list_pages_title, currentPage, otherPage));
        Bundle args = new Bundle(2);
        args.putInt(ARG_PAGE_1, currentPage);
        args.putInt(ARG_PAGE_2, otherPage);
        getSupportLoaderManager().restartLoader(LOADER_ID_SPREAD_ARTICLES, args, articlesCallbacks);
    }

    /**
     * A thumbnail of the page picker moves the brochure to its spread.
     */
    @Override
    public void onBrochureClicked(Spread spread) {
        if (spreadsAdapter == null) {
            return;
        }
        int position = spreadsAdapter.getSpreadPosition(spread, true);
        if (position != -1) {
            binding.viewPagerBrochure.setCurrentItem(position);
        }
        binding.bottomSheetPagePicker.setVisibility(View.GONE);
    }

    @Override
    public void onViewArticle(GuestArticle article) {
        if (article == null) {
            return;
        }
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, article.get_id());
        intent.putExtra(ArticleDetailActivity.EXTRA_IS_GUEST, true);
        startActivity(intent);
    }
}
