/*
 * Shows the order history in a WorkingRecyclerView, filled by HistoryOrdersLoader with orders
 * grouped in a SparseArray of lists. The loader starts in onActivityCreated and restarts on the
 * recycler's reload button, or when ACTION_UPDATE_HISTORY_TAB is broadcast locally while the
 * fragment is resumed. Each restart runs onCreateLoader, which shows the loading state;
 * onLoadFinished then chooses empty, loaded or error. Order clicks from the adapter are passed on
 * to the host context, which must implement Callback, and attaching to any other context throws.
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
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBinding;
import com.galsalia.tupperwareapac.loaders.HistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;

public class HistoryOrdersFragment extends Fragment implements
        HistoryOrdersAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<HistoryOrdersLoaderPayload> {

    private static final int LOADER_ID_HISTORY = 567;
    private FragmentOrderHistoryBinding fragmentOrderHistoryBinding;
    /**
     * Set in onAttach and cleared in onDetach. It is checked for null before each forward.
     */
    private Callback callback;

    public HistoryOrdersFragment() {

    }


    public static HistoryOrdersFragment newInstance() {
        return new HistoryOrdersFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A failed cast is thrown again with a message that names the host class and the
            // interface it must implement.
            callback = (Callback) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentOrderHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false);
        // Lets the recycler's reload button call onReloadClicked.
        fragmentOrderHistoryBinding.historyWorkingRecycler.setCallbackListener(this);
        return fragmentOrderHistoryBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each call takes a title and a message. The error state uses the same string for both.
        fragmentOrderHistoryBinding.historyWorkingRecycler.setEmptyTexts(getString(R.string.default_error_title), getString(R.string.no_history_items));
        fragmentOrderHistoryBinding.historyWorkingRecycler.setErrorTexts(getString(R.string.error_getting_history_items_message), getString(R.string.error_getting_history_items_message));
        fragmentOrderHistoryBinding.historyWorkingRecycler.setEmptyResource(R.drawable.empty_orders);
        fragmentOrderHistoryBinding.historyWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);

        // The Mexico flavor hides the footer disclaimer.
        if (FlavorUtil.isMexicoFlavor()) {
            fragmentOrderHistoryBinding.txtHistoryFooterDisclaimer.setVisibility(View.GONE);
        }

        // initLoader reuses an existing loader with this id and delivers its last result again,
        // for example after a configuration change.
        getLoaderManager().initLoader(LOADER_ID_HISTORY, null, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // the fragment is paused are missed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateHistoryReceiver, new IntentFilter(HistoryFragment.ACTION_UPDATE_HISTORY_TAB));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateHistoryReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onReloadClicked() {
        // Restarting runs onCreateLoader again, so the loading state shows until the new result
        // arrives.
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        if (callback != null)
            callback.onHistoryOrderClicked(historyOrder);
    }

    @Override
    public Loader<HistoryOrdersLoaderPayload> onCreateLoader(int id, Bundle args) {
        fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new HistoryOrdersLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<HistoryOrdersLoaderPayload> loader, HistoryOrdersLoaderPayload data) {
        // Uses the same states as the other lists: empty for null or empty, loaded with the
        // adapter set, error on failure.
        if (data.wasSuccessful()) {
            SparseArray<ArrayList<HistoryOrder>> historyItems = data.getHistoryOrders();
            // A null or zero-size SparseArray counts as empty, not as an error.
            if (historyItems == null || historyItems.size() == 0) {
                fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Each successful load builds a new adapter over the grouped orders and replaces
                // the old one.
                HistoryOrdersAdapter adapter = new HistoryOrdersAdapter(historyItems, getContext(), this);
                fragmentOrderHistoryBinding.historyWorkingRecycler.setAdapter(adapter, layoutManager);
                fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }

    }

    @Override
    public void onLoaderReset(Loader<HistoryOrdersLoaderPayload> loader) {
        fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * A single receiver instance is created with the fragment, so the same object is passed to
     * both registerReceiver and unregisterReceiver.
     */
    private BroadcastReceiver updateHistoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Restarting the loader runs onCreateLoader again, which shows the loading state until
            // the new result arrives.
            getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, HistoryOrdersFragment.this);

        }
    };

    /**
     * Must be implemented by the host context; onAttach enforces this.
     */
    public interface Callback {
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }

}
