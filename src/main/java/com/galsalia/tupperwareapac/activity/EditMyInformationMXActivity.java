package com.galsalia.tupperwareapac.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationMxBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.UpdateProfileWorkerFragment;
import com.galsalia.tupperwareapac.task.RecoveryMobilePhoneTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Mexico profile edition: shows the user's key, unit and name, and saves a new mail and mobile
 * phone on the server. On success the session holds the updated data and RESULT_OK is returned.
 */
public class EditMyInformationMXActivity extends BaseActivity implements RecoveryMobilePhoneTask.Callback {

    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    private static final String FRAG_TAG_TASK = "FRAG_TAG_TASK";

    private ActivityEditMyInformationMxBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_my_information_mx);
        binding.setPresenter(this);
        binding.setUser(CurrentSessionHelper.getInstance(this).getUserInformation());

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        Typeface normalTypeface = TypefaceUtils.getNormalTypeface(this);
        binding.defaultToolbar.txtTitle.setText(R.string.edit_my_information);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeface);
        binding.txtId.setTypeface(normalTypeface);
        binding.txtUnit.setTypeface(normalTypeface);
        binding.txtUser.setTypeface(normalTypeface);
        binding.txtProfileId.setTypeface(lightTypeface);
        binding.txtProfileUnit.setTypeface(lightTypeface);
        binding.txtProfileUser.setTypeface(lightTypeface);
        binding.edTxtMail.setTypeface(lightTypeface);
        binding.edTxtMobilePhone.setTypeface(lightTypeface);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_my_information, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_my_info:
                saveUserInformation();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void saveUserInformation() {
        if (!isFormValid()) {
            return;
        }
        String email = FormUtils.getText(binding.edTxtMail);
        String mobilePhone = FormUtils.getText(binding.edTxtMobilePhone);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        UpdateProfileWorkerFragment taskFragment = (UpdateProfileWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_TASK);
        if (taskFragment != null) {
            fragmentTransaction.remove(taskFragment);
        }
        // A new worker carries the values typed now.
        taskFragment = UpdateProfileWorkerFragment.newInstance(email, mobilePhone);
        fragmentTransaction.add(taskFragment, FRAG_TAG_TASK);
        ProgressDialogFragment.newInstance(getString(R.string.sending_request)).show(fragmentTransaction, FRAG_TAG_PROGRESS);
        taskFragment.requestPasswordReset();
    }

    /**
     * The mobile phone is required and the mail, when typed, must be valid. Every field is
     * checked, so all errors show at once.
     */
    private boolean isFormValid() {
        binding.txtInputMail.setError(null);
        binding.txtInputMobilePhone.setError(null);
        String email = FormUtils.getText(binding.edTxtMail);
        String mobilePhone = FormUtils.getText(binding.edTxtMobilePhone);
        boolean valid = true;

        if (!TextUtils.isEmpty(email) && !FormUtils.isEmailValid(email)) {
            binding.txtInputMail.setError(getString(R.string.error_invalid_email));
            valid = false;
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            binding.txtInputMobilePhone.setError(getString(R.string.error_field_required));
            valid = false;
        } else if (!FormUtils.isPhoneValid(mobilePhone)) {
            binding.txtInputMobilePhone.setError(getString(R.string.error_invalid_phone));
            valid = false;
        }
        if (!valid) {
            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    @Override
    public void onUpdateSucces() {
        closeProgressDialog();
        Toast.makeText(this, R.string.update_profile_success, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateError(String msg) {
        closeProgressDialog();
        Toast.makeText(this, TextUtils.isEmpty(msg) ? getString(R.string.default_error_message) : msg, Toast.LENGTH_SHORT).show();
    }

    private void closeProgressDialog() {
        ProgressDialogFragment fragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
