/*
 * Registers a user in three steps on one screen, with every network call run through a retained
 * worker fragment found or added by tag. A start dialog leads to onClickRegistrerFormData, which
 * fetches distributors; onListSuccess fills a sorted spinner. clickNext validates the entered key
 * with the chosen distributor, and onUserValid swaps to the second view. showQuestions checks the
 * form and sends a create request, and success finishes with AUTOLOGIN carrying key and password.
 * All steps share one progress dialog tag, and closeProgressDialog defers a dismissal through
 * shouldCloseProgress until fragments resume.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityRegistrerUserBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.RegisterUserDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.CreateUserWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.GetDistributorWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.ValidateUserWorkerFragment;
import com.galsalia.tupperwareapac.model.AuxDistributors;
import com.galsalia.tupperwareapac.model.request.CreateUserRequestPOJO;
import com.galsalia.tupperwareapac.model.response.CreateUserResponse;
import com.galsalia.tupperwareapac.model.response.ValidateUserResponse;
import com.galsalia.tupperwareapac.task.CreateUserTask;
import com.galsalia.tupperwareapac.task.GetDistributorTask;
import com.galsalia.tupperwareapac.task.ValidateUserTask;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class RegistrerUserActivity extends AppCompatActivity implements RegisterUserDialogFragment.Callback,
    GetDistributorTask.Callback,
    ValidateUserTask.Callback,
    CreateUserTask.Callback {

  /**
   * Spinner adapter backed by its own list rather than the ArrayAdapter's storage: super gets no
   * items, so getCount, getItem and getView must all read values.
   */
  public class SpinAdapter extends ArrayAdapter<AuxDistributors> {

    /**
     * Internal holding object
     */
    private List<AuxDistributors> values;
    private Context context;

    /**
     * The resource id reaches super only; both view methods build plain TextViews instead of
     * inflating it.
     */
    public SpinAdapter(@NonNull Context context, @LayoutRes int resource, List<AuxDistributors> values) {
      super(context, resource);
      this.values = values;
      this.context = context;
    }

    @Override
    public int getCount() {
      return values.size();
    }

    @Override
    public long getItemId(int i) {
      // Position doubles as the id, so ids are not the distributor ids; getIndexDistributor
      // matches on AuxDistributors.getId instead.
      return i;
    }

    @Override
    public AuxDistributors getItem(int i) {
      return values.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
      // A new TextView is built on every call and the recycled view is ignored, so each row gets
      // the black colour and normal typeface afresh.
      TextView txt = new TextView(context);
      txt.setTextColor(Color.BLACK);
      txt.setTypeface(TypefaceUtils.getNormalTypeface(RegistrerUserActivity.this));
      txt.setText(values.get(i).getValue());
      return txt;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup) {
      TextView txt = new TextView(context);
      txt.setTextColor(Color.BLACK);
      txt.setTypeface(TypefaceUtils.getNormalTypeface(RegistrerUserActivity.this));
      // Every row starts with a newline and three spaces; only the last also gets a trailing
      // newline, giving the bottom of the list the same padding as the top.
      if (i == (values.size() - 1)) {
        txt.setText("\n   " + values.get(i).getValue() + "\n");
      } else {
        txt.setText("\n   " + values.get(i).getValue());
      }
      return txt;
    }

    /**
     * Returns the live list, which getIndexDistributor walks to map a distributor id to a spinner
     * position.
     */
    public List<AuxDistributors> getValues() {
      return values;
    }
  }

  /**
   * Constants
   */
  private static final String FRAG_TAG_REGISTER_USER = "FRAG_TAG_REGISTER_USER";
  /**
   * Tags let a recreated activity find the same worker and dialog fragments instead of adding
   * duplicates.
   */
  private static final String FRAG_GET_DISTRIBUTORS_WORKER = "FRAG_GET_DISTRIBUTORS_WORKER";
  private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
  private static final String FRAG_VALID_USER_WORKER = "FRAG_VALID_USER_WORKER";
  private static final String FRAG_CREATE_USER_WORKER = "FRAG_CREATE_USER_WORKER";
  /**
   * Result codes given to setResult: RESULT_OPEN_QR by onClickScannerPassport, AUTOLOGIN by a
   * successful create.
   */
  public static final int RESULT_OPEN_QR = 121221;
  public static final int AUTOLOGIN = 121256;

  /**
   * RESULT_* keys are extras on the AUTOLOGIN result; ARGS_* keys are read from the starting
   * intent in onCreate.
   */
  public static final String RESULT_AUTO_CVE = "RESULT_AUTO_CVE";
  public static final String RESULT_AUTO_PWD = "RESULT_AUTO_PWD";
  public static final String RESULT_MESSAGE = "RESULT_MESSAGE";
  public static final String ARGS_ID_DISTRIBUTOR = "ARGS_ID_DISTRIBUTOR";
  public static final String ARGS_CVE_TUPPER = "ARGS_CVE_TUPPER";
  public static final String ARGS_ANOTHER = "ARGS_ANOTHER";

  /**
   * Binding
   */
  ActivityRegistrerUserBinding binding;

  /**
   * Data
   */
  private boolean shouldCloseProgress = false;
  /**
   * Filled only when the starting intent has extras; a null temporaryCveTupper is what tells
   * onCreate to show the start dialog and onListSuccess to skip auto-selection.
   */
  private String temporaryDistributor;
  private String temporaryCveTupper;
  private String temporaryAnother;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_registrer_user);
    Typeface normalTypeface = TypefaceUtils.getNormalTypeface(this);
    binding.lblRegistrer.setTypeface(normalTypeface);
    binding.lblCveTupper.setTypeface(normalTypeface);
    binding.lblName.setTypeface(normalTypeface);
    binding.checkboxValidation.setTypeface(normalTypeface);

    Bundle bundle = getIntent().getExtras();

    // With any extras present, missing keys default to "", not null, so the start dialog is
    // skipped and the distributor fetch begins at once.
    if (bundle != null) {
      temporaryDistributor = bundle.getString(ARGS_ID_DISTRIBUTOR, "");
      temporaryCveTupper = bundle.getString(ARGS_CVE_TUPPER, "");
      temporaryAnother = bundle.getString(ARGS_ANOTHER, "");
      onClickRegistrerFormData();
    }
    binding.setPresenter(this);

    // The tag lookup keeps a recreated activity from stacking a second copy of the non-cancelable
    // dialog.
    if (temporaryCveTupper == null) {
      RegisterUserDialogFragment dialogFragment = (RegisterUserDialogFragment) getSupportFragmentManager()
          .findFragmentByTag(FRAG_TAG_REGISTER_USER);
      if (dialogFragment == null) {
        dialogFragment = RegisterUserDialogFragment.newInstance();
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_REGISTER_USER);
      }
    }


  }

  /**
   * Turns the id to name map into spinner entries. When started with extras, it also fills the
   * key, selects the matching distributor and runs clickNext without user input.
   */
  @Override
  public void onListSuccess(HashMap<Integer, String> map) {
    try {
      closeProgressDialog();
      // Entries are sorted by distributor name. Two ids with the same name are ordered by id, so
      // the TreeSet keeps both and each reaches the spinner. A null
      // name makes compareTo throw, and the catch below absorbs that.
      Set<Map.Entry<Integer, String>> entries = map.entrySet();
      Comparator<Map.Entry<Integer, String>> comparator = new Comparator<Map.Entry<Integer, String>>() {

        @Override
        public int compare(final Map.Entry<Integer, String> e1, final Map.Entry<Integer, String> e2) {
          String v1 = e1.getValue();
          String v2 = e2.getValue();
          int result = v1.compareTo(v2);
          return result != 0 ? result : e1.getKey().compareTo(e2.getKey());
        }
      };

      SortedSet<Map.Entry<Integer, String>> sortedEntries = new TreeSet<>(comparator);
      sortedEntries.addAll(entries);
      // LinkedHashMap keeps the TreeSet order; a plain HashMap would scramble the sorted names.
      Map<Integer, String> sortedMap = new LinkedHashMap<>();
      for (Map.Entry<Integer, String> entry : sortedEntries) {
        sortedMap.put(entry.getKey(), entry.getValue());
      }
      List<AuxDistributors> auxDistributors = new ArrayList<>();
      for (Map.Entry<Integer, String> entry : sortedMap.entrySet()) {
        // Names are shown upper-cased; sorting happened before this, on the original case.
        auxDistributors.add(new AuxDistributors(entry.getKey(), entry.getValue().toUpperCase()));
      }
      SpinAdapter spinnerArrayAdapter = new SpinAdapter(
          this,
          android.R.layout.simple_spinner_item,
          auxDistributors);
      spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      binding.spinnerDistributor.setAdapter(spinnerArrayAdapter);
      // An empty temporaryDistributor makes parseInt throw, which the catch absorbs, leaving the
      // list filled with nothing auto-selected.
      if(temporaryCveTupper != null) {
        binding.edTxtCveTupper.setText(temporaryCveTupper);
        int indexDistributor = getIndexDistributor(Integer.parseInt(temporaryDistributor));
        if(indexDistributor != -1) {
          binding.spinnerDistributor.setSelection(indexDistributor);
          // Auto-validation runs only if the distributor id is found in the list; otherwise the
          // key stays filled and the user presses next.
          clickNext();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Walks the adapter list counting positions. For example, with ids [4, 7, 9], looking up 7
   * returns 1. It returns -1 when there is no adapter, no list or no match.
   */
  private synchronized int getIndexDistributor(int id) {
    int ret = -1;
    SpinAdapter adapter = (SpinAdapter) binding.spinnerDistributor.getAdapter();
    if(adapter != null) {
      List<AuxDistributors> values = adapter.getValues();
      if(values != null) {
        for(AuxDistributors auxDistributors : values) {
          ret++;
          if(auxDistributors.getId() == id) {
            return ret;
          }
        }
      }
    }
    return -1;
  }

  private void closeProgressDialog() {
    try {
      ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager()
          .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
      if (progressDialogFragment != null) {
        // dismissAllowingStateLoss tolerates a saved state, but the fragment manager can still
        // throw IllegalStateException; the flag then retries the close on the next
        // onResumeFragments.
        progressDialogFragment.dismissAllowingStateLoss();
      }
    } catch (IllegalStateException exception) {
      shouldCloseProgress = true;
    }
  }

  @Override
  protected void onResumeFragments() {
    super.onResumeFragments();
    // The flag is cleared before retrying so a second failure can set it again rather than loop.
    if (shouldCloseProgress) {
      shouldCloseProgress = false;
      closeProgressDialog();
    }
  }

  @Override
  public void onListFailed() {
    closeProgressDialog();
    // Only the message differs: a generic error when a network is connected, the internet message
    // otherwise.
    if (isNetworkAvailable()) {
      Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(this, R.string.default_error_message_internet, Toast.LENGTH_LONG).show();
    }
  }

  private boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  @Override
  public void onClickScannerPassport() {
    // The caller gets RESULT_OPEN_QR with no data intent.
    setResult(RESULT_OPEN_QR);
    finish();
  }

  @Override
  public void onClickCancel() {
    finish();
  }

  @Override
  public void onClickRegistrerFormData() {
    // Dialog and worker are added in one transaction. dialog.show(transaction, tag) commits it, so
    // the else branch commits only when the dialog already exists, and the worker add is committed
    // in both cases.
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    GetDistributorWorkerFragment getDistributorsWorker = (GetDistributorWorkerFragment) fragmentManager
        .findFragmentByTag(FRAG_GET_DISTRIBUTORS_WORKER);
    if (getDistributorsWorker == null) {
      getDistributorsWorker = GetDistributorWorkerFragment.newInstance();
      fragmentTransaction.add(getDistributorsWorker, FRAG_GET_DISTRIBUTORS_WORKER);
    }
    ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager
        .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
    if (dialog == null) {
      dialog = ProgressDialogFragment.newInstance(getString(R.string.sending_request));
      dialog.show(fragmentTransaction, FRAG_TAG_PROGRESS_DIALOG);
    } else {
      fragmentTransaction.commit();
    }
    // The result comes back through onListSuccess or onListFailed on this activity.
    getDistributorsWorker.getCatalogDistributors();
  }

  public void clickNext() {
    // An empty key aborts before any fragment work, with only a short toast.
    if (binding.edTxtCveTupper.getText().length() > 0) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      ValidateUserWorkerFragment userWorker = (ValidateUserWorkerFragment) fragmentManager
          .findFragmentByTag(FRAG_VALID_USER_WORKER);
      if (userWorker == null) {
        userWorker = ValidateUserWorkerFragment.newInstance();
        fragmentTransaction.add(userWorker, FRAG_VALID_USER_WORKER);
      }
      ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager
          .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
      if (dialog == null) {
        dialog = ProgressDialogFragment.newInstance(getString(R.string.sending_request));
        dialog.show(fragmentTransaction, FRAG_TAG_PROGRESS_DIALOG);
      } else {
        fragmentTransaction.commit();
      }

      // A null selection, such as an empty list, closes the just-shown dialog instead of calling
      // the worker.
      AuxDistributors distributors = (AuxDistributors) binding.spinnerDistributor.getSelectedItem();
      if (distributors != null) {
        userWorker.setCveTupper(binding.edTxtCveTupper.getText().toString());
        userWorker.setIdDistributor(distributors.getId());
        userWorker.validateUser();
      } else {
        dialog.dismiss();
        Toast.makeText(this, "Ocurrió un error, intenta de nuevo más tarde", Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(this, R.string.form_incomplete, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onUserValid(ValidateUserResponse validateUserResponse) {
    closeProgressDialog();

    // The second view is shown only when existe is 1, registrada is 0 and es_promotora is 0; each
    // other case keeps the first view and shows its own toast.
    if (validateUserResponse.getExiste() == 1) {
      if (validateUserResponse.getRegistrada() == 0) {
        if (validateUserResponse.getEs_promotora() == 0) {
          binding.viewFirst.setVisibility(View.GONE);
          // The label takes the key returned by the server, and onServiceCreateUserResponse later
          // reads this label rather than the edit text.
          binding.lblCveTupper.setText(validateUserResponse.getUsuario().getClave_tupperware());
          binding.lblName.setText(validateUserResponse.getUsuario().getNombreCompleto());
          binding.viewSecond.setVisibility(View.VISIBLE);
        } else {
          Toast.makeText(this, R.string.resp_user_not_valid_distributor, Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(this, R.string.resp_user_not_valid_registrer, Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(this, R.string.resp_user_not_valid, Toast.LENGTH_SHORT).show();
    }
  }

  public void showQuestions() {
    // Old errors are cleared first so a field corrected since the last try shows no stale message.
    binding.txtInputMail.setError(null);
    binding.txtInputPwd1.setError(null);
    binding.txtInputPwd2.setError(null);
    binding.txtInputMobilePhone.setError(null);
    boolean valid = true;
    // Mail is optional: empty passes, and only a non-empty value must pass FormUtils.isEmailValid.
    if (!TextUtils.isEmpty(binding.txtInputMail.getEditText().getText()) && !FormUtils
        .isEmailValid(binding.txtInputMail.getEditText().getText().toString())) {
      valid = false;
      binding.txtInputMail.setError(getString(R.string.error_invalid_email));
    }
    // The checks are not short-circuited, so every failing field shows its error in one pass;
    // passwords need 6 or more characters and the phone needs 9 or more.
    if (binding.txtInputPwd1.getEditText().getText().length() < 6) {
      valid = false;
      binding.txtInputPwd1.setError(getString(R.string.error_field_required));
    }
    if (binding.txtInputPwd2.getEditText().getText().length() < 6) {
      valid = false;
      binding.txtInputPwd2.setError(getString(R.string.error_field_required));
    }

    if (binding.txtInputMobilePhone.getEditText().getText().length() < 9) {
      valid = false;
      binding.txtInputMobilePhone.setError(getString(R.string.error_field_required));
    }
    if (!valid) {
      Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
      return;
    }
    // Password equality is checked only after lengths pass, and it marks just the first field.
    if(! binding.txtInputPwd1.getEditText().getText().toString().equals(binding.txtInputPwd2.getEditText().getText().toString())) {
      binding.txtInputPwd1.setError(getString(R.string.form_registrer_pwd_different));
      return;
    }

    // This uses ConnectivityUtils rather than isNetworkAvailable, so no worker or dialog is
    // created while offline.
    if (ConnectivityUtils.isInternetConnectionAvailable(this)) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      CreateUserWorkerFragment userWorker = (CreateUserWorkerFragment) fragmentManager
          .findFragmentByTag(FRAG_CREATE_USER_WORKER);
      if (userWorker == null) {
        userWorker = CreateUserWorkerFragment.newInstance();
        fragmentTransaction.add(userWorker, FRAG_CREATE_USER_WORKER);
      }
      ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager
          .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
      if (dialog == null) {
        dialog = ProgressDialogFragment.newInstance(getString(R.string.sending_request));
        dialog.show(fragmentTransaction, FRAG_TAG_PROGRESS_DIALOG);
      } else {
        fragmentTransaction.commit();
      }

      // Only key, distributor, mail, password and phone come from the form; every other field is a
      // fixed value.
      CreateUserRequestPOJO createUserRequestPOJO = new CreateUserRequestPOJO();
      createUserRequestPOJO.setClave_tupperware(binding.edTxtCveTupper.getText().toString());
      createUserRequestPOJO.setId_distribuidor(((AuxDistributors) binding.spinnerDistributor.getSelectedItem()).getId());
      createUserRequestPOJO.setAp_materno("");
      createUserRequestPOJO.setAp_paterno("");
      createUserRequestPOJO.setFecha_nacimiento("");
      createUserRequestPOJO.setSexo("M");
      createUserRequestPOJO.setEs_promotora(0);
      createUserRequestPOJO.setId_unidad(52);
      createUserRequestPOJO.setId_respuesta_1(1);
      createUserRequestPOJO.setId_respuesta_2(1);
      createUserRequestPOJO.setId_respuesta_3(1);
      createUserRequestPOJO.setCorreo(binding.edTxtMail.getText().toString());
      createUserRequestPOJO.setPassword(binding.edTxtPwd1.getText().toString());
      createUserRequestPOJO.setMobile(binding.edTxtMobilePhone.getText().toString());
      userWorker.setCreateUserRequestPOJO(createUserRequestPOJO);
      userWorker.createUser();
    } else {
      Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onUserValidFailed() {
    closeProgressDialog();
    Toast.makeText(this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The continue button is shown only while the condition is true and removed from layout
   * otherwise.
   */
  public void onCheckChange(boolean condition) {
    if (condition) {
      binding.btnContinue.setVisibility(View.VISIBLE);
    } else {
      binding.btnContinue.setVisibility(View.GONE);
    }
  }

  @Override
  public void onServiceCreateUserResponse(CreateUserResponse createUserResponse) {
    // A non-null response always closes the progress dialog; type 0 ends the activity, and any
    // other type just shows the server message.
    if (createUserResponse != null) {
      closeProgressDialog();
      if (createUserResponse.getType() == 0) {
        Intent intent = new Intent();
        // The caller receives the validated key, the first password and the server message under
        // the RESULT_* keys.
        intent.putExtra(RESULT_AUTO_CVE, String.valueOf(binding.lblCveTupper.getText().toString()));
        intent.putExtra(RESULT_AUTO_PWD, String.valueOf(binding.edTxtPwd1.getText().toString()));
        intent.putExtra(RESULT_MESSAGE, createUserResponse.getMessage());
        setResult(AUTOLOGIN, intent);
        finish();
      } else {
        Toast.makeText(this, createUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onServiceCreateUserFail(String failed) {
    closeProgressDialog();
    // The failure text from the worker is shown as given.
    Toast.makeText(this, failed, Toast.LENGTH_SHORT).show();
  }
}
