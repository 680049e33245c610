package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityTechnicalSupportBinding;
import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SendTechnicalSupportWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.TechnicalSupportCategoriesWorker;
import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategory;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SendTechnicalSupportTask;
import com.galsalia.tupperwareapac.task.TechnicalSupportCategoriesTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * Form for sending a technical support request. Categories come from a worker fragment and fill a
 * spinner whose entry 0 is a hint. Progress and result dialogs are found by tag. If a fragment
 * transaction fails, the dialog work is flagged and retried in onResumeFragments.
 */
public class TechnicalSupportActivity extends AppCompatActivity implements
        SendTechnicalSupportTask.TaskCallback,
        MessageDialogFragment.Callback,
        TechnicalSupportCategoriesTask.TaskCallback {

    /**
     * Bundle key for the fetched categories. If the key is absent on recreation, the categories
     * are fetched again.
     */
    private static final String STATE_TECHNICAL_SUPPORT_CATEGORIES = "STATE_TECHNICAL_SUPPORT_CATEGORIES";

    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    private static final String FRAG_TAG_MESSAGE_DIALOG = "FRAG_TAG_MESSAGE_DIALOG";

    private static final String FRAG_TAG_CATEGORIES_WORKER = "FRAG_TAG_CATEGORIES_WORKER";

    private static final String FRAG_TAG_SEND_WORKER = "FRAG_TAG_SEND_WORKER";

    private ActivityTechnicalSupportBinding binding;

    /**
     * Set only by the send callbacks. When true, dismissing the result dialog finishes the
     * activity.
     */
    private boolean wasSuccessful;

    /**
     * This field is never read or written in this class.
     */
    private boolean showResult;

    /**
     * Non-null only while a result dialog is waiting because showing it threw. It is cleared once
     * the dialog is shown or already present.
     */
    private String resultMessage;

    /**
     * True while a progress dismissal is waiting because dismissing threw.
     */
    private boolean closeProgress;

    /**
     * Null until a fetch succeeds. Spinner position p (p >= 1) maps to element p - 1.
     */
    private ArrayList<TechnicalSupportCategory> technicalSupportCategories;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Set and get data binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_technical_support);


        // Set the action bar.
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set the corresponding ab title.
            actionBar.setDisplayShowTitleEnabled(false);

            // Show the back arrow.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // Change some fonts.
        Typeface lightTypeFace = TypefaceUtils.getLightTypeface(this);
        binding.txtHeaderInstructions.setTypeface(lightTypeFace);
        binding.defaultToolbar.txtTitle.setText(R.string.technical_support);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeFace);


        // Set the options for the dropdown for support.
        String[] supportOptions = getResources().getStringArray(R.array.support_categories);
        ArrayAdapter<String> supportOptionsArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, supportOptions);
        supportOptionsArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerSupportOptions.setAdapter(supportOptionsArrayAdapter);
        // Stays disabled until real categories arrive, so only the hint entry can be picked before
        // then.
        binding.spinnerSupportOptions.setEnabled(false);


        // Let's get the categories if needed. Otherwise restore our current data.
        if (savedInstanceState == null) {
            // A fresh start always fetches the categories.
            fetchTechnicalSupportCategories();
        }
        else {
            // This is null when the state was saved before a fetch finished, so the fetch is
            // started again.
            technicalSupportCategories = savedInstanceState.getParcelableArrayList(STATE_TECHNICAL_SUPPORT_CATEGORIES);
            if (technicalSupportCategories == null) {
                fetchTechnicalSupportCategories();
            }
            else {
                // Show the restored categories.
                ArrayAdapter<String> restoredArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, convertCategoriesToSelectable(technicalSupportCategories));
                restoredArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                binding.spinnerSupportOptions.setAdapter(restoredArrayAdapter);
                binding.spinnerSupportOptions.setEnabled(true);
            }
        }

        // Set the filter to limit phone characters.
        binding.edTxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});

        // If the user is logged in, hide inputs and change the header text.
        if (CurrentSessionHelper.getInstance(this).isUserLoggedIn()) {
            // Hidden fields are also skipped by isFormValid, and requestSupport takes these values
            // from the session instead.
            binding.txtInputName.setVisibility(View.GONE);
            binding.txtInputPhone.setVisibility(View.GONE);
            binding.txtInputEmail.setVisibility(View.GONE);
            binding.txtHeaderInstructions.setText(R.string.technical_support_header_after_login);
        }

        if (FlavorUtil.isIndianFlavor()) {
            binding.edTxtDescription.setHint(R.string.tag_write_your_concern);
        }
        else {
            binding.edTxtDescription.setHint(R.string.tag_description);
        }
    }


    @Override
    protected void onResumeFragments() {
        // Dialog transactions that threw earlier are retried here. Progress is closed first so the
        // result dialog is not shown on top of a spinner that should be gone.
        super.onResumeFragments();


        // Let's close the fragment if needed.
        if (closeProgress) {
            closeProgressDialog();
        }


        // Let's show the dialog if needed.
        if (resultMessage != null) {
            showResult(resultMessage);
        }
    }


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> EVENTS */


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Get the menu response.
        getMenuInflater().inflate(R.menu.activity_technical_support, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the item id.
        int id = item.getItemId();


        // Let's handle it!
        switch (id) {

            // Go back.
            case android.R.id.home: {
                finish();
                return true;
            }

            // Send the forms.
            case R.id.action_send: {

                // Returns after validation without sending if the form is invalid.
                sendTechnicalRequest();

                // And return.
                return true;
            }
        }


        // If we got here, let's return back the event to super class.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Check if we have categories to save.
        if (technicalSupportCategories != null) {
            // Written only when non-null. A missing key makes onCreate fetch again.
            outState.putParcelableArrayList(STATE_TECHNICAL_SUPPORT_CATEGORIES, technicalSupportCategories);
        }
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> EVENTS */


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> REQUEST */

    /**
     * Retrieves the categories for technical support.
     */
    private void fetchTechnicalSupportCategories() {

        // Get the fragment manager and transaction.
        FragmentManager fm = getSupportFragmentManager();
        // Worker and progress dialog share one transaction, and exactly one commit happens on
        // either branch below. DialogFragment.show(FragmentTransaction, String) commits the
        // transaction itself.
        FragmentTransaction ft = fm.beginTransaction();


        // Check if we have worker.
        TechnicalSupportCategoriesWorker worker = (TechnicalSupportCategoriesWorker) fm.findFragmentByTag(FRAG_TAG_CATEGORIES_WORKER);
        // Reusing the worker by tag keeps repeated fetches from adding a second worker.
        if (worker == null) {

            // Create the worker.
            worker = TechnicalSupportCategoriesWorker.newInstance();
            ft.add(worker, FRAG_TAG_CATEGORIES_WORKER);
        }


        // Let's show the loading dialog if needed.
        ProgressDialogFragment progress = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS);
        // An existing progress dialog is kept, so only one is ever added under the tag.
        if (progress == null) {
            progress = ProgressDialogFragment.newInstance();
            progress.show(ft, FRAG_TAG_PROGRESS);
        }
        else {
            // We want to apply the changes we made.
            ft.commit();
        }



        // Send the request for the categories.
        worker.requestTechnicalSupportCategoriesFetch(CurrentSessionHelper.getInstance(this).isUserLoggedIn() ? 2 : 1);
    }

    /**
     * Sends the technical request to the back-end.
     */
    private void sendTechnicalRequest() {

        // Check if the form is right.
        if (!isFormValid()) {
            // Nothing to do here.
            return;
        }


        // Request the support.
        requestSupport();
    }

    /**
     * Requests the support to the back-end.
     */
    private void requestSupport() {

        // Get the fragment manager and transaction.
        FragmentManager fm = getSupportFragmentManager();
        // Same pattern as fetchTechnicalSupportCategories: one worker and one progress dialog per
        // tag, one commit.
        FragmentTransaction ft = fm.beginTransaction();


        // Check if we have worker.
        SendTechnicalSupportWorkerFragment worker = (SendTechnicalSupportWorkerFragment) fm.findFragmentByTag(FRAG_TAG_SEND_WORKER);
        if (worker == null) {

            // Create the worker.
            worker = SendTechnicalSupportWorkerFragment.newInstance();
            ft.add(worker, FRAG_TAG_SEND_WORKER);
        }


        // Let's show the loading dialog if needed.
        ProgressDialogFragment progress = (ProgressDialogFragment) fm.findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progress == null) {
            // The progress dialog is created with the sending text only when none exists. An
            // existing one keeps its current text.
            progress = ProgressDialogFragment.newInstance(getString(R.string.sending_request));
            progress.show(ft, FRAG_TAG_PROGRESS);
        }
        else {
            // We want to apply the changes we made.
            ft.commit();
        }


        // Get whether the user has been logged in and user info.
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
        boolean loggedIn = currentSessionHelper.isUserLoggedIn();
        UserInformation userInformation = currentSessionHelper.getUserInformation();


        // Set the corresponding info for the request.
        TechnicalSupportRequest request = new TechnicalSupportRequest();
        // When logged in, empty session values are sent as "" rather than the raw value. When
        // logged out, the typed text is sent.
        request.setName(loggedIn ? TextUtils.isEmpty(userInformation.getName()) ? "" : userInformation.getName() : FormUtils.getText(binding.edTxtName));
        request.setEmail(loggedIn ? TextUtils.isEmpty(userInformation.getEmail()) ? "" : userInformation.getEmail() : FormUtils.getText(binding.edTxtEmail));
        request.setPhone(loggedIn ? TextUtils.isEmpty(userInformation.getMobilePhone()) ? "" : userInformation.getMobilePhone() : FormUtils.getText(binding.edTxtPhone));
        request.setDescription(FormUtils.getText(binding.edTxtDescription));
        request.setAppVersion("2.1.7");
        request.setDevice(Build.MODEL);
        request.setModel(Build.DEVICE);
        request.setOS("Android");
        request.setOSVersion(Build.VERSION.RELEASE);
        // Same 2/1 logged-in mapping that is passed to the categories fetch.
        request.setType(CurrentSessionHelper.getInstance(this).isUserLoggedIn() ? 2 : 1);
        String tupperCode = CurrentSessionHelper.getInstance(this).getTupperCode();
        // An empty or missing code is sent as "".
        request.setCveTupperware(TextUtils.isEmpty(tupperCode) ? "" : tupperCode);


        // Let's find the corresponding category.
        request.setCategory(technicalSupportCategories.get(binding.spinnerSupportOptions.getSelectedItemPosition() - 1).getId());


        // Send the request.
        worker.requestSupport(request);
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> REQUEST */


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> FORM VALIDATION */


    /**
     * Checks if the form is valid.
     *
     * @return true if valid, false otherwise.
     */
    private boolean isFormValid() {

        // Get all the views.
        TextInputEditText edTxtName = binding.edTxtName;
        TextInputEditText edTxtPhone = binding.edTxtPhone;
        TextInputEditText edTxtEmail = binding.edTxtEmail;
        TextInputEditText edTxtDescription = binding.edTxtDescription;
        // Errors are cleared first, so fields fixed since the last attempt lose their old message.
        TextInputLayout txtInputName = binding.txtInputName;
        TextInputLayout txtInputPhone = binding.txtInputPhone;
        TextInputLayout txtInputEmail = binding.txtInputEmail;
        TextInputLayout txtInputDescription = binding.txtInputDescription;


        // Reset any errors first.
        txtInputName.setError(null);
        txtInputPhone.setError(null);
        txtInputEmail.setError(null);
        txtInputDescription.setError(null);


        // Store form error result.
        boolean result = true;


        // Create a dummy view to retrieve the lowest view problem.
        View focusView = null;


        // Get whether the user has been logged in.
        boolean loggedIn = CurrentSessionHelper.getInstance(this).isUserLoggedIn();


        // Retrieve all the form's texts.
        String name = FormUtils.getText(edTxtName);
        String phone = FormUtils.getText(edTxtPhone);
        String email = FormUtils.getText(edTxtEmail);
        String description = FormUtils.getText(edTxtDescription);


        // If the user hasn't logged in, let's check the fields.
        if (!loggedIn) {

            // Check if the name is empty.
            if (TextUtils.isEmpty(name)) {
                txtInputName.setError(getString(R.string.error_field_required));

                focusView = edTxtName;
                result = false;
            }


            // Check if the phone is empty.
            if (TextUtils.isEmpty(phone)) {
                txtInputPhone.setError(getString(R.string.error_field_required));

                focusView = edTxtPhone;
                result = false;
            }
            else {

                // Check if the phone is valid.
                if (!FormUtils.isPhoneValid(phone)) {
                    txtInputPhone.setError(getString(R.string.error_invalid_phone));

                    focusView = edTxtPhone;
                    result = false;
                }
            }

            // Check if the email is empty.
            if (TextUtils.isEmpty(email)) {
                txtInputEmail.setError(getString(R.string.error_field_required));

                focusView = edTxtEmail;
                result = false;
            }
            else {

                // Check if the email is valid.
                if (!FormUtils.isEmailValid(email)) {
                    txtInputEmail.setError(getString(R.string.error_invalid_email));

                    focusView = edTxtEmail;
                    result = false;
                }
            }
        }


        // Let's check the description.
        if (TextUtils.isEmpty(description)) {
            txtInputDescription.setError(getString(R.string.error_field_required));

            focusView = edTxtDescription;
            result = false;
        }


        // Check if a technical support category has been selected.
        boolean categorySelected = binding.spinnerSupportOptions.getSelectedItemPosition() == 0 ? false : true;
        // Position 0 is the hint entry. This check shows its own toast and sets no focus view.
        if (!categorySelected) {

            // Notify the user he needs to select a support category.
            Toast.makeText(this, R.string.technical_support_category_not_selected, Toast.LENGTH_SHORT).show();
            result = false;
        }


        // If there's an error let's focus the lowest problem and show a message.
        if (!result) {
            // focusView can be null when the category is the only failure.
            if (focusView != null) {
                focusView.requestFocus();
            }
            // Shown for every failure, including after the category toast.
            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
        }


        // Return the final result.
        return result;
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> FORM VALIDATION */


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> HELPER */


    @Override
    public void onMessageConsumed() {


        // Close if everything was right.
        if (wasSuccessful) {
            // After a failed send the activity stays open, so the form can be sent again.
            finish();
        }
    }


    /**
     * Progress is closed and wasSuccessful is set before the dialog is shown, so onMessageConsumed
     * sees the right value.
     */
    @Override
    public void onSuccessSending() {

        // Let's close the progress.
        closeProgressDialog();


        // We have succeeded!
        wasSuccessful = true;


        // Tell the user we have sent the request.
        showResult(getString(R.string.technical_support_send_success));
    }


    @Override
    public void onErrorSending() {

        // Let's close the progress.
        closeProgressDialog();


        // We have failed!
        wasSuccessful = false;


        // For now we only have one to show.
        showResult(getString(R.string.technical_support_send_error));
    }

    /**
     * Shows the result of the operation in a dialog.
     *
     * @param result The text to show.
     */
    private void showResult(String result) {

        // Let's try to show the dialog if it's not there.
        try {

            // Get the fragment manager and try to get the dialog.
            MessageDialogFragment dialog = (MessageDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_MESSAGE_DIALOG);
            // A dialog already under the tag is left as is and not stacked.
            if (dialog == null) {
                dialog = MessageDialogFragment.newInstance(result);
                dialog.show(getSupportFragmentManager(), FRAG_TAG_MESSAGE_DIALOG);
            }
            // Cleared on both paths, so onResumeFragments does not show the same message twice.
            resultMessage = null;
        }
        catch (Exception e) {
            // Can't do transactions, we'll show it when the fragments are resumed again.
            resultMessage = result;
        }
    }

    /**
     * Closes the progress dialog.
     */
    private void closeProgressDialog() {

        // Let's try to close the fragment.
        try {

            // Get the progress dialog and dismiss if possible.
            ProgressDialogFragment dialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (dialog != null) {
                // dismiss() can throw after the state is saved. In that case the flag below keeps
                // the close pending for onResumeFragments.
                dialog.dismiss();
            }
            closeProgress = false;
        }
        catch (Exception e) {
            // We couldn't commit the fragment removal so we will try again later.
            closeProgress = true;
        }
    }

    /**
     * Converts a list of {@link TechnicalSupportCategory} into an array of String types.
     *
     * @param technicalSupportCategories The list of categories.
     *
     * @return The string array.
     */
    private String[] convertCategoriesToSelectable(ArrayList<TechnicalSupportCategory> technicalSupportCategories) {

        // Check if we have categories.
        if (technicalSupportCategories == null || technicalSupportCategories.size() == 0) {
            // Null or empty input still gives the hint entry, so the spinner has a position 0.
            return new String[]{getString(R.string.tag_support_categories)};
        }


        // Create the array.
        String[] array = new String[technicalSupportCategories.size() + 1];


        // Add info tag.
        int index = 0;
        array[index] = getString(R.string.tag_support_categories);


        // Add the rest of the categories.
        for (TechnicalSupportCategory category : technicalSupportCategories) {
            array[++index] = category.getName();
        }


        // Return the array.
        return array;
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> HELPER */


    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> WORKER CALLBACKS */


    @Override
    public void onSuccessfulCategoriesFetch(ArrayList<TechnicalSupportCategory> categories) {

        // Close the dialog.
        closeProgressDialog();


        // Store the categories.
        technicalSupportCategories = categories;


        // Change the dataset.
        ArrayAdapter<String> supportOptionsArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, convertCategoriesToSelectable(technicalSupportCategories));
        supportOptionsArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Replacing the adapter resets the selection, so the user must pick again.
        binding.spinnerSupportOptions.setAdapter(supportOptionsArrayAdapter);
        binding.spinnerSupportOptions.setEnabled(true);
    }


    /**
     * technicalSupportCategories stays as it was and the spinner stays as it was, so nothing
     * changes and no retry is scheduled.
     */
    @Override
    public void onErrorCategoriesFetch() {

        // Close the dialog.
        closeProgressDialog();


        // Inform the user of the error.
        Toast.makeText(this, R.string.technical_support_categories_error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onNetworkErrorCategoriesFetch() {

        // Close the dialog.
        closeProgressDialog();


        // Inform the user of the error.
        Toast.makeText(this, R.string.log_in_network_error, Toast.LENGTH_SHORT).show();
    }

    /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> WORKER CALLBACKS */

}
