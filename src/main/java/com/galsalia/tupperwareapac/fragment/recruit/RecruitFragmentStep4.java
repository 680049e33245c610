/*
 * Collects and validates the contact fields of the recruit held by the parent RecruitFragment,
 * checks the phone number online, then starts RecruitFragmentStep5 for a result and saves the
 * recruit locally when that result arrives. Every field is read from and written to the parent's
 * shared recruitItem, which the data binding also displays. Control runs from nextStep to
 * CheckRegRecruitTask, then to startActivityForResult on success, then to onActivityResult, which
 * stores the returned path as photo2, saves through RecruitDAO and moves the pager to page index
 * 4. onSelectBirthday and onDateSelected fill the field6 box with a date around the year already
 * held in field6.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep4Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DatePickerDialogFragment;
import com.galsalia.tupperwareapac.task.CheckRegRecruitTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RecruitFragmentStep4 extends Fragment implements DatePickerDialogFragment.Callback {

    /**
     * Creates the page with an empty argument bundle, because all of its data comes from the
     * parent fragment and not from arguments.
     */
    public static RecruitFragmentStep4 newInstance() {
        Bundle args = new Bundle(0);
        RecruitFragmentStep4 fragment = new RecruitFragmentStep4();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code handed to DatePickerDialogFragment; onDateSelected ignores the code it gets
     * back, so any date delivered there lands in field6.
     */
    private static final int DATE_REQUEST_CODE_BIRTHDAY = 123;
    private static final String FRAG_TAG_DATE_PICKER = "FRAG_TAG_DATE_PICKER";
    /**
     * Request code for the RecruitFragmentStep5 result; onActivityResult handles only this code.
     */
    private final int REQUEST_SIGN = 201;
    private FragmentRecruitStep4Binding binding;
    /**
     * Formats picked dates as zero-padded day/month/year, e.g. 5 March 1990 becomes "05/03/1990".
     */
    private SimpleDateFormat customerDateFormatter = new SimpleDateFormat("dd/MM/yyyy");


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding shares the parent's recruitItem object, so changes made through its setters
        // followed by notifyChange show here and on the other steps that bind the same object.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step4, container, false);
        binding.setRecruit(((RecruitFragment)getParentFragment()).recruitItem);
        binding.setPresenter(this);

        try {
            // Three calls together make field4 read-only: it is disabled, not focusable and has no
            // key listener, so it shows the bound value but cannot be typed into.
            binding.txtRecruitField4.setEnabled(false);
            binding.txtRecruitField4.setFocusable(false);
            binding.txtRecruitField4.setKeyListener(null);

            binding.txtRecruitField5.setVisibility(View.GONE);

            // The birthday picker shows only while field6 holds at most four characters, such as
            // the bare year "1990"; a full date like "15/03/1990" has ten and hides it. A null
            // field6 throws here, and the catch leaves both views at their layout defaults.
            if (binding.getRecruit().getField6().length() <= 4) {
                binding.sectionBirthday.setVisibility(View.VISIBLE);
                binding.txtRecruitField6.setVisibility(View.VISIBLE);
            } else {
                binding.sectionBirthday.setVisibility(View.GONE);
                binding.txtRecruitField6.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    public void nextStep() {
        // The checks run in order and stop at the first failure, so each tap sets only one error:
        // field1 is required, field1 must be a valid phone, field2 must be a valid email only when
        // filled, and field3 is required.
        if (TextUtils.isEmpty(binding.txtRecruitField1.getText().toString())) {
            binding.txtRecruitField1.setError(getString(R.string.error_field_required));
            return;
        }
        if (!TextUtils.isEmpty(binding.txtRecruitField1.getText().toString()) && !FormUtils.isPhoneValid(binding.txtRecruitField1.getText().toString())) {
            binding.txtRecruitField1.setError(getString(R.string.error_invalid_phone));
            return;
        }
        if (!TextUtils.isEmpty(binding.txtRecruitField2.getText().toString()) && !FormUtils.isEmailValid(binding.txtRecruitField2.getText().toString())) {
            binding.txtRecruitField2.setError(getString(R.string.error_invalid_email));
            return;
        }
        if (TextUtils.isEmpty(binding.txtRecruitField3.getText().toString())) {
            binding.txtRecruitField3.setError(getString(R.string.error_field_required));
            return;
        }

        // check if available
        if (ConnectivityUtils.canDownload(getActivity())) {
            ((RecruitFragment) getParentFragment()).recruitItem.setField1(binding.txtRecruitField1.getText().toString());
            ((RecruitFragment) getParentFragment()).recruitItem.setField2(binding.txtRecruitField2.getText().toString());
            ((RecruitFragment) getParentFragment()).recruitItem.setField3(binding.txtRecruitField3.getText().toString());
            ((RecruitFragment) getParentFragment()).recruitItem.setField4(binding.txtRecruitField4.getText().toString());
            ((RecruitFragment) getParentFragment()).recruitItem.setField5(binding.txtRecruitField5.getText().toString());

            // Field6 is overwritten only when the text box has content, so a year already stored
            // in the recruit survives when no date was picked.
            if(!binding.txtRecruitField6.getText().toString().equals("")){
                ((RecruitFragment) getParentFragment()).recruitItem.setField6(binding.txtRecruitField6.getText().toString());
            }
            ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();

            // The phone text from field1 and the recruit's addhardCard value are sent for the
            // check; each callback posts its view work through runOnUiThread, so the binding is
            // touched only on the UI thread.
            CheckRegRecruitTask task = new CheckRegRecruitTask(getContext(), new CheckRegRecruitTask.TaskCallback() {
                @Override
                public void onRecruitValidateSuccess() { //go to next or catch validation failed
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsUtil.sendEvent("Enroll", "Step5", "user : " + binding.getRecruit().getUser());

                            binding.btnStep4.setEnabled(true);
                            binding.progressValidate.setVisibility(View.GONE);

                            // Only a successful check moves on; the result comes back to
                            // onActivityResult under REQUEST_SIGN.
                            Intent intent = new Intent(getActivity(), RecruitFragmentStep5.class);
                            startActivityForResult(intent, REQUEST_SIGN);
                        }
                    });

                }

                // A duplicate keeps the user on this page and shows the server's message in a
                // cancelable dialog; the button is re-enabled so the fields can be corrected and
                // sent again.
                @Override
                public void onRecruitValidateDuplicate(final String msg) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnStep4.setEnabled(true);
                            binding.progressValidate.setVisibility(View.GONE);

                            new AlertDialog.Builder(getActivity()).setCancelable(true).setMessage(msg).show();
                        }
                    });
                }
            }, binding.txtRecruitField1.getText().toString(), ((RecruitFragment) getParentFragment()).recruitItem.getAddhardCard());

            // The progress view is shown and the button disabled before the task starts, so a
            // second tap cannot launch another check; both callbacks undo this.
            binding.progressValidate.setVisibility(View.VISIBLE);
            binding.btnStep4.setEnabled(false);

            task.execute();
        } else {
            // Offline, nothing is copied into the recruit and no check runs; the user only gets a
            // short toast.
            Toast.makeText(getActivity(), getResources().getString(R.string.recruit_synchronize_item_no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
            case (REQUEST_SIGN) : {
                // RESULT_OK must carry an extras bundle with a string under "data", which becomes
                // photo2 before the save; a missing intent or missing extras leads to showError.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String path = bundle.getString("data");
                            ((RecruitFragment) getParentFragment()).recruitItem.setPhoto2(path);
                            ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();

                            try {
                                RecruitDAO recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();
                                String tupperCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();
                                // The recruit is saved with the session's code from
                                // CurrentSessionHelper and -1L as the last argument; a true return
                                // moves the pager to index 4, the fifth page, while false or any
                                // exception leads to showError.
                                boolean saveRet = recruitDAO.saveRecruit(((RecruitFragment)getParentFragment()).recruitItem, tupperCode, -1L);
                                if (saveRet == true) {
                                    AnalyticsUtil.sendEvent("Enroll", "Step6", "user : " + binding.getRecruit().getUser());
                                    ((RecruitFragment) getParentFragment()).viewPager.setCurrentItem(4, true);
                                } else {
                                    showError();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showError();
                            }
                        } else {
                            showError();
                        }
                    } else {
                        showError();
                    }
                } else if(resultCode == RecruitFragmentStep5.RESULT_START_OVER) {
                    RecruitFragment recFrag = (RecruitFragment)getParentFragment();
                    if(recFrag != null){
                        recFrag.recruitItem = new Recruit();
                        recFrag.viewPager.setCurrentItem(0);
                    }
                } else {
                    showError();
                }
            }
            break;
        }
    }

    public void onSelectBirthday() {
        // Builds 31 December of the year in field6 as the upper date, e.g. "1990" gives
        // 31/12/1990; if field6 is not a plain integer, the parse fails, the catch keeps the
        // current year, and the date becomes 31 December of this year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, 11);

        try {
            calendar.set(Calendar.YEAR, Integer.parseInt(binding.getRecruit().getField6()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // calculate day 1 jan
        Calendar firstDay = Calendar.getInstance();
        // 1 January of the same year, built the same way, is the other date passed to the Lollipop
        // picker.
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        firstDay.set(Calendar.MONTH, 0);

        try {
            firstDay.set(Calendar.YEAR, Integer.parseInt(binding.getRecruit().getField6()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lollipop and later use DatePickerDialogFragment, which reports back through
        // onDateSelected; older versions use the platform DatePickerDialog with its own listener.
        if (BuildVersionUtils.isLollipopOrUp()) {
            DatePickerDialogFragment fragment = DatePickerDialogFragment
                    .newInstance(DATE_REQUEST_CODE_BIRTHDAY, calendar.getTime().getTime(), firstDay.getTime().getTime());
            fragment.setCallback(this);
            fragment.show(getFragmentManager(), FRAG_TAG_DATE_PICKER);

        } else {
            // The older dialog opens on 31 December of the target year and cannot go past it;
            // unlike the Lollipop path, no lower date is passed here.
            int year, month, day;
            day = calendar.get(Calendar.DATE);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
            try {
                year = Integer.parseInt(binding.getRecruit().getField6());
            } catch (Exception e) {
                e.printStackTrace();
            }

            DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            // The picker's month is zero-based like Calendar.set, so no adjustment
                            // is needed before formatting.
                            newDate.set(year, month, dayOfMonth);
                            binding.txtRecruitField6.setText(customerDateFormatter.format(newDate.getTime()));
                        }
                    }, year, month, day);
            dialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
            dialog.show();
        }
    }

    @Override
    public void onDateSelected(int requestCode, Date date) {
        // Writes the picked date into the field6 text box only; the recruit receives it when
        // nextStep copies the text.
        binding.txtRecruitField6.setText(customerDateFormatter.format(date));
    }

    public void showError() {
    }
}
