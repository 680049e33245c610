/*
 * Shows how one article from a history order was assigned to customers. The order ID, folio and
 * article code come from the launching intent on first creation, or from saved state after
 * recreation. They must be set before initLoader runs, because onCreateLoader reads them. Every
 * loader callback goes through updateViewState, which fades a header in or out and passes the
 * state on to the recycler. On success the header is filled with the article, its counts, the
 * folio and a formatted price, and the list gets an adapter when it has rows.
 */
package com.galsalia.tupperwareapac.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerHistoryAssignationAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderArticleDetailBinding;
import com.galsalia.tupperwareapac.loaders.CustomersHistoryAssignationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryAssignationsPayload;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class HistoryOrderAssignationDetailActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<CustomerHistoryAssignationsPayload> {

    public static final String EXTRA_HISTORY_ORDER_ID = "EXTRA_HISTORY_ORDER_ID";

    public static final String EXTRA_HISTORY_ORDER_FOLIO = "EXTRA_HISTORY_ORDER_FOLIO";

    public static final String EXTRA_ARTICLE_CODE = "EXTRA_ARTICLE_CODE";

    private static final int LOADER_ID_ARTICLE_CUSTOMER_RELATIONS = 196;
    private static final String STATE_HISTORY_ORDER_ID = "STATE_HISTORY_ORDER_ID";
    private static final String STATE_HISTORY_ORDER_FOLIO = "STATE_HISTORY_ORDER_FOLIO";
    private static final String STATE_ARTICLE_CODE = "STATE_ARTICLE_CODE";

    private String orderId;
    private String orderFolio;
    private String articleCode;
    private ActivityHistoryOrderArticleDetailBinding binding;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the values come from intent extras: the ID and article code getters
        // throw IllegalStateException when they are absent or empty, while the folio falls back to
        // "". After recreation the saved copies are used, and the intent is not checked again.
        if(savedInstanceState == null) {
            orderId = getExtraHistoryOrderId();
            articleCode = getExtraArticleCode();
            orderFolio = getExtraHistoryOrderFolio();
        }
        else {
            orderId = savedInstanceState.getString(STATE_HISTORY_ORDER_ID);
            orderFolio = savedInstanceState.getString(STATE_HISTORY_ORDER_FOLIO);
            articleCode = savedInstanceState.getString(STATE_ARTICLE_CODE);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_order_article_detail);
        // The empty state shows the default empty title with an empty subtitle.
        binding.assignationWorkingRecycler.setEmptyTexts(getString(R.string.default_empty_title), "");

        // Setup toolbar
        setSupportActionBar(binding.defaultToolbar.toolbar);

        // Show home up
        final ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            // The standard title is hidden because the toolbar's own text view, set just below,
            // shows the label.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        final TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.assigned_activity_label);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        //Init Loader
        getSupportLoaderManager().initLoader(LOADER_ID_ARTICLE_CUSTOMER_RELATIONS, null, this);
    }

    /**
     * Saves the three values so that onCreate can restore them without reading the intent again.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_HISTORY_ORDER_ID, orderId);
        outState.putString(STATE_HISTORY_ORDER_FOLIO, orderFolio);
        outState.putString(STATE_ARTICLE_CODE, articleCode);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up simply finishes this activity rather than navigating to a parent screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<CustomerHistoryAssignationsPayload> onCreateLoader(int id, Bundle args) {
        // The loading state hides the header while the loader works.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        // Indian and Mexico flavors query by order ID, and every other flavor queries by folio,
        // which may be "" when that extra was missing.
        return new CustomersHistoryAssignationsLoader(
                this,
                FlavorUtil.isIndianFlavor() || FlavorUtil.isMexicoFlavor() ? orderId : orderFolio,
                articleCode);
    }

    @Override
    public void onLoadFinished(Loader<CustomerHistoryAssignationsPayload> loader,
                               CustomerHistoryAssignationsPayload data) {
        // A failed payload skips all header filling and only switches to the error state, which
        // fades the header out.
        if(data.wasSuccessful()) {
            final List<ArticleCustomerHolder> customerHistoryArticles = data.getCustomerHistoryArticles();
            // An adapter is attached only when there are rows; with none, no adapter is set here
            // and the empty state is chosen at the end.
            if(!customerHistoryArticles.isEmpty()){
                final CustomerHistoryAssignationAdapter adapter = new CustomerHistoryAssignationAdapter(this, customerHistoryArticles, data.getHistoryOrderArticle());
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.assignationWorkingRecycler.setAdapter(adapter, layoutManager);
            }

            binding.setArticle(data.getHistoryOrderArticle());

            final int assignedArticles = data.getAssignedArticles();

            // Badge colour: purple when every article is assigned (5 of 5), yellow when only some
            // are (2 of 5), grey when none are (0 of 5). A total of 0 with 0 assigned also gets
            // grey.
            if (assignedArticles > 0) {
                if (assignedArticles == data.getTotalOfArticles()) {
                    binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_purple);
                } else {
                    binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_yellow);
                }
            } else {
                binding.txtArticleCount.setBackgroundResource(R.color.background_grey);
            }
            binding.txtArticleCount.setText(Integer.toString(data.getTotalOfArticles()));
            binding.txtArticleAssignCount.setText(Integer.toString(assignedArticles));
            // Unassigned count is total minus assigned, e.g. 5 − 2 = 3.
            binding.txtArticleWithoutAssignCount.setText(Integer.toString(data.getTotalOfArticles() - data.getAssignedArticles()));
            binding.txtAssignationHeader.setText(getString(R.string.folio_header, orderFolio));
            binding.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(data.getHistoryOrderArticle().getPrice(), this));

            // This always loads the bundled empty_image drawable; no image from the payload is
            // used.
            Glide.with(this)
                    .load(R.drawable.empty_image)
                    .into(binding.mgvArticleImage);
            // The state is set last, so the header fades in only after its views have been filled.
            updateViewState(customerHistoryArticles.isEmpty() ? WorkingRecyclerView.STATE_EMPTY : WorkingRecyclerView.STATE_LOADED);
        }
        else {
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }

    }

    @Override
    public void onLoaderReset(Loader<CustomerHistoryAssignationsPayload> loader) {
        // A reset returns the view to the loading state, which hides the header.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Fades the header to alpha 1 or 0 over the platform's short animation time. Visibility is set
     * only in onAnimationEnd, so a hidden header leaves the layout (GONE) only after its fade-out
     * has finished.
     */
    private void showHeader(final boolean show) {

        final int shortAnimTime = getResources().getInteger(
                android.R.integer.config_shortAnimTime);

        binding.layoutAddInformation.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new
                AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutAddInformation.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    // The loading and error states hide the header; the empty and loaded states show it
    private void updateViewState(int state) {
        // Any other state value leaves the header unchanged, but the recycler still receives it
        // below.
        switch(state) {
            case WorkingRecyclerView.STATE_LOADING:
            case WorkingRecyclerView.STATE_ERROR:
                showHeader(false);
                break;
            case WorkingRecyclerView.STATE_EMPTY:
            case WorkingRecyclerView.STATE_LOADED:
                showHeader(true);
                break;
        }
        binding.assignationWorkingRecycler.updateRecyclerState(state);
    }

    /**
     * Throws when there is no intent or the extra is null or empty, so the activity cannot start
     * without an order ID.
     */
    private String getExtraHistoryOrderId() {
        if(getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order ID");
        }
        String id = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_ID);
        if(TextUtils.isEmpty(id)) {
            throw new IllegalStateException("You need to provide a history order ID");
        }

        return id;
    }

    /**
     * Unlike the ID and article code, a missing folio is not an error. Null becomes "", which then
     * shows in the header and, outside the Indian and Mexico flavors, is also passed to the
     * loader.
     */
    private String getExtraHistoryOrderFolio() {
        if(getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order folio");
        }
        String folio = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_FOLIO);
        return (folio == null) ? "" : folio;
    }

    /**
     * Follows the same rule as the order ID: no intent, or a null or empty code, throws
     * IllegalStateException.
     */
    private String getExtraArticleCode() {
        if(getIntent() == null) {
            throw new IllegalStateException("You need to provide an article code");
        }
        String id = getIntent().getStringExtra(EXTRA_ARTICLE_CODE);
        if(TextUtils.isEmpty(id)) {
            throw new IllegalStateException("You need to provide an article code");
        }

        return id;
    }
}
