/*
 * Lists customers returned by CustomersWithProductLoader in a WorkingRecyclerView and opens a
 * customer's order detail on tap. The fragment registers itself for the recycler's reload callback
 * in onCreateView, then sets the empty-state text and image and starts the loader in
 * onActivityCreated. Two local broadcast receivers restart the same loader. They are registered in
 * onResume and unregistered in onPause, so broadcasts sent while the fragment is paused do not
 * trigger a reload.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.adapters.CustomersAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.loaders.CustomersWithProductLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomersWithProductFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<CustomersPayload>,CustomersAdapter.AdapterCallback {

    private static final String LOG_TAG = "CustomersWithProductFragment";
    /**
     * The same ID is used by initLoader, restartLoader and the ID check in onLoadFinished.
     */
    private static final int LOADER_ID_NOTIFICATIONS = 934;


    /**
     * The inflated layout's root view is itself this recycler and serves as the fragment's whole
     * view.
     */
    private WorkingRecyclerView workingRecyclerView;



    public static CustomersWithProductFragment newInstance() {
        return new CustomersWithProductFragment();
    }

    /**
     * Listens for ACTION_UPDATE_ARTICLES and reloads without checking for a context.
     */
    private  BroadcastReceiver updateCallbackReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            onReloadClicked();
        }
    };

    /**
     * Listens for ACTION_UPDATE_ASSIGNATIONS and reloads only while the fragment still has a
     * context.
     */
    public  BroadcastReceiver updateCustomersReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, Intent intent) {
            if(getContext()!=null){
                onReloadClicked();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the root of R.layout.fragment_customers to be a WorkingRecyclerView;
        // any other root throws ClassCastException.
        workingRecyclerView = (WorkingRecyclerView) inflater.inflate(R.layout.fragment_customers, container, false);
        workingRecyclerView.setCallbackListener(this);
        return workingRecyclerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first empty text is null, so only the second text is supplied.
        workingRecyclerView.setEmptyTexts(null, getString(R.string.empty_customers_with_assignation));
        workingRecyclerView.setEmptyResource(R.drawable.empty_customers);
        getLoaderManager().initLoader(LOADER_ID_NOTIFICATIONS, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both receivers use the app-local broadcast manager, so they only receive intents sent
        // through LocalBroadcastManager.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filterAssignations = new IntentFilter("ACTION_UPDATE_ASSIGNATIONS");
        manager.registerReceiver(updateCustomersReceiver, filterAssignations);

        IntentFilter filterArticles=new IntentFilter("ACTION_UPDATE_ARTICLES");
        manager.registerReceiver(updateCallbackReceiver,filterArticles);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        // Unregisters both receivers registered in onResume, so the pairing stays balanced across
        // every pause and resume.
        manager.unregisterReceiver(updateCustomersReceiver);
        manager.unregisterReceiver(updateCallbackReceiver);
    }

    @Override
    public Loader<CustomersPayload> onCreateLoader(int loaderId, Bundle args) {
        // Every new or restarted load first shows the loading state.
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new CustomersWithProductLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<CustomersPayload> loader, CustomersPayload payload) {
        //Make sure that the fragment is still active
        if (!isAdded() || getContext() == null) {
            return;
        }
        // Results from a loader with any other ID are ignored.
        if (loader.getId() != LOADER_ID_NOTIFICATIONS) {
            return;
        }
        if (payload.wasSuccessful()) {
            List<Customer> customers = payload.getCustomers();
            // A successful payload with no customers shows the empty state, using the text and
            // image set in onActivityCreated.
            if (customers.isEmpty()) {
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // Each successful load builds a fresh adapter that reports taps back to this
                // fragment.
                CustomersAdapter adapter = new CustomersAdapter(getContext(), customers,this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                workingRecyclerView.setAdapter(adapter, layoutManager);

                SimpleDividerItemDecoration dividerItemDecorator = new SimpleDividerItemDecoration(getContext());
                // The divider decoration is added after the adapter is set and before the state
                // switches to loaded.
                workingRecyclerView.addItemDecorator(dividerItemDecorator);

                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // A failed payload shows the error state, from which the recycler's reload callback
            // calls onReloadClicked.
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<CustomersPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // The broadcast receivers use this same method, so a reload from a tap or a broadcast
        // always restarts the one loader and shows loading first.
        getLoaderManager().restartLoader(LOADER_ID_NOTIFICATIONS, null, this);
    }

    @Override
    public void onCustomerClicked(Customer customer) {
        Intent intent = new Intent(getContext(), CustomerOrderDetailActivity.class);
        // Customer local id and full name travel under string keys, which must match what
        // CustomerOrderDetailActivity reads.
        intent.putExtra("EXTRA_CUSTOMER_ID", customer.getLocalId());
        intent.putExtra("EXTRA_CUSTOMER_NAME", customer.getFullName());
        startActivity(intent);
    }

}
