/*
 * Runs a search form where the user picks a state, then a city, then an area from three spinners
 * that start disabled and are filled one level at a time. Each fetch goes through a headless
 * AreaWorkerFragment found by tag, which answers through onAreaFetch or onAreaFetchError. A
 * progress dialog is shown for each fetch and closed by both callbacks. If the close throws, the
 * shouldCloseProgress flag retries it in onResumeFragments. The search menu action checks that all
 * three spinners have a choice, then opens the results screen with a FindDistributorLocalRequest.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityFindDistributorBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.AreaWorkerFragment;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.FindDistributorLocalRequest;
import com.galsalia.tupperwareapac.task.AreaFetchTask;
import com.galsalia.tupperwareapac.utils.AreasUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Represents the find distributor activity. This activity displays<br>
 *     <ul>
 *         <li>The form to search a distributor</li>
 *     </ul>
 * <br/>Requires the following inputs:<br>
 * <ul><li>None</li></ul>
 */
public class FindDistributorActivity extends AppCompatActivity implements AreaFetchTask.AreaCallback {
    /**
     * Data binding variable
     */
    private ActivityFindDistributorBinding binding;
    /**
     * Flag variable to determine if the progress dialog could not be closed because the activity
     * was not ready for a commit, so it is closed on onResumeFragments instead
     */
    private boolean shouldCloseProgress = false;

    /**
     * Task worker constants
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    /**
     * fetchAreaInfo looks the worker up by this tag string, so a worker already in the fragment
     * manager is reused instead of being added again.
     */
    private static final String FRAG_TAG_AREA_FETCH_WORKER = "FRAG_TAG_AREA_WORKER";


