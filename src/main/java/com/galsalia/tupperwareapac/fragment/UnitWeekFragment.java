/*
 * Shows one week of a unit's data in a two-column grid. It loads the data through a loader and
 * reports the week's totals to other components through local broadcasts. The week and year come
 * from the arguments set by newInstance, or from saved state after recreation. onActivityCreated
 * must set them before initLoader, because onCreateLoader reads them to build the loader. Each new
 * loader first sends a placeholder broadcast and shows the loading state; onLoadFinished then
 * builds the grid and broadcasts real totals, or switches the recycler to its empty or error
 * state.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.UnitWeekResumeAdapter;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.FragmentUnitWeekBinding;
import com.galsalia.tupperwareapac.loaders.UnitWeekLoader;
import com.galsalia.tupperwareapac.loaders.payload.UnitWeekLoaderPayload;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Fragment that shows a table with the data of a [Unit]'s Week
 */
public class UnitWeekFragment extends Fragment
        implements WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<UnitWeekLoaderPayload> {

    /**
     * One action name serves both broadcasts: the placeholder sent when loading starts and the one
     * sent when a week has loaded.
     */
    public static final String ACTION_WEEK_LOADED = "ACTION_WEEK_LOADED";

    /**
     * In the placeholder broadcast these keys carry 0.0, 0, "-" and -1, so receivers must handle
     * those values as "nothing loaded yet".
     */
    public static final String ACTION_EXTRA_SALES = "ACTION_EXTRA_SALES";
    public static final String ACTION_EXTRA_RECRUITS = "ACTION_EXTRA_RECRUITS";
    public static final String ACTION_EXTRA_BROCHURE_NAME = "ACTION_EXTRA_BROCHURE_NAME";
    public static final String ACTION_EXTRA_WEEK = "ACTION_EXTRA_WEEK";

    /**
     * Read only when there is no saved state; a value of -1 marks a missing argument.
     */
    private static final String FRAG_ARG_WEEK = "FRAG_ARG_WEEK";
    private static final String FRAG_ARG_YEAR = "FRAG_ARG_YEAR";

    /**
     * Number of grid columns. A main card spans all of them, so changing this also changes how
     * many plain cards share a row.
     */
    private static final int DEFAULT_RECYCLER_COL_SPAN = 2;

    /**
     * The same id is used by initLoader and restartLoader and is checked in onLoadFinished, so
     * results from any other loader are ignored.
     */
    private static final int LOADER_ID_WEEK_UNIT = 546;

    /**
     * After recreation these saved values take precedence over the fragment arguments.
     */
    private static final String STATE_WEEK = "STATE_WEEK";
    private static final String STATE_YEAR = "STATE_YEAR";

    private FragmentUnitWeekBinding binding;

    /**
     * Holds the resume from the last successful load. It is null until then and becomes null when
     * a successful payload has no resume; a failed load leaves it unchanged.
     */
    private UnitWeekResume unitWeekResume;

    /**
     * Set in onActivityCreated before the loader starts and passed to every loader that is
     * created.
     */
    private int week;
    private int year;

    /**
     * Neither value can be -1, because getFragArgWeek and getFragArgYear treat -1 as missing and
     * throw.
     */
    public static UnitWeekFragment newInstance(int week, int year) {
        Bundle args = new Bundle(2);
        args.putInt(FRAG_ARG_WEEK, week);
        args.putInt(FRAG_ARG_YEAR, year);
        UnitWeekFragment fragment = new UnitWeekFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Registering this fragment as the callback routes reload clicks from the working recycler
        // to onReloadClicked.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_week, container, false);
        binding.weekWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On this path an absent key silently yields -1, unlike the argument path, which throws.
        if (savedInstanceState != null) {
            week = savedInstanceState.getInt(STATE_WEEK, -1);
            year = savedInstanceState.getInt(STATE_YEAR, -1);
        } else {
            week = getFragArgWeek();
            year = getFragArgYear();
        }
        // initLoader reuses a loader that already has this id, so onCreateLoader and its
        // placeholder broadcast run only when no such loader exists yet.
        getLoaderManager().initLoader(LOADER_ID_WEEK_UNIT, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_WEEK, week);
        outState.putInt(STATE_YEAR, year);
    }

    /**
     * Throws when there are no arguments or when getInt returns its -1 default; for example,
     * newInstance(12, 2020) gives 12 here.
     */
    private int getFragArgWeek() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a week to the fragment");
        }
        int week = getArguments().getInt(FRAG_ARG_WEEK, -1);
        if (week == -1) {
            throw new IllegalStateException("You need to provide a week to the fragment");
        }
        return week;
    }

    /**
     * Same rule as getFragArgWeek, applied to the year key.
     */
    private int getFragArgYear() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a year to the fragment");
        }
        int year = getArguments().getInt(FRAG_ARG_YEAR, -1);
        if (year == -1) {
            throw new IllegalStateException("You need to provide a year to the fragment");
        }
        return year;
    }

    /**
     * Returns null before any load succeeds, or when the last successful load had no resume.
     */
    public UnitWeekResume getUnitWeekResume() { return unitWeekResume; }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the current loader and calls onCreateLoader again, so the loading
        // state and the placeholder broadcast repeat.
        getLoaderManager().restartLoader(LOADER_ID_WEEK_UNIT, null, this);
    }

    @Override
    public Loader<UnitWeekLoaderPayload> onCreateLoader(int id, @Nullable Bundle args) {
        // This relies on the binding from onCreateView, which is set because initLoader is only
        // called from onActivityCreated.
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);

        // Notify listeners that a new Week is being loaded
        Intent actionIntent = new Intent(ACTION_WEEK_LOADED);
        actionIntent.putExtra(ACTION_EXTRA_SALES, 0.0);
        actionIntent.putExtra(ACTION_EXTRA_RECRUITS, 0);
        actionIntent.putExtra(ACTION_EXTRA_BROCHURE_NAME, "-");
        actionIntent.putExtra(ACTION_EXTRA_WEEK, -1);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(actionIntent);

        // The loader captures week and year when it is created; later changes to the fields take
        // effect only after a restart.
        return new UnitWeekLoader(getContext(), week, year);
    }

    @Override
    public void onLoadFinished(Loader<UnitWeekLoaderPayload> loader, UnitWeekLoaderPayload payload) {
        // Drops results from another loader id, or results that arrive after the fragment is
        // detached, because the code below needs the context and the binding.
        if (loader.getId() != LOADER_ID_WEEK_UNIT || !isAdded() || getContext() == null) {
            return;
        }
        if (payload.wasSuccessful()) {
            unitWeekResume = payload.getWeekResume();
            // A successful load can still have no resume. That case shows the empty state and
            // sends no second broadcast, so receivers keep the placeholder values.
            if (unitWeekResume == null) {
                binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {

                // Each successful load builds a new layout manager and adapter, replacing the
                // earlier ones.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), DEFAULT_RECYCLER_COL_SPAN);

                final UnitWeekResumeAdapter weekResumeAdapter = new UnitWeekResumeAdapter(getContext(), unitWeekResume);
                // For example, a main card at position 0 takes both columns, and cards at
                // positions 1 and 2 share the next row.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Main card rows fill both grid columns and card cells take one column
                        // each.
                        switch (weekResumeAdapter.getItemViewType(position)) {
                            case UnitWeekResumeAdapter.VIEW_TYPE_MAIN_CARD:
                                return DEFAULT_RECYCLER_COL_SPAN;

                            case UnitWeekResumeAdapter.VIEW_TYPE_CARD:
                                return 1;

                            default:
                                return -1;
                        }
                    }
                });

                binding.weekWorkingRecycler.setAdapter(weekResumeAdapter, layoutManager);

                // Notify listeners that this Week finished loading
                Intent actionIntent = new Intent(ACTION_WEEK_LOADED);
                actionIntent.putExtra(ACTION_EXTRA_SALES, unitWeekResume.getUnitSales());
                actionIntent.putExtra(ACTION_EXTRA_RECRUITS, unitWeekResume.getUnitRecruits());
                actionIntent.putExtra(ACTION_EXTRA_BROCHURE_NAME, unitWeekResume.getBrochureName());
                // The broadcast week is one less than the resume's week; week 5 is sent as 4.
                actionIntent.putExtra(ACTION_EXTRA_WEEK, unitWeekResume.getWeek() - 1);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(actionIntent);

                binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // A failed load keeps the previous unitWeekResume.
            binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<UnitWeekLoaderPayload> loader) {
        // Once the loader is reset its data is gone, so the view shows loading instead of the old
        // rows.
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }
}
