/*
 * Lists articles of one of four list types (limited offer, catalogue, spares or one distributor's
 * products), loaded by ArticlesLoader with an optional search query. The factory methods store the
 * type and distributor id in the arguments. onActivityCreated reads them, or reads the saved state
 * on recreation, and then starts the loader. While resumed, a local broadcast updates the query
 * and restarts the loader. onLoadFinished picks the empty, error or loaded state and reuses one
 * adapter across loads. The type, distributor and query must be set before onCreateLoader runs,
 * because the loader is built from those fields.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.FragmentProductListBinding;
import com.galsalia.tupperwareapac.loaders.ArticlesLoader;
import com.galsalia.tupperwareapac.loaders.payload.ArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends Fragment implements
        WorkingRecyclerView.RecyclerCallback, ShoppingCartRecyclerAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<ArticlesPayload> {

    /**
     * Loader id shared by initLoader, restartLoader and the loader callbacks.
     */
    private static final int LOADER_ID_ARTICLES = 123;
    /**
     * The distributor argument key is also reused as the saved-state key in onSaveInstanceState.
     */
    private static final String STATE_PRODUCT_LIST_TYPE = "STATE_PRODUCT_LIST_TYPE";
    private static final String FRAG_ARG_PRODUCT_DISTRIBUTOR = "FRAG_ARG_PRODUCT_DISTRIBUTOR";
    private static final String FRAG_ARG_PRODUCT_LIST_TYPE = "FRAG_ARG_PRODUCT_LIST_TYPE";

    /**
     * List types handed to ArticlesLoader and the adapter. A value of -1 stands for a missing type
     * in the arguments or in the saved state.
     */
    public static final int TYPE_LIMITED_OFFER = 1;
    public static final int TYPE_CATALOGUE = 2;
    public static final int TYPE_SPARES = 3;
    public static final int TYPE_DISTRIBUTOR = 4;

    private WorkingRecyclerView workingRecyclerView;
    private ShoppingCartRecyclerAdapter articlesAdapter;
    private int productListType;
    private int idDistributor;
    /**
     * Current search text, where null means no filter. It is set only by queryUpdatesReceiver and
     * read only when a loader is created, so a new query takes effect through the reload that the
     * receiver triggers.
     */
    private String query;

    public static ProductListFragment newLimitedOfferListFragment() {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_LIMITED_OFFER);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductListFragment newCatalogueListFragment() {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_CATALOGUE);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory sets a distributor id. For the other types getFragIdDistributor falls back
     * to 0.
     */
    public static ProductListFragment newDistributorListFragment(int idDistributor) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_DISTRIBUTOR);
        args.putInt(FRAG_ARG_PRODUCT_DISTRIBUTOR, idDistributor);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductListFragment newSparesListFragment() {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_SPARES);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentProductListBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        workingRecyclerView = binding.productListWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Active only while resumed, so queries broadcast while the fragment is paused are not
        // applied.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                queryUpdatesReceiver, new IntentFilter("actionUpdateQuery"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                queryUpdatesReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation the type and distributor come from the arguments, and a missing type
        // throws. After recreation they come from the saved state, where a missing type reads as
        // -1 and a missing distributor as 0.
        if (savedInstanceState == null) {
            productListType = getFragArgProductListType();
            idDistributor = getFragIdDistributor();
        } else {
            productListType = savedInstanceState.getInt(STATE_PRODUCT_LIST_TYPE, -1);
            idDistributor = savedInstanceState.getInt(FRAG_ARG_PRODUCT_DISTRIBUTOR, 0);
        }
        // These defaults are overwritten in onLoadFinished before each empty state, depending on
        // whether a query is active.
        workingRecyclerView.setErrorTexts(
                getString(R.string.default_error_title),
                getString(R.string.error_articles_search));
        workingRecyclerView.setEmptyTexts(
                getString(R.string.default_error_title),
                getString(R.string.empty_articles_message));
        workingRecyclerView.setEmptyResource(R.drawable.empty_distributors);
        // initLoader keeps an existing loader across configuration changes, so a rotation
        // redelivers the last result instead of fetching again.
        getLoaderManager().initLoader(LOADER_ID_ARTICLES, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PRODUCT_LIST_TYPE, productListType);
        outState.putInt(FRAG_ARG_PRODUCT_DISTRIBUTOR, idDistributor);
    }

    @Override
    public void onReloadClicked() {
        reloadData();
    }

    private void reloadData() {
        getLoaderManager().restartLoader(LOADER_ID_ARTICLES, null, this);
    }

    /**
     * A broadcast with isQueryNull true, or without that extra, clears the query; otherwise the
     * broadcastQuery string becomes the query. In both cases the loader is restarted, so
     * onCreateLoader builds a new ArticlesLoader that uses the query.
     */
    private BroadcastReceiver queryUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean queryIsNull = intent.getBooleanExtra("isQueryNull", true);
            if (queryIsNull) {
                query = null;
            } else {
                String broadcastQuery = intent.getStringExtra("broadcastQuery");
                query = broadcastQuery;
            }
            reloadData();

        }
    };

    @Override
    public Loader<ArticlesPayload> onCreateLoader(int id, Bundle args) {
        // loading
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The loader takes the query, type and distributor at creation. A later change to query
        // has no effect until the loader is restarted.
        return new ArticlesLoader(getContext(), query, productListType, idDistributor);
    }

    @Override
    public void onLoadFinished(Loader<ArticlesPayload> loader, ArticlesPayload data) {
        if (data.wasSuccessful()) {
            List<ArticleHolder> articleHolders = data.getArticleHolders();
            if (articleHolders.isEmpty()) {
                // With no query, or an empty one, the generic empty message is set; with a query,
                // the no-search-results message is set. The texts are set before the state change
                // so the empty view shows the right one.
                if (TextUtils.isEmpty(query)) {
                    workingRecyclerView.setEmptyTexts(
                            getString(R.string.default_error_title),
                            getString(R.string.empty_articles_message));
                } else {
                    workingRecyclerView.setEmptyTexts(
                            getString(R.string.default_error_title),
                            getString(R.string.empty_articles_search));
                }
                // empty
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // The adapter is created on the first non-empty result and refreshed with the new
                // holders afterwards. Later results therefore go to the same instance that
                // getSelectedArticles reads.
                if (articlesAdapter == null) {
                    articlesAdapter = new ShoppingCartRecyclerAdapter(
                            articleHolders, getContext(), productListType);
                } else {
                    articlesAdapter.refreshContent(articleHolders);
                }
                // Re-set on every load so that item taps reach onViewArticleDetail.
                articlesAdapter.setAdapterCallback(this);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                workingRecyclerView.setAdapter(articlesAdapter, llm);
                // finished
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(getContext()));
            }
        } else {
            // error
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArticlesPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Returns the adapter's selection, or a new empty list when no adapter exists yet because
     * nothing has loaded.
     */
    public List<ArticleHolder> getSelectedArticles() {
        if (articlesAdapter != null) {
            return articlesAdapter.getSelectedArticles();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void onViewArticleDetail(Article article) {
        // Opens the detail screen by article id, with the guest flag set to false.
        Intent detailIntent = new Intent(getContext(), ArticleDetailActivity.class);
        detailIntent.putExtra("EXTRA_ARTICLE_ID", article.get_id());
        detailIntent.putExtra("EXTRA_IS_GUEST", false);
        startActivity(detailIntent);
    }

    /**
     * Throws IllegalArgumentException when there are no arguments or the type key is absent; the
     * -1 default marks the missing key.
     */
    private int getFragArgProductListType() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_LIST_TYPE");
        }
        int result = getArguments().getInt(FRAG_ARG_PRODUCT_LIST_TYPE, -1);
        if (result == -1) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_LIST_TYPE");
        }
        return result;
    }

    /**
     * Requires arguments but not the key itself. A missing distributor id reads as 0 and is
     * returned, so non-distributor lists pass this check.
     */
    private int getFragIdDistributor() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_DISTRIBUTOR");
        }
        int result = getArguments().getInt(FRAG_ARG_PRODUCT_DISTRIBUTOR, 0);
        if (result == -1) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_DISTRIBUTOR");
        }
        return result;
    }
}
