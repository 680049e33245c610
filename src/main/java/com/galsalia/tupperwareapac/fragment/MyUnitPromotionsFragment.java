/*
 * Loads the promotion data of the user's unit through a loader and shows it in a
 * WorkingRecyclerView that switches between loading, loaded, empty and error states. The view is
 * made in onCreateView and the loader is started in onActivityCreated; each result then decides
 * the state. A reload from the recycler restarts the loader. Item taps go through PromotedAdapter
 * back to this fragment and on to the host activity.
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
import com.galsalia.tupperwareapac.adapters.PromotedAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitPromotionsBinding;
import com.galsalia.tupperwareapac.loaders.MyUnitPromotionsLoader;
import com.galsalia.tupperwareapac.loaders.payload.MyUnitPromotionsPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Lists the promotion progress of the consultants of the user's own unit. A tap goes to the host
 * activity, which must implement PromotedFragment.Callback.
 */
public class MyUnitPromotionsFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        PromotedAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<MyUnitPromotionsPayload> {

    /**
     * Identifies the loader in this fragment's LoaderManager; onLoadFinished ignores results
     * carrying any other id.
     */
    private static final int LOADER_ID_MY_UNIT_PROMOTIONS = 454;

    private PromotedFragment.Callback callback;
    private WorkingRecyclerView workingRecyclerView;

    public static MyUnitPromotionsFragment newInstance() {
        return new MyUnitPromotionsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMyUnitPromotionsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_unit_promotions, container, false);
        workingRecyclerView = binding.myUnitPromotionsWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after onCreateView, because onCreateLoader uses workingRecyclerView. If a loader
        // with this id already exists, as after a configuration change, LoaderManager reuses it
        // and can deliver its last result without calling onCreateLoader.
        getLoaderManager().initLoader(LOADER_ID_MY_UNIT_PROMOTIONS, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails at attach time and is rethrown with a message naming the host class.
            callback = (PromotedFragment.Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName()
                    + " must implement " + PromotedFragment.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap arriving after detach is dropped in onPromoteDataClicked.
        callback = null;
    }

    @Override
    public Loader<MyUnitPromotionsPayload> onCreateLoader(int id, Bundle args) {
        // loading
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new MyUnitPromotionsLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<MyUnitPromotionsPayload> loader, MyUnitPromotionsPayload payload) {
        // Drops results that arrive when the fragment is no longer added or has no context, since
        // the adapter, layout manager and decorator all need one.
        if (!isAdded() || getContext() == null || loader.getId() != LOADER_ID_MY_UNIT_PROMOTIONS) {
            return;
        }
        // Example: a successful payload with a null or empty list shows the empty state; only a
        // nonempty list builds an adapter.
        if (payload.wasSuccessful()) {
            List<PromoteUpData> promoteUpDataList = payload.getPromoteUpDataList();
            if (promoteUpDataList != null && !promoteUpDataList.isEmpty()) {
                workingRecyclerView.setAdapter(new PromotedAdapter(promoteUpDataList, getContext(), this),
                        new LinearLayoutManager(getContext()));
                workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(getContext()));
                // content
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            } else {
                // empty
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {
            // error
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<MyUnitPromotionsPayload> loader) {
        // After a reset the list shows the loading state until a new result arrives.
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and calls onCreateLoader again, which puts the
        // list back into the loading state.
        getLoaderManager().restartLoader(LOADER_ID_MY_UNIT_PROMOTIONS, null, this);
    }

    @Override
    public void onPromoteDataClicked(PromoteUpData data) {
        // callback is null between onDetach and the next onAttach.
        if (callback != null) {
            callback.onPromoteDataClicked(data);
        }
    }
}
