/*
 * Provides a form that creates a new customer or edits an existing one, bound to a CustomerFormAux
 * that holds the field values. The customer id comes from saved state or an intent extra. When it
 * is set, the customer is loaded from the local database for the session user and copied into the
 * form; if it cannot be found, the activity finishes. Saving validates the fields, asks for
 * confirmation, writes the record on an AsyncTask, and then either syncs through a headless worker
 * fragment behind a progress dialog or goes straight to a success dialog that returns RESULT_OK.
 * On the Indian flavor, family size, birthday and anniversary fields are shown, and dates arrive
 * either through onDateSelected or through platform date picker listeners.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.databinding.ActivityAddCustomerBinding;
import com.galsalia.tupperwareapac.fragment.dialog.DatePickerDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncCustomersWorkerFragment;
import com.galsalia.tupperwareapac.model.CustomerFormAux;
import com.galsalia.tupperwareapac.task.SyncCustomersTask;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.math.BigInteger;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddCustomerActivity extends AppCompatActivity implements SyncCustomersTask.Callback,
        DatePickerDialogFragment.Callback {

    private static final String LOG_TAG = AddCustomerActivity.class.getSimpleName();

    private static final String STATE_CUSTOMER_ID = "CUSTOMER_ID";

    /**
     * Sentinel meaning no id. A customerID of -1 means a new customer, and serverCustomerID stays
     * at -1 unless an existing customer is loaded.
     */
    private static final long NOT_SET = -1L;

    /**
     * Intent extra holding the local id of the customer to edit. When it is absent, the form adds
     * a new customer.
     */
    public static final String EXTRA_CUSTOMER_ID = "id_client";

    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_SYNC_WORKER = "FRAG_TAG_SYNC_WORKER";

    private static final String FRAG_TAG_DATE_PICKER = "FRAG_TAG_DATE_PICKER";
    /**
     * Both date pickers share FRAG_TAG_DATE_PICKER, so these request codes are the only way
     * onDateSelected can tell which field the chosen date belongs to.
     */
    private static final int DATE_REQUEST_CODE_BIRTHDAY = 123;
    private static final int DATE_REQUEST_CODE_ANNIVERSARY = 124;

    private ActivityAddCustomerBinding binding;
    private CustomerFormAux customerFormAux;
    private SimpleDateFormat customerDateFormatter;

    /**
     * Local row id of the customer being edited, or NOT_SET for a new one. It is carried across
     * recreation under STATE_CUSTOMER_ID.
     */
    private long customerID = NOT_SET;
    /**
     * Set only by getCustomerWithID, and passed with customerID into generateCustomer when saving.
     */
    private long serverCustomerID = NOT_SET;

    /**
     * Inclusive upper bound for family size, so 50 passes and 51 is rejected.
     */
    private static final int MAX_FAMILY_SIZE = 50;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.add_customer);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));


        // Saved state takes precedence over the intent. Because of the else-if, a restored bundle
        // holding NOT_SET leaves customerID unset and the extra is not read again.
        if (savedInstanceState != null) {
            long extra = savedInstanceState.getLong(STATE_CUSTOMER_ID, NOT_SET);
            if (extra != NOT_SET) {
                customerID = extra;
            }
        } else if (getIntent() != null) {
            customerID = getIntent().getLongExtra(EXTRA_CUSTOMER_ID, NOT_SET);
        }
        // Limits phone input to FormUtils.MAX_LENGTH_PHONE_VALUE characters while typing.
        // isPhoneValid still checks the content on save.
        binding.edTxtHomePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});
        binding.edTxtMobilePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});

        customerFormAux = new CustomerFormAux();
        // In edit mode, a null lookup (not found or query failed) finishes the activity before
        // anything is bound, so the form is never shown for an unknown id.
        if (customerID != NOT_SET) {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
            Customer customer = getCustomerWithID(customerID, sessionHelper.getUserName());
            if (customer == null) {
                finish();
                return;
            }
            customerFormAux.initFieldsWithCustomer(customer);
        }
        binding.setCustomer(customerFormAux);

        // customerDateFormatter is created only on this flavor, which is also the only flavor that
        // shows the date rows whose handlers use it.
        if (FlavorUtil.isIndianFlavor()) {
            customerDateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            binding.txtInputFamilySize.setVisibility(View.VISIBLE);
            binding.layoutSelectBirthday.setVisibility(View.VISIBLE);
            binding.layoutSelectAnniversary.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores customerID even when it is NOT_SET. onCreate ignores that value when restoring.
        outState.putLong(STATE_CUSTOMER_ID, customerID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_add_customer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes without saving and without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_save_customer) {
            saveCustomer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns null for NOT_SET or when the query fails. On success it also sets
     * serverCustomerID.
     */
    private Customer getCustomerWithID(long customerID, String ownerName) {
        // Same value as NOT_SET. Returning early skips a database lookup that could not match.
        if (customerID == -1L) {
            // just in case
            return null;
        }
        try {
            CustomerDAO customerDAO = DatabaseHelper.getInstance(this).getCustomerDAO();
            // The session user name is passed along with the local id to the DAO lookup.
            Customer customer = customerDAO.findByLocalID(customerID, ownerName);
            // findByLocalID returns null when its query fails.
            if (customer == null) {
                return null;
            }
            // Side effect that callers rely on: the server id of a loaded customer is kept so that
            // a later save can pass it to generateCustomer.
            serverCustomerID = customer.getServerId();
            return customer;
        } catch (SQLException e) {
            Log.e(LOG_TAG, "Could not load customer " + customerID, e);
            return null;
        }
    }

    /**
     * The latest selectable birthday is today minus 18 years. For example, if today is day D of
     * month M in year Y, the cap is day D of month M in year Y-18, and any later date cannot be
     * picked.
     */
    public void onSelectBirthday() {
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -18);
        // On Lollipop and up, the dialog fragment reports the date through onDateSelected. Older
        // versions use a platform DatePickerDialog that opens on the cap date, and its listener
        // updates the form directly.
        if (BuildVersionUtils.isLollipopOrUp()) {
            DatePickerDialogFragment picker =
                    DatePickerDialogFragment.newInstance(DATE_REQUEST_CODE_BIRTHDAY, maxDate.getTime().getTime());
            picker.setCallback(this);
            picker.show(getSupportFragmentManager(), FRAG_TAG_DATE_PICKER);
        } else {
            int year = maxDate.get(Calendar.YEAR);
            int month = maxDate.get(Calendar.MONTH);
            int dayOfMonth = maxDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog picker = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            // Calendar.getInstance keeps the current time of day, and set only
                            // replaces year, month and day. The month is zero-based, as the picker
                            // supplies it.
                            cal.set(year, month, dayOfMonth);
                            customerFormAux.setBirthday(cal.getTime());
                            binding.txtBirthday.setText(customerDateFormatter.format(cal.getTime()));
                        }
                    }, year, month, dayOfMonth);
            picker.getDatePicker().setMaxDate(maxDate.getTime().getTime());
            picker.show();
        }

    }

    /**
     * The fragment path receives no upper limit here. The pre-Lollipop path opens on today and
     * caps selection at today.
     */
    public void onSelectAnniversary() {
        if (BuildVersionUtils.isLollipopOrUp()) {
            DatePickerDialogFragment picker =
                    DatePickerDialogFragment.newInstance(DATE_REQUEST_CODE_ANNIVERSARY);
            picker.setCallback(this);
            picker.show(getSupportFragmentManager(), FRAG_TAG_DATE_PICKER);
        } else {
            Calendar maxDate = Calendar.getInstance();
            int year = maxDate.get(Calendar.YEAR);
            int month = maxDate.get(Calendar.MONTH);
            int dayOfMonth = maxDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog picker = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            cal.set(year, month, dayOfMonth);
                            customerFormAux.setAnniversary(cal.getTime());
                            binding.txtAnniversary.setText(customerDateFormatter.format(cal.getTime()));
                        }
                    }, year, month, dayOfMonth);
            picker.getDatePicker().setMaxDate(maxDate.getTime().getTime());
            picker.show();
        }
    }

    public void saveCustomer() {
        // Errors from any earlier attempt are cleared first. Each check then runs even after an
        // earlier one fails, so every bad field is marked in a single pass.
        binding.txtInputName.setError(null);
        binding.txtInputEmail.setError(null);
        binding.txtInputHomePhone.setError(null);
        binding.txtInputMobilePhone.setError(null);
        binding.txtInputFamilySize.setError(null);
        boolean formOk = true;

        // The name is the only required field. Email and phones are validated only when they are
        // non-empty.
        String txt = customerFormAux.getObsName().get();
        if (TextUtils.isEmpty(txt)) {
            binding.txtInputName.setError(getString(R.string.error_field_required));
            formOk = false;
        }

        txt = customerFormAux.getObsMail().get();
        if (!TextUtils.isEmpty(txt)) {
            if (!FormUtils.isEmailValid(txt)) {
                binding.txtInputEmail.setError(getString(R.string.error_invalid_email));
                formOk = false;
            }

        }

        txt = customerFormAux.getObsHomePhone().get();
        if (!TextUtils.isEmpty(txt)) {
            if (!FormUtils.isPhoneValid(txt)) {
                binding.txtInputHomePhone.setError(getString(R.string.error_invalid_phone));
                formOk = false;
            }
        }

        txt = customerFormAux.getObsMobilePhone().get();
        if (!TextUtils.isEmpty(txt)) {
            if (!FormUtils.isPhoneValid(txt)) {
                binding.txtInputMobilePhone.setError(getString(R.string.error_invalid_phone));
                formOk = false;
            }
        }
        if (FlavorUtil.isIndianFlavor()) {
            txt = customerFormAux.getObsFamilySize().get();
            // Parsing as BigInteger means a long digit string such as 99999999999, too large for
            // int, still compares greater than 50 and is rejected instead of throwing.
            if (!TextUtils.isEmpty(txt)) {
                // isDigitsOnly rejects signs and letters before the value is parsed. Values up to 50
                // pass, including 0.
                if (!TextUtils.isDigitsOnly(txt) || new BigInteger(txt).compareTo(BigInteger.valueOf(MAX_FAMILY_SIZE)) > 0) {
                    binding.txtInputFamilySize.setError(getString(R.string.error_invalid_family_size));
                    formOk = false;
                }

            }
        }
        // Any failed check stops here with a toast, and nothing is written.
        if (!formOk) {
            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.save_customer)
                .setMessage(R.string.confirm_save_customer)
                .setPositiveButton(R.string.ok_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The Customer is built only after confirmation, from the current form
                        // values plus both ids. For a new customer, both ids are NOT_SET.
                        Customer customer = customerFormAux.generateCustomer(customerID, serverCustomerID);
                        // The database write runs off the main thread. The negative button has an
                        // empty listener, so cancelling only closes the dialog.
                        new SaveCustomerTask(AddCustomerActivity.this, customer).execute();
                    }
                })
                .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * An inner class, so onPostExecute can call the activity's dialog and sync methods. It keeps
     * only the application context for the background database work.
     */
    private class SaveCustomerTask extends AsyncTask<Void, Void, Boolean> {

        private Context context;
        private Customer customer;

        public SaveCustomerTask(Context context, Customer customer) {
            this.context = context.getApplicationContext();
            this.customer = customer;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(context);
                Log.d(LOG_TAG, "Customer to save: " + customer);
                // A returned id of -1 counts as failure, the same as an SQLException.
                long id = customerDAO.save(customer, sessionHelper.getUserName());
                return (id != -1L);
            } catch (SQLException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // If the activity is already finishing, the result is dropped and no dialog or sync is
            // started on it.
            if (isFinishing()) {
                return;
            }
            if (success) {
                // After a successful local save, sync starts only when
                // ConnectivityUtils.canDownload allows it. Otherwise the success dialog appears
                // right away.
                if (ConnectivityUtils.canDownload(AddCustomerActivity.this)) {
                    startCustomerSync();
                } else {
                    showSuccessfulSaveDialog();
                }
            } else {
                displaySaveFailedDialog();
            }
        }
    }

    /**
     * The only place that sets RESULT_OK. It is reached after a local save whether sync ran,
     * succeeded or failed.
     */
    private void showSuccessfulSaveDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_customer)
                .setMessage(R.string.save_customer_ok)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .show();
    }

    private void displaySaveFailedDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_customer)
                .setMessage(R.string.save_customer_fail)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing.
                    }
                })
                .show();
    }

    /**
     * The worker and progress dialog are looked up by tag first, so repeated calls do not add
     * duplicates. Both changes go into one transaction.
     */
    private void startCustomerSync() {
        FragmentTransaction ftransaction = getSupportFragmentManager().beginTransaction();
        SyncCustomersWorkerFragment syncWorkerFragment =
                (SyncCustomersWorkerFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SYNC_WORKER);
        if (syncWorkerFragment == null) {
            syncWorkerFragment = SyncCustomersWorkerFragment.newInstance();
            ftransaction.add(syncWorkerFragment, FRAG_TAG_SYNC_WORKER);
        }
        ProgressDialogFragment dialogFragment =
                (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (dialogFragment == null) {
            dialogFragment = ProgressDialogFragment.newInstance();
            // DialogFragment.show(transaction, tag) adds the dialog and commits the transaction,
            // including any pending worker add. That is why commit is called explicitly only in
            // the else branch.
            dialogFragment.show(ftransaction, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ftransaction.commit();
        }
        // The result comes back through onSuccessfulClientSync or onErrorClientSync, and both
        // close the progress dialog.
        syncWorkerFragment.requestSync();
    }

    @Override
    public void onSuccessfulClientSync() {
        closeProgressDialog();
        showSuccessfulSaveDialog();
    }

    @Override
    public void onErrorClientSync() {
        closeProgressDialog();
        // The customer is already saved locally, even though the sync failed
        showSuccessfulSaveDialog();
    }

    /**
     * Dismisses only if the dialog is still attached under its tag, since it may never have been
     * shown or may already be gone.
     */
    private void closeProgressDialog() {
        ProgressDialogFragment dialogFragment =
                (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onDateSelected(int requestCode, Date date) {
        // Request codes other than the two date codes are ignored, so the form stays unchanged.
        switch (requestCode) {
            case DATE_REQUEST_CODE_BIRTHDAY:
                customerFormAux.setBirthday(date);
                binding.txtBirthday.setText(customerDateFormatter.format(date));
                break;
            case DATE_REQUEST_CODE_ANNIVERSARY:
                customerFormAux.setAnniversary(date);
                binding.txtAnniversary.setText(customerDateFormatter.format(date));
                break;
        }

    }
}