    /*
    * Activity lifecycle
    * ================================================================================
    */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later view access goes through binding, so it must be assigned before the toolbar
        // and spinners are set up.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_find_distributor
        );

        // The built-in title is hidden so that only the custom txtTitle below shows in the
        // toolbar.
        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.includedToolbar.txtTitle;
        txtTitle.setText(R.string.find_a_distributor);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // Set up the drop down list for the states, disabled until the areas are loaded

        String[] stateLocations = getResources().getStringArray(R.array.state_locations);
        // These resource arrays are only the first contents; onAreaFetch replaces each spinner's
        // adapter with entries built from the fetched areas.
        ArrayAdapter<String> stateSpinnerArrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                stateLocations
        );
        stateSpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestState.setAdapter(stateSpinnerArrayAdapter);
        // Stays disabled until onAreaFetch for level 1 enables it.
        binding.spinnerNearestState.setEnabled(false);
        binding.spinnerNearestState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no choice, so resetting a spinner to 0 in onAreaFetch or
                // onAreaFetchError does not start another fetch.
                if (position <= 0) {
                    return;
                }

                // The chosen text is sent to the worker as the parent value and comes back as
                // selectedValue in the callbacks.
                String selectedArea = parent.getItemAtPosition(position).toString();
                // Level 2: fetch the cities of the selected state
                fetchAreaInfo(2, selectedArea);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        String[] cityLocations = getResources().getStringArray(R.array.city_locations);
        ArrayAdapter<String> citySpinnerArrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                cityLocations
        );
        citySpinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestCity.setAdapter(citySpinnerArrayAdapter);
        // Enabled only after the level 2 fetch succeeds, and disabled again whenever a new state
        // list is loaded.
        binding.spinnerNearestCity.setEnabled(false);
        binding.spinnerNearestCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position <= 0) {
                    return;
                }

                String selectedArea = parent.getItemAtPosition(position).toString();
                // Level 3: fetch the areas of the selected city
                fetchAreaInfo(3, selectedArea);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}

        });

        String[] areaLocations = getResources().getStringArray(R.array.area_locations);
        ArrayAdapter<String> areaLocationsArrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                areaLocations
        );
        areaLocationsArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestLocation.setAdapter(areaLocationsArrayAdapter);
        // Area spinner has no listener; its choice is only read when the search is validated and
        // built.
        binding.spinnerNearestLocation.setEnabled(false);

        // Level 1: fetch the states
        fetchAreaInfo(1, null);

    }

    /**
     * Completes a dialog close that closeProgressDialog had to put off because the fragment state
     * could not change at that time.
     */
    @Override protected void onResumeFragments() {
        super.onResumeFragments();
        if (shouldCloseProgress) {
            // Cleared before the retry so that a close which fails again sets the flag anew
            // instead of leaving a stale true.
            shouldCloseProgress = false;
            closeProgressDialog();
        }
    }
    /*
    * Menu managers
    * ================================================================================
    */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_find_distributor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Nothing happens on an invalid form beyond the toast shown by isSearchFormValid.
            startSearchFlow();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
    * Private methods
    * ================================================================================
    */
    private void startSearchFlow() {
        if (isSearchFormValid()) {
            requestSearch();
        }
    }

    private void requestSearch() {

        // Create the failsafe request object
        FindDistributorLocalRequest request = new FindDistributorLocalRequest();
        // requestSearch is only reached after isSearchFormValid returned true, so this holds
        // whenever startSearchFlow calls it and all three names are filled from the visible
        // spinner texts.
        if (binding.spinnerNearestLocation.getSelectedItemPosition() > 0) {
            request.setStateName(binding.spinnerNearestState.getItemAtPosition(binding.spinnerNearestState.getSelectedItemPosition()).toString());
            request.setCityName(binding.spinnerNearestCity.getItemAtPosition(binding.spinnerNearestCity.getSelectedItemPosition()).toString());
            request.setLocationName(binding.spinnerNearestLocation.getItemAtPosition(binding.spinnerNearestLocation.getSelectedItemPosition()).toString());
        }

        //goto results
        Intent intent = new Intent(this, ResultsFindDistributorActivity.class);
        // putExtra accepts the request object here, so FindDistributorLocalRequest must stay
        // Parcelable or Serializable.
        intent.putExtra("EXTRA_REQUEST", request);

        startActivity(intent);
    }

    /*
    * Validators
    * ================================================================================
    */
    private boolean isSearchFormValid() {

        // Counts spinners past position 0; for example state and city chosen with area at 0 gives
        // 2, which shows the toast and returns false.
        int filledInAreas = 0;

        if (binding.spinnerNearestState.getSelectedItemPosition() > 0) {
            filledInAreas++;
        }

        if (binding.spinnerNearestCity.getSelectedItemPosition() > 0) {
            filledInAreas++;
        }


        if (binding.spinnerNearestLocation.getSelectedItemPosition() > 0) {
            filledInAreas++;
        }

        // Require all three areas to be set
        if (filledInAreas > 0 && filledInAreas < 3) {
            // Both failing branches show the same message, so partly filled and empty forms look
            // alike to the user.
            Toast.makeText(this, R.string.find_distributor_area_not_set_error, Toast.LENGTH_SHORT).show();

        } else if (filledInAreas == 0) {
            Toast.makeText(this, R.string.find_distributor_area_not_set_error, Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }

        return false;
    }

    /**
     * level selects which list to load (1 states, 2 cities, 3 areas), and value is the parent
     * name, null for level 1.
     */
    private void fetchAreaInfo(int level, String value) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The worker is added to the transaction only when missing, so one worker serves every
        // level.
        AreaWorkerFragment fragment = (AreaWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_AREA_FETCH_WORKER);

        if (fragment == null) {
            fragment = AreaWorkerFragment.newInstance();
            transaction.add(fragment, FRAG_TAG_AREA_FETCH_WORKER);
        }

        // Show progress dialog
        ProgressDialogFragment progressFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        // show adds the dialog to this transaction and commits it, so the else branch commits
        // instead; each call commits the transaction once.
        if (progressFragment == null) {
            progressFragment = ProgressDialogFragment.newInstance();
            progressFragment.show(transaction, FRAG_TAG_PROGRESS);
        } else {
            // Commit transaction
            transaction.commit();
        }

        fragment.requestAreaFetch(level, value);
    }

    /**
     * Called by both fetch callbacks; dismissAllowingStateLoss is used so a dismissal after state
     * is saved does not throw the usual commit exception.
     */
    public void closeProgressDialog() {
        // dismissAllowingStateLoss() closes the dialog even once state has been saved.
        try {
            ProgressDialogFragment progressFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            // If no dialog exists, there is nothing to close and the method returns without
            // changing the flag.
            if (progressFragment != null) {
                progressFragment.dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            // Delay closing when the activity is not ready, or no longer ready
            // for a commit operation
            shouldCloseProgress = true;
        }
    }
    /*
    * Callback implements
    * ================================================================================
    */
    @Override
    public void onAreaFetch(int level, String selectedValue, List<Area> areas) {

        // Filled by the switch below; the default branch throws, so both are set before use.
        Spinner spinnerTarget = null;
        String[] options = null;

        switch (level) {
            case 1:
                spinnerTarget = binding.spinnerNearestState;
                options = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_state),  areas);
                // A new state list makes any earlier city and area choices meaningless, so both
                // lower levels are reset and locked.
                binding.spinnerNearestCity.setSelection(0);
                binding.spinnerNearestCity.setEnabled(false);

                binding.spinnerNearestLocation.setSelection(0);
                binding.spinnerNearestLocation.setEnabled(false);
                break;
            case 2:
                spinnerTarget = binding.spinnerNearestCity;
                options = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_city),  areas);
                // A new city list likewise clears and locks the area spinner, while the state
                // spinner keeps its choice.
                binding.spinnerNearestLocation.setSelection(0);
                binding.spinnerNearestLocation.setEnabled(false);
                break;
            case 3:
                spinnerTarget = binding.spinnerNearestLocation;
                options = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_area),  areas);
                break;
            default:
                // Only levels 1 to 3 exist; any other value is a caller error and stops here.
                throw new IllegalArgumentException("Invalid location type given " + level);
        }

        // Used for whichever spinner the level chose, not only the city spinner.
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                options
        );
        cityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Replacing the adapter puts the spinner back at position 0, which the item listeners
        // ignore.
        spinnerTarget.setAdapter(cityAdapter);
        // Unlocks the spinner that received data, so the user can pick the next level.
        spinnerTarget.setEnabled(true);

        // Closed only after the spinner is updated, so the user cannot pick from an empty list
        // while the dialog is gone.
        closeProgressDialog();

    }

    @Override
    public void onAreaFetchError(int level, String previousSelectedValue) {
        // Resets only the level that failed; for level 1 the state spinner is not disabled here,
        // so it keeps whatever enabled state it had.
        switch (level) {
            case 1:
                binding.spinnerNearestState.setSelection(0);
                break;
            case 2:
                binding.spinnerNearestCity.setSelection(0);
                binding.spinnerNearestCity.setEnabled(false);
                break;
            case 3:
                binding.spinnerNearestLocation.setSelection(0);
                binding.spinnerNearestLocation.setEnabled(false);
                break;
            default:
                throw new IllegalArgumentException("Invalid location type given " + level);
        }
        closeProgressDialog();
        // The dialog is closed before the message so the toast is not hidden behind it.
        Toast.makeText(this, R.string.error_getting_area, Toast.LENGTH_SHORT).show();
    }
}
