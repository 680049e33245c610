/*
 * Runs a sign-up form where the user enters name, phone, email and address, picks a location
 * through four chained spinners, and then sends a join request. Area lists load one level at a
 * time. onCreate asks for the top level, and each successful onAreaFetch fills and enables one
 * spinner. Picking a real entry there asks for the next level, and the last level triggers a
 * postal code lookup instead. Requests share one progress dialog found by tag, and the success and
 * error callbacks dismiss it through closeProgressDialog. The send action validates the form, then
 * hands a JoinTupperwareRequest to a worker fragment whose callbacks close the dialog and report
 * the result.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityJoinTupperwareBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.JoinTupperwareWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.PostalCodeWorkerFragment;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.AreaFetchTask;
import com.galsalia.tupperwareapac.task.JoinTupperwareTask;
import com.galsalia.tupperwareapac.task.PostalCodeFetchTask;
import com.galsalia.tupperwareapac.utils.AreasUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class JoinTupperwareActivity extends AppCompatActivity implements
  PostalCodeFetchTask.PostalCodeCallback,
  AreaFetchTask.AreaCallback,
  JoinTupperwareTask.TaskCallback {
  /**
   * These tags let an existing dialog or worker fragment be found again with findFragmentByTag, so
   * repeated requests reuse it instead of adding a second one.
   */
  private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
  private static final String FRAG_TAG_JOIN_WORKER = "FRAG_TAG_JOIN_WORKER";
  private static final String FRAG_TAG_POSTAL_CODE_FETCH_WORKER = "FRAG_TAG_POSTAL_CODE_FETCH_WORKER";

  private ActivityJoinTupperwareBinding binding;

  /**
   * Set when dismissing the dialog threw. onResumeFragments then retries the dismissal, and a
   * successful dismissal clears it.
   */
  private boolean closeProgressDialog = false;

  /**
   * Holds the latest area fetch started by requestAreaFetch, kept so that a still-running one can
   * be cancelled before a new one starts.
   */
  private AreaFetchTask areaFetchTask;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_join_tupperware);

    setSupportActionBar(binding.defaultToolbar.toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    TextView txtTitle = binding.defaultToolbar.txtTitle;
    txtTitle.setText(R.string.join_tupperware);
    txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

    // Caps typed phone input at FormUtils.MAX_LENGTH_PHONE_VALUE characters, so
    // FormUtils.isPhoneValid never sees a longer value from this field.
    binding.edTxtPhone.setFilters(new InputFilter[]{
      new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)}
    );

    // Location types: 1 = state, 2 = city, 3 = district, 4 = sub-district.
    // Selecting an entry fetches the list of the next level.
    String[] locations = getResources().getStringArray(R.array.state_locations);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
      android.R.layout.simple_spinner_item, locations);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    binding.spinnerNearestState.setAdapter(adapter);
    // Each spinner starts with a resource list and stays disabled until onAreaFetch replaces its
    // adapter with the fetched areas for its level.
    binding.spinnerNearestState.setEnabled(false);
    binding.spinnerNearestState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is treated as no choice. Resets done with setSelection(0) elsewhere in this
        // class therefore start no fetch.
        if (position > 0) {
          String selectedLocationValue = parent.getItemAtPosition(position).toString();
          // Picking a state loads its cities, and the selected label is passed as the parent
          // location.
          fetchAreaInfo(AreaFetchTask.CITY, selectedLocationValue);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });


    locations = getResources().getStringArray(R.array.city_locations);
    adapter = new ArrayAdapter<>(this,
      android.R.layout.simple_spinner_item, locations);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    binding.spinnerNearestCity.setAdapter(adapter);
    binding.spinnerNearestCity.setEnabled(false);
    binding.spinnerNearestCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
          String selectedLocationValue = parent.getItemAtPosition(position).toString();
          fetchAreaInfo(AreaFetchTask.DISTRICT, selectedLocationValue);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    locations = getResources().getStringArray(R.array.district_locations);
    adapter = new ArrayAdapter<>(this,
      android.R.layout.simple_spinner_item, locations);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    binding.spinnerNearestDistrict.setAdapter(adapter);
    binding.spinnerNearestDistrict.setEnabled(false);
    binding.spinnerNearestDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
          String selectedLocationValue = parent.getItemAtPosition(position).toString();
          fetchAreaInfo(AreaFetchTask.SUB_DISTRICT, selectedLocationValue);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    locations = getResources().getStringArray(R.array.sub_district_locations);
    adapter = new ArrayAdapter<>(this,
      android.R.layout.simple_spinner_item, locations);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    binding.spinnerNearestSubDistrict.setAdapter(adapter);
    binding.spinnerNearestSubDistrict.setEnabled(false);
    binding.spinnerNearestSubDistrict.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (position > 0) {
            String selectedLocationValue = parent.getItemAtPosition(position).toString();
            // The last level ends the chain: instead of another area list, the postal code for the
            // chosen sub-district is looked up.
            fetchPostalCode(selectedLocationValue);
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      }
    );

    // In this class the postal code is only set from onPostalCodeFetch, so the field starts empty
    // and disabled.
    binding.edTxtPostalCode.setText("");
    binding.edTxtPostalCode.setEnabled(false);

    // Starts the chain by loading the top level with no parent. The state spinner is enabled when
    // that list arrives in onAreaFetch.
    fetchAreaInfo(AreaFetchTask.PROVINCE, null);
  }

  @Override
  protected void onResumeFragments() {
    super.onResumeFragments();

    // Completes a dismissal that failed earlier, now that fragment transactions run again.
    if (closeProgressDialog) {
      closeProgressDialog();
    }
  }

  /**
   * Shows the progress dialog only if none with the tag exists, so chained fetches share one
   * dialog, then starts the area task.
   */
  private void fetchAreaInfo(int locationType, String parentLocation) {
    ProgressDialogFragment progressDialogFragment
      = (ProgressDialogFragment) getSupportFragmentManager()
      .findFragmentByTag(FRAG_TAG_PROGRESS);

    if (progressDialogFragment == null) {
      progressDialogFragment = ProgressDialogFragment.newInstance();
      progressDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS);
    }

    requestAreaFetch(locationType, parentLocation);
  }

  private void fetchPostalCode(String subDistrict) {
    // Adding the worker and showing the dialog share one transaction. show(transaction, tag)
    // commits it, so the else branch must commit by hand or a newly created worker would never be
    // added.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    PostalCodeWorkerFragment postalCodeWorkerFragment
      = (PostalCodeWorkerFragment) getSupportFragmentManager()
      .findFragmentByTag(FRAG_TAG_POSTAL_CODE_FETCH_WORKER);
    if (postalCodeWorkerFragment == null) {
      postalCodeWorkerFragment = PostalCodeWorkerFragment.newInstance();
      fragmentTransaction.add(postalCodeWorkerFragment, FRAG_TAG_POSTAL_CODE_FETCH_WORKER);
    }

    ProgressDialogFragment progressDialogFragment
      = (ProgressDialogFragment) getSupportFragmentManager()
      .findFragmentByTag(FRAG_TAG_PROGRESS);

    if (progressDialogFragment == null) {
      progressDialogFragment = ProgressDialogFragment.newInstance();
      progressDialogFragment.show(fragmentTransaction, FRAG_TAG_PROGRESS);
    } else fragmentTransaction.commit();

    // The lookup goes to the worker found or created above.
    postalCodeWorkerFragment.requestPostalCodeFetch(subDistrict);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_send_tupperware, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_send) {
      joinTupperware();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Does nothing if validation fails. Otherwise it makes sure a join worker and the progress
   * dialog exist, builds the request from the form, and passes it to the worker.
   */
  private void joinTupperware() {
    if (!isSignUpFormValid()) {
      return;
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    JoinTupperwareWorkerFragment joinTupperwareWorkerFragment
      = (JoinTupperwareWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_JOIN_WORKER);
    if (joinTupperwareWorkerFragment == null) {
      joinTupperwareWorkerFragment = JoinTupperwareWorkerFragment.newInstance();
      fragmentTransaction.add(joinTupperwareWorkerFragment, FRAG_TAG_JOIN_WORKER);
    }

    ProgressDialogFragment progressDialogFragment
      = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS);
    if (progressDialogFragment == null) {
      progressDialogFragment = ProgressDialogFragment.newInstance();
      progressDialogFragment.show(fragmentTransaction, FRAG_TAG_PROGRESS);
    } else fragmentTransaction.commit();

    // Spinner labels are read at their selected positions, which validation has required to be
    // above 0. The district spinner fills location, and the sub-district spinner fills district.
    JoinTupperwareRequest joinTupperwareRequest = new JoinTupperwareRequest();
    joinTupperwareRequest.setName(FormUtils.getText(binding.edTxtName));
    joinTupperwareRequest.setPhone(FormUtils.getText(binding.edTxtPhone));
    joinTupperwareRequest.setState(binding.spinnerNearestState.getItemAtPosition(
      binding.spinnerNearestState.getSelectedItemPosition()
    ).toString());
    joinTupperwareRequest.setCity(binding.spinnerNearestCity.getItemAtPosition(
      binding.spinnerNearestCity.getSelectedItemPosition()
    ).toString());
    joinTupperwareRequest.setLocation(binding.spinnerNearestDistrict.getItemAtPosition(
      binding.spinnerNearestDistrict.getSelectedItemPosition()
    ).toString());
    joinTupperwareRequest.setDistrict(binding.spinnerNearestSubDistrict.getItemAtPosition(
      binding.spinnerNearestSubDistrict.getSelectedItemPosition()
    ).toString());
    joinTupperwareRequest.setZipCode(FormUtils.getText(binding.edTxtPostalCode));
    joinTupperwareRequest.setAddress(FormUtils.getText(binding.edTxtAddress));
    joinTupperwareRequest.setEmail(FormUtils.getText(binding.edTxtEmail));

    joinTupperwareWorkerFragment.requestJoin(joinTupperwareRequest);
  }

  /**
   * Returns true only when name and phone are filled and valid, any email is well formed, and all
   * four location spinners have a real choice. On failure it marks the field errors, focuses a bad
   * field and shows a toast.
   */
  private boolean isSignUpFormValid() {
    TextInputEditText edTxtName = binding.edTxtName;
    TextInputEditText edTxtPhone = binding.edTxtPhone;
    TextInputEditText edTxtEmail = binding.edTxtEmail;
    TextInputLayout txtInputName = binding.txtInputName;
    TextInputLayout txtInputPhone = binding.txtInputPhone;
    TextInputLayout txtInputEmail = binding.txtInputEmail;

    View focusView = null;
    boolean cancel = false;

    // Old errors are cleared first, so only problems from this pass stay shown.
    txtInputName.setError(null);
    txtInputPhone.setError(null);
    txtInputEmail.setError(null);

    String name = FormUtils.getText(edTxtName);
    String phone = FormUtils.getText(edTxtPhone);
    String email = FormUtils.getText(edTxtEmail);

    // Checks run in the order name, phone, email, and each failure overwrites focusView, so focus
    // lands on the last bad field. For example, an empty name plus an invalid phone focuses the
    // phone.
    if (TextUtils.isEmpty(name)) {
      txtInputName.setError(getString(R.string.error_field_required));
      focusView = edTxtName;
      cancel = true;
    }

    if (TextUtils.isEmpty(phone)) {
      txtInputPhone.setError(getString(R.string.error_field_required));
      focusView = edTxtPhone;
      cancel = true;
    } else if (!FormUtils.isPhoneValid(phone)) {
      txtInputPhone.setError(getString(R.string.error_invalid_phone));
      focusView = edTxtPhone;
      cancel = true;
    }

    // Email is optional: an empty value passes, and only a non-empty malformed one fails.
    if ((!TextUtils.isEmpty(email) && !FormUtils.isEmailValid(email))) {
      txtInputEmail.setError(getString(R.string.error_invalid_email));
      focusView = edTxtEmail;
      cancel = true;
    }

    boolean validInputs = true;

    // All four location spinners must be off position 0. Any one at 0 fails the whole location
    // check with one toast.
    if (binding.spinnerNearestState.getSelectedItemPosition() == 0) {
      validInputs = false;
    }

    if (binding.spinnerNearestCity.getSelectedItemPosition() == 0) {
      validInputs = false;
    }

    if (binding.spinnerNearestDistrict.getSelectedItemPosition() == 0) {
      validInputs = false;
    }

    if (binding.spinnerNearestSubDistrict.getSelectedItemPosition() == 0) {
      validInputs = false;
    }

    if (!validInputs) {
      Toast.makeText(this, R.string.location_not_selected, Toast.LENGTH_SHORT).show();
      cancel = true;
    }

    // When the location check failed, this second toast follows the location toast.
    if (cancel) {
      if (focusView != null) focusView.requestFocus();
      Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
    }

    return !cancel;
  }

  /**
   * Dismisses with state loss allowed so the dialog can go even after state is saved. If the
   * fragment manager still throws, the flag defers the dismissal to onResumeFragments.
   */
  public void closeProgressDialog() {
    try {
      ProgressDialogFragment progressDialogFragment
        = (ProgressDialogFragment) getSupportFragmentManager()
        .findFragmentByTag(FRAG_TAG_PROGRESS);
      if (progressDialogFragment != null) progressDialogFragment.dismissAllowingStateLoss();
      closeProgressDialog = false;
    } catch (Exception e) {
      // Dismissing may fail while the activity state is saved; retry on resume.
      closeProgressDialog = true;
    }
  }

  private void cancelAreaFetchTask() {
    // Interrupts a running area fetch if one exists, then dismisses the dialog whether or not
    // anything was cancelled.
    if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING) {
      areaFetchTask.cancel(true);
    }
    closeProgressDialog();
  }

  @Override
  public void onAreaFetch(int locationType, String parentLocation, List<Area> areas) {
    Spinner spinner;
    String[] locationAtTag;

    // Each level resets and disables every level below it and clears the postal code, because
    // those choices depended on the old parent. For example, a new city list after a state pick
    // sends the district and sub-district spinners back to 0 and locks them.
    switch (locationType) {
      case AreaFetchTask.PROVINCE:
        spinner = binding.spinnerNearestState;
        locationAtTag = AreasUtil.convertAreaListToSelectable(
          getString(R.string.tag_nearest_state), areas);
        binding.spinnerNearestCity.setSelection(0);
        binding.spinnerNearestCity.setEnabled(false);
        binding.spinnerNearestDistrict.setSelection(0);
        binding.spinnerNearestDistrict.setEnabled(false);
        binding.spinnerNearestSubDistrict.setSelection(0);
        binding.spinnerNearestSubDistrict.setEnabled(false);
        binding.edTxtPostalCode.setText("");
        binding.edTxtPostalCode.setEnabled(false);
        break;
      case AreaFetchTask.CITY:
        spinner = binding.spinnerNearestCity;
        locationAtTag = AreasUtil.convertAreaListToSelectable(
          getString(R.string.tag_nearest_city), areas);
        binding.spinnerNearestDistrict.setSelection(0);
        binding.spinnerNearestDistrict.setEnabled(false);
        binding.spinnerNearestSubDistrict.setSelection(0);
        binding.spinnerNearestSubDistrict.setEnabled(false);
        binding.edTxtPostalCode.setText("");
        binding.edTxtPostalCode.setEnabled(false);
        break;
      case AreaFetchTask.DISTRICT:
        spinner = binding.spinnerNearestDistrict;
        locationAtTag = AreasUtil.convertAreaListToSelectable(
          getString(R.string.tag_nearest_district), areas);
        binding.spinnerNearestSubDistrict.setSelection(0);
        binding.spinnerNearestSubDistrict.setEnabled(false);
        binding.edTxtPostalCode.setText("");
        binding.edTxtPostalCode.setEnabled(false);
        break;
      case AreaFetchTask.SUB_DISTRICT:
        spinner = binding.spinnerNearestSubDistrict;
        locationAtTag = AreasUtil.convertAreaListToSelectable(
          getString(R.string.tag_nearest_sub_district), areas);
        binding.edTxtPostalCode.setText("");
        binding.edTxtPostalCode.setEnabled(false);
        break;
      default:
        // A type outside the four levels throws before the adapter swap, and the dialog is not
        // closed.
        throw new IllegalArgumentException("Invalid location type given " + locationType);
    }

    ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
      android.R.layout.simple_spinner_item, locationAtTag);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    // Swapping in the fetched list and enabling the spinner is what opens this level for
    // selection.
    spinner.setAdapter(adapter);
    spinner.setEnabled(true);
    closeProgressDialog();
  }

  @Override
  public void onAreaFetchError(int locationType, String petitionError) {
    // On error, the spinner whose choice started the failed fetch goes back to 0. A failed city
    // list resets the state spinner, and a failed district list resets the city spinner. The
    // top-level load has no parent pick, so it also resets the state spinner.
    switch (locationType) {
      case AreaFetchTask.PROVINCE:
        binding.spinnerNearestState.setSelection(0);
        break;
      case AreaFetchTask.CITY:
        binding.spinnerNearestState.setSelection(0);
        break;
      case AreaFetchTask.DISTRICT:
        binding.spinnerNearestCity.setSelection(0);
        break;
      case AreaFetchTask.SUB_DISTRICT:
        binding.spinnerNearestDistrict.setSelection(0);
        break;
      default:
        throw new IllegalArgumentException("Invalid location type given " + locationType);
    }
    closeProgressDialog();
    Toast.makeText(this, R.string.error_getting_area, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onPostalCodeFetch(String subDistrict, String postalCode) {
    // Fills the disabled postal field. The subDistrict argument is not checked against the current
    // selection.
    binding.edTxtPostalCode.setText(postalCode);
    closeProgressDialog();
  }

  @Override
  public void onPostalCodeFetchError(String petitionError) {
    // Resetting the sub-district to 0 keeps the form failing validation until a postal code lookup
    // succeeds.
    binding.spinnerNearestSubDistrict.setSelection(0);
    Toast.makeText(this, R.string.error_getting_area, Toast.LENGTH_SHORT).show();
    closeProgressDialog();
  }

  /**
   * Keeps at most one tracked area fetch: a running one is cancelled and replaced before the new
   * task starts.
   */
  public void requestAreaFetch(int locationType, String parentLocation) {
    if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING) {
      areaFetchTask.cancel(true);
    }

    areaFetchTask = new AreaFetchTask(locationType, parentLocation, this);
    // Runs on the thread pool executor rather than the serial default of execute(), so a new fetch
    // does not queue behind an older one.
    areaFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  public void onSuccessfulJoin(String message) {
    closeProgressDialog();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onPetitionError(String petitionError) {
    // The form stays open with its values, so the user can correct them and send again.
    closeProgressDialog();
    Toast.makeText(this, petitionError, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNetworkError() {
    // As with a petition error, the form is kept and only a fixed network message is shown.
    closeProgressDialog();
    Toast.makeText(this, R.string.error_network_join_information, Toast.LENGTH_SHORT).show();
  }
}
