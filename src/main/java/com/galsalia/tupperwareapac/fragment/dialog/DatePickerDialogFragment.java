package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.widget.DatePicker;

import com.galsalia.tupperwareapac.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Allows date selection to the user, according on the provided request parameters is the minimum
 * and maximum allowed dates.
 */
public class DatePickerDialogFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String LOG_TAG = "DatePickerDialogFragment";
    private static final String FRAG_ARG_REQUEST_CODE = "FRAG_ARG_REQUEST_CODE";
    private static final String FRAG_ARG_MAX_DATE = "FRAG_ARG_MAX_DATE";
    private static final String FRAG_ARG_MIN_DATE = "FRAG_ARG_MIN_DATE";

    private Callback callback;

    /**
     * @see #newInstance(int, long, long)
     */
    public static DatePickerDialogFragment newInstance(int requestCode) {
        // Without a max date, onCreateDialog limits selection to the moment the dialog opens.
        Bundle fragArgs = new Bundle(1);
        fragArgs.putInt(FRAG_ARG_REQUEST_CODE, requestCode);

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    /**
     * @see #newInstance(int, long, long)
     */
    public static DatePickerDialogFragment newInstance(int requestCode, long maxDateMillis) {
        Bundle fragArgs = new Bundle(2);
        fragArgs.putInt(FRAG_ARG_REQUEST_CODE, requestCode);
        fragArgs.putLong(FRAG_ARG_MAX_DATE, maxDateMillis);

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    public static DatePickerDialogFragment newInstance(int requestCode, long maxDateMillis, long minDateMillis) {
        Bundle fragArgs = new Bundle(2);
        fragArgs.putInt(FRAG_ARG_REQUEST_CODE, requestCode);
        fragArgs.putLong(FRAG_ARG_MAX_DATE, maxDateMillis);
        fragArgs.putLong(FRAG_ARG_MIN_DATE, minDateMillis);

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(fragArgs);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // An earlier setCallback is overwritten here when the host implements Callback.
            // Otherwise the failed cast keeps it.
            callback = ((Callback) context);
        } catch (ClassCastException e) {
            // The host does not implement Callback; one can still be given through setCallback
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Today is the initial selection only when no min date was given.
        final Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Date minDate = getFragArgMinDate();
        DatePickerDialog datePickerDialog;
        if (minDate == null) {
            datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, this, year, month, day);
        } else {
            // With a min date, the initial selection comes from minDate instead of today.
            calendar.setTime(minDate);
            datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        Date maxDate = getFragArgMaxDate();
        if (maxDate == null) {
            // With no max given, any date after the moment the dialog opens cannot be picked.
            maxDate = new Date();
        }
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());

        // Add a minimum date if the user sent it to this dialog
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        }

        return datePickerDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param view the picker associated with the dialog
     * @param year the selected year
     * @param month the selected month (0-11 for compatibility with
     *              {@link Calendar#MONTH}
     * @param dayOfMonth  the selected day of month (1-31, depending on month)
     * @see Callback#onDateSelected(int, Date)
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set() changes only year, month and day. The resulting Date keeps the current hour,
        // minute and second, not midnight.
        calendar.set(year, month, dayOfMonth);

        if (callback != null) {
            Date selectedDate = calendar.getTime();
            callback.onDateSelected(getFragArgRequestCode(), selectedDate);
        }
        // The dialog is dismissed even when no callback is set.
        dismiss();
    }

    /**
     * @return {@link Integer} the code to identify this specific request
     * @see #newInstance(int)
     */
    private int getFragArgRequestCode() {
        // There is no null check here. The arguments exist whenever one of the newInstance
        // factories was used.
        return getArguments().getInt(FRAG_ARG_REQUEST_CODE);
    }

    /**
     * @return {@link Date} the max date available to be picked
     * @see #newInstance(int, long)
     */
    private Date getFragArgMaxDate() {
        Date maxDate = null;

        if(getArguments() != null) {
            // -1 marks "not given", so a real value of -1 ms (one millisecond before the epoch) is
            // read as absent.
            long lMaxDate = getArguments().getLong(FRAG_ARG_MAX_DATE, -1);
            if(lMaxDate != -1) {
                maxDate = new Date(lMaxDate);
            }
        }

        return maxDate;
    }

    /*
     * Get min date from arguments if available
     */
    private Date getFragArgMinDate() {
        Date minDate = null;

        if(getArguments() != null) {
            // The same -1 sentinel as for the max date; an absent value leaves the minimum unset.
            long lMinDate = getArguments().getLong(FRAG_ARG_MIN_DATE, -1);
            if(lMinDate != -1) {
                minDate = new Date(lMinDate);
            }
        }

        return minDate;
    }

    /**
     * To get the date selected from this dialog, the client must implement this interface and its
     * method whenever a user picks a date.
     */
    public interface Callback {

        /**
         * This method will be invoked when the user has finished selecting a date.
         * @param requestCode allows to differentiate requests, you can consider it as an id of the
         *                    request.
         * @param selectedDate the date that user has selected, according of the parameters that user
         *                     receives from {@link #newInstance(int)} he,she is going to be able to
         *                     select dates till today, till a max date or between two dates.
         */
        void onDateSelected(int requestCode, Date selectedDate);
    }
}
