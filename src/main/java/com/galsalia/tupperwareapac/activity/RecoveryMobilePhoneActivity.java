/*
 * Collects a recovery email and a mobile number and hands them to a worker fragment while a
 * progress dialog is shown. Both fields are prefilled from the "email" and "mobile" intent extras.
 * showForm hides the viewMissData view and shows the form, and checking the validation box reveals
 * the continue button. registerFields validates the fields, adds UpdateProfileWorkerFragment and a
 * ProgressDialogFragment in one transaction and calls requestPasswordReset on the worker. The
 * activity implements RecoveryMobilePhoneTask.Callback; its onUpdateSucces and onUpdateError both
 * close the progress dialog by its tag before reporting the outcome.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityRecoveryPhoneNumberBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.UpdateProfileWorkerFragment;
import com.galsalia.tupperwareapac.task.RecoveryMobilePhoneTask;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecoveryMobilePhoneActivity extends BaseActivity implements RecoveryMobilePhoneTask.Callback {


    // ====
    // == constants
    // ====

    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    /**
     * The progress tag lets closeProgressDialog find the dialog again, and the worker is added
     * under its own tag.
     */
    private static final String FRAG_TAG_TASK     = "FRAG_TAG_TASK";


    // ====
    // == callback
    // ====

    // callback object
    private RecoveryMobilePhoneTask.Callback callback;


    // ====
    // == databinding
    // ====

    // binding
    private ActivityRecoveryPhoneNumberBinding binding;

    private String userEmail;
    private String userMobile;


    // ====
    // == lifecycle
    // ====

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_recovery_phone_number);
        binding.setPresenter(this);
        binding.getRoot();
        // The presenter set above is this activity, so callback refers to the activity itself.
        callback = binding.getPresenter();

        //init ui on create
        final Typeface normal = TypefaceUtils.getNormalTypeface(this);
        binding.checkboxValidation.setTypeface(normal);


        getValues();
    }


    /**
     * Each field is prefilled only when its extra is non-empty, so a missing extra leaves the
     * field as the layout defines it.
     */
    private void getValues() {
        final Intent intent = getIntent();
        userEmail = intent.getStringExtra("email");
        userMobile = intent.getStringExtra("mobile");

        if (!TextUtils.isEmpty(userEmail)) {
            binding.edTxtEmailMissed.setText(userEmail);
        }
        if (!TextUtils.isEmpty(userMobile)) {
            binding.edTxtPhoneMissed.setText(userMobile);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    // ====
    // == form
    // ====

    public void registerFields(){
        if (checkisValid()) {
            // A null email becomes an empty string before it reaches the worker, and the phone has
            // already passed validation.
            final String recoveryEmail = FormUtils.getText(binding.edTxtEmailMissed) == null ? "" : FormUtils.getText(binding.edTxtEmailMissed);
            final String recoveryPhone = FormUtils.getText(binding.edTxtPhoneMissed);
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            UpdateProfileWorkerFragment taskFragment = UpdateProfileWorkerFragment.newInstance(recoveryEmail, recoveryPhone);
            // The worker is added without a container, so it takes no place in the layout.
            ft.add(taskFragment, FRAG_TAG_TASK);

            final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance();
            // DialogFragment.show commits the given transaction, so the worker and the progress
            // dialog are added together.
            progressDialogFragment.show(ft, FRAG_TAG_PROGRESS);

            taskFragment.requestPasswordReset();
        }
    }

    private boolean checkisValid() {
        FormUtils.getText(binding.edTxtEmailMissed);
        final String phone = FormUtils.getText(binding.edTxtPhoneMissed);
        boolean validForm = true;

        // Errors from the previous attempt are cleared first, so only the current problems are
        // shown.
        binding.txtInputEmailMissed.setError(null);
        binding.txtInputPhoneMissed.setError(null);

        // the email is optional, but must be valid when given
        if (!TextUtils.isEmpty(binding.txtInputEmailMissed.getEditText().getText()) && !FormUtils.isEmailValid(binding.txtInputEmailMissed.getEditText().getText().toString())) {
            binding.txtInputEmailMissed.setError(getString(R.string.error_invalid_email));
            validForm = false;
        }
        // Both checks run even when the first one fails, so both fields can show errors at once
        // while the toast appears only once.
        if (!FormUtils.isPhoneValid(phone)) {
            binding.txtInputPhoneMissed.setError(getString(R.string.error_field_required));
            validForm = false;
        }
        if (!validForm) {
            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onUpdateSucces() {
        closeProgressDialog();
        final CustomDialog alertDialog = new CustomDialog(this);
        alertDialog.setTitulo(getString(R.string.update_profile_success));
        alertDialog.setMensaje(getString(R.string.update_profile_success_disclamer));
        alertDialog.setIsConfirm(false);
        // The screen closes only after the user confirms the success dialog.
        alertDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }


    @Override
    public void onUpdateError(String message) {
        closeProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();

    }

    /**
     * Back presses are ignored here; the screen is left through cancelF, the success dialog or an
     * error.
     */
    @Override
    public void onBackPressed() {

    }


    public void showForm() {
        binding.viewMissData.setVisibility(View.GONE);
        binding.layoutForm.setVisibility(View.VISIBLE);
    }

    public void cancelF() {
        finish();
    }

    public void onCheckChange(final boolean isChecked) {
        // The continue button is visible only while the validation box is checked.
        binding.btnContinue.setVisibility(isChecked ? View.VISIBLE : View.GONE);

    }

    // ====
    // == progress
    // ====

    private void closeProgressDialog() {
        // close previous dialog
        final ProgressDialogFragment fragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        // Nothing is dismissed when no dialog is registered under the tag.
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
