/*
 * Lists the promotion data of one unit's consultants. UnitDetailLoader loads it through the
 * support LoaderManager, and a WorkingRecyclerView shows it, switching between loading, loaded,
 * empty and error states. onCreate reads the required unit id and the optional name and manager,
 * then starts the loader. onCreateLoader shows the loading state, onLoadFinished picks content,
 * empty or error from the payload, and onReloadClicked restarts the same loader. Tapping a row
 * opens PromotedDetailActivity with that row's PromoteUpData.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotedAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.ActivityUnitDetailBinding;
import com.galsalia.tupperwareapac.loaders.UnitDetailLoader;
import com.galsalia.tupperwareapac.loaders.payload.UnitDetailPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * The promotion progress of the consultants of one unit (EXTRA_UNIT_ID), with its name and manager.
 * A consultant opens PromotedDetailActivity.
 */
public class UnitDetailActivity extends BaseActivity implements WorkingRecyclerView.RecyclerCallback,
        PromotedAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<UnitDetailPayload> {

    public static final String EXTRA_UNIT_ID = "EXTRA_UNIT_ID";
    public static final String EXTRA_UNIT_NAME = "EXTRA_UNIT_NAME";
    public static final String EXTRA_UNIT_OWNER = "EXTRA_UNIT_OWNER";

    /**
     * initLoader and restartLoader must use this same id, or a reload would start a second loader
     * instead of replacing the first.
     */
    private static final int LOADER_ID_UNIT_DETAIL = 563;

    private ActivityUnitDetailBinding binding;
    /**
     * Set in onCreate before initLoader, because onCreateLoader reads it to build
     * UnitDetailLoader.
     */
    private long unitId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the missing-value default, so a missing extra, or an id that really is -1, throws.
        unitId = getIntent().getLongExtra(EXTRA_UNIT_ID, -1);
        if (unitId == -1) {
            throw new IllegalStateException("You need to provide a unit via: EXTRA_UNIT_ID");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_unit_detail);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.txtTitle.setTypeface(lightTypeface);
        binding.txtTagManager.setTypeface(lightTypeface);
        binding.txtManager.setTypeface(lightTypeface);
        binding.txtTagManager.setText(R.string.tag_manager);
        // The name and owner are optional. A missing extra gives null, which TextView shows as
        // empty text.
        binding.txtTitle.setText(getIntent().getStringExtra(EXTRA_UNIT_NAME));
        binding.txtManager.setText(getIntent().getStringExtra(EXTRA_UNIT_OWNER));

        // The callback is registered before the loader starts, so a reload request reaches
        // onReloadClicked.
        binding.detailWorkingRecycler.setCallbackListener(this);
        // initLoader reuses a loader that already exists across configuration changes, so rotation
        // does not reload the data. Only onReloadClicked forces a new load.
        getSupportLoaderManager().initLoader(LOADER_ID_UNIT_DETAIL, null, this);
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
    public Loader<UnitDetailPayload> onCreateLoader(int id, Bundle args) {
        // loading
        binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new UnitDetailLoader(this, unitId);
    }

    @Override
    public void onLoadFinished(Loader<UnitDetailPayload> loader, UnitDetailPayload payload) {
        // An unsuccessful payload always shows the error state, whatever list it holds. A
        // successful payload with a null or empty list shows the empty state.
        if (payload.wasSuccessful()) {
            List<PromoteUpData> promoteUpDataList = payload.getPromoteUpDataList();
            if (promoteUpDataList != null && !promoteUpDataList.isEmpty()) {
                binding.detailWorkingRecycler.setAdapter(new PromotedAdapter(promoteUpDataList, this, this),
                        new LinearLayoutManager(this));
                binding.detailWorkingRecycler.addItemDecorator(new SimpleDividerItemDecoration(this));
                // content
                binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            } else {
                // empty
                binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {
            // error
            binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<UnitDetailPayload> loader) {
        // Once the loader is reset its data is gone, so the view returns to the loading state.
        binding.detailWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the current loader and calls onCreateLoader again, which first
        // shows the loading state.
        getSupportLoaderManager().restartLoader(LOADER_ID_UNIT_DETAIL, null, this);
    }

    @Override
    public void onPromoteDataClicked(PromoteUpData data) {
        Intent intent = new Intent(this, PromotedDetailActivity.class);
        // PromoteUpData travels as a Parcelable, matching the getParcelableExtra call in
        // PromotedDetailActivity.
        intent.putExtra(PromotedDetailActivity.EXTRA_PROMOTE_UP_DATA, data);
        startActivity(intent);
    }
}
