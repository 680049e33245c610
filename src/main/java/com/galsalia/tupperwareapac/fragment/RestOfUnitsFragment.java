/*
 * Loads a list of unit references with a loader and shows it in a WorkingRecyclerView that
 * switches between loading, loaded, empty and error displays. Loading starts in onActivityCreated,
 * after onCreateView has bound the recycler, because every loader callback updates that view.
 * Reload requests from the recycler restart the loader. Unit clicks from the adapter are passed to
 * the host activity, which must implement Callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.databinding.FragmentRestOfUnitsBinding;
import com.galsalia.tupperwareapac.loaders.RestOfUnitsLoader;
import com.galsalia.tupperwareapac.loaders.payload.RestOfUnitsPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class RestOfUnitsFragment extends Fragment implements RestOfUnitsAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<RestOfUnitsPayload> {
    /** Loader's ID                                                                              */
    private static final int LOADER_ID_REST_UNITS = 562;

    /**
     * Assigned in onCreateView; every loader callback writes its state, so it must exist before
     * the loader is created.
     */
    private WorkingRecyclerView workingRecyclerView;
    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    private Callback callback;

    public static RestOfUnitsFragment newInstance() {
        return new RestOfUnitsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRestOfUnitsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_rest_of_units, container, false);
        workingRecyclerView = binding.restOfUnitsWorkingRecycler;
        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here rather than in onCreate because onCreateLoader touches workingRecyclerView,
        // which only exists after onCreateView.
        getLoaderManager().initLoader(LOADER_ID_REST_UNITS, null, this);
    }

    // *********************************************************************************************
    // --------------------------------------------------------------- OVERRIDE/IMPLEMENT ANDROID
    // *********************************************************************************************
    @Override public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement Callback fails here, with a message naming its class,
        // rather than on the first click.
        try {
            callback = (RestOfUnitsFragment.Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName()
                    + " must implement " + RestOfUnitsFragment.Callback.class.getSimpleName());
        }
    }

    @Override public void onDetach() {
        super.onDetach();

        // Cleared so that clicks arriving after detach are dropped by the null check in
        // onUnitClicked.
        callback = null;
    }

    @Override
    public Loader<RestOfUnitsPayload> onCreateLoader(int id, Bundle args) {
        // The loading state is set on create and on reset. Below, the error state follows a
        // failure, the empty state a null or empty list, and the loaded state setting the adapter.
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new RestOfUnitsLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<RestOfUnitsPayload> loader, RestOfUnitsPayload payload) {
        // Results are ignored once the fragment is detached or has no context, and for any other
        // loader id.
        if (isAdded() && getContext() != null && loader.getId() == LOADER_ID_REST_UNITS) {
            if (payload.wasSuccessful()) {
                List<UnitReference> picturedUnitList = payload.getUnitReferenceList();

                if (picturedUnitList != null && !picturedUnitList.isEmpty()) {
                    // Create the adapter
                    RestOfUnitsAdapter adapter = new RestOfUnitsAdapter(picturedUnitList,
                            getContext(), this);

                    // Each successful non-empty load, including one after a reload, installs a new
                    // adapter and layout manager.
                    workingRecyclerView.setAdapter(adapter, new LinearLayoutManager(getContext()));
                    workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(
                            getContext()));
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                } else {
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                }
            } else {
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override public void onLoaderReset(Loader<RestOfUnitsPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the previous result and runs a fresh load, where initLoader would
        // return the cached one.
        getLoaderManager().restartLoader(LOADER_ID_REST_UNITS, null, RestOfUnitsFragment.this);
    }

    @Override
    public void onUnitClicked(UnitReference unitReference) {
        if (callback != null) {
            callback.onUnitClicked(unitReference);
        }
    }
    // *********************************************************************************************
    // ------------------------------------------------------------------------------------- INNER
    // *********************************************************************************************
    public interface Callback {
        void onUnitClicked(UnitReference unitReference);
    }
}
