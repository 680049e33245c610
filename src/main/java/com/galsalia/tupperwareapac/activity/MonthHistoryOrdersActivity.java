/*
 * Shows one month's history orders as a list under typed column headers. The month number comes
 * from the EXTRA_MONTH extra, or from saved state after recreation, and sets the toolbar title and
 * drives MonthHistoryOrdersLoader. The load result moves the WorkingRecyclerView to loading,
 * empty, loaded or error, and the reload button restarts the same loader. Tapping an order opens
 * HistoryOrderActivity with the order object, a folio or label, and the order id. The month is
 * written out in onSaveInstanceState so it survives recreation.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MonthHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ActivityMonthHistoryOrdersBinding;
import com.galsalia.tupperwareapac.loaders.MonthHistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.MonthHistoryOrdersPayload;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class MonthHistoryOrdersActivity extends BaseActivity implements WorkingRecyclerView.RecyclerCallback, MonthHistoryOrdersAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<MonthHistoryOrdersPayload> {
    public static final String EXTRA_MONTH = "EXTRA_MONTH";

    /**
     * The one loader id for both init and reload, so a reload replaces the earlier load for the
     * month.
     */
    private static final int LOADER_ID_MONTH_ORDERS = 124;
    private static final String STATE_MONTH = "STATE_MONTH";

    private ActivityMonthHistoryOrdersBinding binding;
    /**
     * Set once in onCreate and used by both the title and the loader; getMonthExtra throws rather
     * than return -1, so it never holds -1.
     */
    private int month;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_month_history_orders);
        binding.monthHistoryOrdersRecycler.setCallbackListener(this);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On first launch the extra is read, which throws if it is missing; after recreation the
        // saved value is used instead.
        if (savedInstanceState == null) {
            month = getMonthExtra();
        } else {
            month = savedInstanceState.getInt(STATE_MONTH);
        }

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(MonthLocalizationUtil.getMonthName(this, month));
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // initLoader keeps an existing loader across recreation, so a rotation does not reload the
        // month.
        getSupportLoaderManager().initLoader(LOADER_ID_MONTH_ORDERS, null, this);

        // The column headers use the same light typeface as the title.
        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        binding.txtHeaderAmount.setTypeface(typeface);
        binding.txtHeaderEarnings.setTypeface(typeface);
        binding.txtHeaderOrder.setTypeface(typeface);
        binding.txtHeaderQuantity.setTypeface(typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MONTH, month);
    }

    /**
     * -1 is the default for a missing extra, so any other int, 0 included, is accepted. Example:
     * an EXTRA_MONTH of 3 gives 3, while no extra gives -1 and the exception, which stops
     * onCreate.
     */
    private int getMonthExtra() {
        if (getIntent() == null) {
            throw new IllegalArgumentException("You need to provide a month to the activity");
        }
        int month = getIntent().getIntExtra(EXTRA_MONTH, -1);
        if (month == -1) {
            throw new IllegalArgumentException("You need to provide a month to the activity");
        }
        return month;
    }

    @Override
    public Loader<MonthHistoryOrdersPayload> onCreateLoader(int id, Bundle args) {
        // Every create or restart of the loader sets the loading state first.
        binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new MonthHistoryOrdersLoader(this, month);
    }

    @Override
    public void onLoadFinished(Loader<MonthHistoryOrdersPayload> loader, MonthHistoryOrdersPayload data) {
        if (data.wasSuccessful()) {
            List<HistoryOrder> ordersList = data.getOrdersList();
            // Null and empty order lists both end in the empty state.
            if (ordersList == null || ordersList.isEmpty()) {
                binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // Each successful non-empty load builds a new adapter, with this activity
                // receiving the order clicks.
                MonthHistoryOrdersAdapter adapter = new MonthHistoryOrdersAdapter(ordersList, this, this);
                binding.monthHistoryOrdersRecycler.setAdapter(adapter, new LinearLayoutManager(this));
                binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // A failed load shows the error state, from which onReloadClicked can restart the
            // loader.
            binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<MonthHistoryOrdersPayload> loader) {
        // After a reset there is no data to show, so the view returns to loading.
        binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        getSupportLoaderManager().restartLoader(LOADER_ID_MONTH_ORDERS, null, this);
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        Intent intent = new Intent(this, HistoryOrderActivity.class);
        // HistoryOrderActivity reads the order itself. Under the Mexico flavor the folio extra
        // carries the folio, otherwise the order label.
        intent.putExtra("EXTRA_HISTORY_ORDER_OBJECT", historyOrder);
        intent.putExtra("EXTRA_HISTORY_ORDER_FOLIO",
                FlavorUtil.isMexicoFlavor() ? historyOrder.getFolio() : historyOrder.getOrderLabel());
        // The order id travels alongside the folio or label extra.
        intent.putExtra("EXTRA_HISTORY_ORDER_ID",
                historyOrder.getOrderId());
        startActivity(intent);
    }
}
