/*
 * Lists distributors matching a FindDistributorLocalRequest, taken from the intent extra on first
 * launch and from saved state after recreation. A DistributorsLoader built from the request's
 * state, city and location names loads them. The results drive a WorkingRecyclerView through
 * loading, empty, loaded and error states, and its reload button restarts the loader. Adapter
 * callbacks open the dialer or a mail app for the tapped distributor.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.DistributorsAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityResultsFindDistributorBinding;
import com.galsalia.tupperwareapac.loaders.DistributorsLoader;
import com.galsalia.tupperwareapac.loaders.payload.DistributorsLoaderPayload;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.model.FindDistributorLocalRequest;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Activity to show results for {@link com.galsalia.tupperwareapac.model.FindDistributorLocalRequest}
 */
public class ResultsFindDistributorActivity extends AppCompatActivity
        implements WorkingRecyclerView.RecyclerCallback,
        DistributorsAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<DistributorsLoaderPayload> {

    /**
     * Key used both for the intent extra and for the saved-state entry.
     */
    public static final String EXTRA_REQUEST = "EXTRA_REQUEST";

    private static final int LOADER_ID_DISTRIBUTORS = 123;

    private ActivityResultsFindDistributorBinding binding;

    private FindDistributorLocalRequest localRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_results_find_distributor);
        binding.resultsWorkingRecycler.setCallbackListener(this);

        //Sets the toolbar of this layout as action bar
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //Title
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.search_results);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // localRequest must be set before initLoader, because onCreateLoader reads it.
        if (savedInstanceState == null) {
            localRequest = getExtraRequest();
        } else {
            localRequest = savedInstanceState.getParcelable(EXTRA_REQUEST);
        }

        // initLoader reuses a loader that already exists after recreation, so onCreateLoader is
        // skipped and the cached result is delivered again.
        getSupportLoaderManager().initLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null request is not written, so it can only be restored when one was present.
        if (localRequest != null) {
            outState.putParcelable(EXTRA_REQUEST, localRequest);
        }
    }

    /**
     * Retrieves the request extra
     *
     * @return The {@link FindDistributorLocalRequest} from {@link #getIntent()}
     * @throws IllegalStateException If request is not provided as extra
     */
    private FindDistributorLocalRequest getExtraRequest() {
        // Both a missing intent and a missing extra throw, so the screen fails at creation rather
        // than building a loader with no request.
        if (getIntent() == null) {
            throw new IllegalStateException(
                    "You need to provide a find a distributor local request via EXTRA_REQUEST");
        }
        FindDistributorLocalRequest localRequest =
                getIntent().getParcelableExtra(EXTRA_REQUEST);
        if (localRequest == null) {
            throw new IllegalStateException(
                    "You need to provide a find a distributor local request via EXTRA_REQUEST");
        }
        return localRequest;
    }

    @Override
    public Loader<DistributorsLoaderPayload> onCreateLoader(int id, Bundle args) {
        // loading state
        binding.resultsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The view is put into the loading state here, so both first load and restartLoader show
        // it.
        return new DistributorsLoader(this,
                localRequest.getStateName(),
                localRequest.getCityName(),
                localRequest.getLocationName());
    }

    @Override
    public void onLoadFinished(Loader<DistributorsLoaderPayload> loader,
                               DistributorsLoaderPayload data) {
        if (data.wasSuccessful()) {
            List<Distributor> distributors = data.getDistributorList();
            // A null list and an empty list both count as empty; only a failed payload reaches the
            // error state.
            if (distributors == null || distributors.isEmpty()) {
                // empty state
                binding.resultsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                // Each delivery builds a new adapter and layout manager instead of updating the
                // old one.
                DistributorsAdapter adapter = new DistributorsAdapter(this, distributors, this);
                binding.resultsWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(this));
                // content state
                binding.resultsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // failed state
            binding.resultsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<DistributorsLoaderPayload> loader) {
        // Returns the view to loading state once the loader's data is released.
        binding.resultsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the previous loader, so onCreateLoader runs again with the same
        // request.
        getSupportLoaderManager().restartLoader(LOADER_ID_DISTRIBUTORS, null, this);
    }

    @Override
    public void onCallPhone(String phone) {
        try {
            // ACTION_DIAL only pre-fills the dialer; any exception, such as no matching app,
            // becomes the invalid-phone toast.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
        } catch (Exception exception) {
            Toast.makeText(this, R.string.error_invalid_phone, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendEmail(String email) {
        try {
            // The address goes in as a one-element recipient array, the subject is the app name
            // and the body is empty; only a missing mail app is caught.
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email},
                    getString(R.string.app_name),
                    ""));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }
}
