/*
 * Shows the user's past orders, loaded by a LoaderManager loader into a WorkingRecyclerView that
 * switches between loading, loaded, empty and error states. A menu refresh action starts a sync
 * through a child worker fragment, found or created by tag, while a progress dialog is shown. The
 * sync result callbacks close the dialog and clear the running flag; on success they also refresh
 * the last-update header and restart the loader so the list is read again. Order clicks from the
 * adapter are passed on to the host activity, which must implement Callback. The isSyncRunning
 * flag blocks a second sync until a result callback arrives.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncHistoryWorkerFragment;
import com.galsalia.tupperwareapac.loaders.HistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.SyncHistoryTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.Date;

public class SoleHistoryOrdersFragment extends Fragment implements SyncHistoryTask.TaskCallback,
        HistoryOrdersAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<HistoryOrdersLoaderPayload> {

    /**
     * Implemented by the host context; onAttach enforces this and fails with a ClassCastException
     * naming the context class otherwise.
     */
    public interface Callback {
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }

    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_HISTORY_SYNC_WORKER = "FRAG_TAG_HISTORY_SYNC_WORKER";
    /**
     * Both initLoader and restartLoader use this id, so they act on the same loader in this
     * fragment's LoaderManager.
     */
    private static final int LOADER_ID_HISTORY = 567;

    private FragmentOrderHistoryBinding binding;
    private Callback callback;
    /**
     * Set before a sync starts and cleared by either result callback; while true, refresh presses
     * are consumed but ignored.
     */
    private boolean isSyncRunning;

    public static SoleHistoryOrdersFragment newInstance() {
        return new SoleHistoryOrdersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() + " must implement " +
                    Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false);
        // The recycler reports reload presses back through onReloadClicked.
        binding.historyWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The state texts and images are set before initLoader, whose onCreateLoader call switches
        // the recycler into the loading state.
        binding.historyWorkingRecycler.setEmptyTexts(getString(R.string.default_error_title),
                getString(R.string.no_history_items));
        binding.historyWorkingRecycler.setErrorTexts(getString(R.string.error_getting_history_items_message),
                getString(R.string.error_getting_history_items_message));
        binding.historyWorkingRecycler.setEmptyResource(R.drawable.empty_orders);
        binding.historyWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        showLastUpdate();
        // If the loader already exists, as after a configuration change, initLoader reuses it
        // instead of creating a new one.
        getLoaderManager().initLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "Mis pedidos anteriores");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // A press during a running sync is still reported as handled, so no other handler sees
            // it.
            if (!isSyncRunning) {
                startSync();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so clicks arriving after detach are dropped by the null check in
        // onHistoryOrderClicked.
        callback = null;
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and goes through onCreateLoader again, so the
        // list first returns to the loading state.
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        if (callback != null) {
            callback.onHistoryOrderClicked(historyOrder);
        }
    }

    @Override
    public Loader<HistoryOrdersLoaderPayload> onCreateLoader(int id, Bundle args) {
        // Every new load starts in the loading state, whether from initLoader or restartLoader.
        binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new HistoryOrdersLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<HistoryOrdersLoaderPayload> loader, HistoryOrdersLoaderPayload payload) {
        if (payload.wasSuccessful()){
            SparseArray<ArrayList<HistoryOrder>> historyOrders = payload.getHistoryOrders();
            // A null map and an empty map are treated alike as a successful, empty result (empty
            // state). The loaded state is set only after the adapter is attached.
            if (historyOrders != null && historyOrders.size() != 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Passing this as the adapter callback routes item clicks to onHistoryOrderClicked
                // and on to the host.
                HistoryOrdersAdapter adapter = new HistoryOrdersAdapter(historyOrders, getContext(), this);
                binding.historyWorkingRecycler.setAdapter(adapter, layoutManager);
                binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            } else {
                binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {
            // A failed payload always maps to the error state, whatever data it holds.
            binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<HistoryOrdersLoaderPayload> loader) {
        // When the loader's data is released, the recycler is put back into the loading state.
        binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    private void startSync() {
        // Set first, so refresh presses made while the worker and dialog are being set up are
        // ignored.
        isSyncRunning = true;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Looking the worker up by tag reuses one already in the child manager, so repeated syncs
        // do not add a second worker.
        SyncHistoryWorkerFragment workerFragment = (SyncHistoryWorkerFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_HISTORY_SYNC_WORKER);

        if (workerFragment == null) {
            workerFragment = SyncHistoryWorkerFragment.newInstance();
            workerFragment.setCallback(this);
            // Fragment add operation is async
            transaction.add(workerFragment, FRAG_TAG_HISTORY_SYNC_WORKER);
        }

        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        // Showing the dialog commits the transaction; otherwise it is committed here
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance(getString(R.string.sync_history));
            // show(transaction, tag) adds the dialog to the same transaction that may add the
            // worker and commits it, so both are added together.
            dialogFragment.show(transaction, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            transaction.commit();
        }

        // The request is made on the worker instance right after the commit, without waiting for
        // the add to be carried out.
        workerFragment.requestHistorySync();
    }

    private void showLastUpdate() {
        TupperwarePreferenceSingleton prefSingleton = TupperwarePreferenceSingleton.getInstance(getContext());

        String lastUpdateDate;
        // -1 marks that no history update time is stored and is shown as "-"; any other value is
        // read as epoch milliseconds and printed by Date.toString in the device's default time
        // zone.
        if (prefSingleton.getLastHistoryUpdate() == -1) {
            lastUpdateDate = "-";
        } else {
            lastUpdateDate = (new Date(prefSingleton.getLastHistoryUpdate())).toString();
        }

        binding.txtHistoryHeader.setText(getString(R.string.last_history_update, lastUpdateDate));
    }

    private void closeProgressDialog() {
        // Finds the dialog by the same tag startSync used; if none is found, nothing is dismissed.
        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onHistorySyncSuccess() {
        closeProgressDialog();
        // Cleared after the dialog is closed so a new refresh can start.
        isSyncRunning = false;
        showLastUpdate();
        // The header first shows the new stored time, then the restart reads the history again so
        // the list matches the sync.
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onHistorySyncError() {
        closeProgressDialog();
        isSyncRunning = false;
        // On failure the list and header are left as they were; only a short toast reports it.
        Toast.makeText(getContext(), R.string.sync_history_error, Toast.LENGTH_SHORT).show();
    }
}
