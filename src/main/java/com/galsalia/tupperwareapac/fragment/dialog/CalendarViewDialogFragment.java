/*
 * Shows a dialog whose content is the calendar view layout, inflated through data binding.
 * singleInstance returns one shared fragment, created on the first call and kept in a static
 * field, so every caller gets the same object.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.CalendarViewDialogFragmentLayoutBinding;

/**
 * Dialog to show the calendar view to the user.
 */
public class CalendarViewDialogFragment extends DialogFragment {
    /**
     * Static holder for the shared fragment; nothing in this class ever clears it.
     */
    private static CalendarViewDialogFragment instance;
    private CalendarViewDialogFragmentLayoutBinding binding;

    public static CalendarViewDialogFragment singleInstance() {
        if (instance == null) {
            instance = new CalendarViewDialogFragment();
        }

        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored in a field so its views stay reachable after this method returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_view_dialog_fragment_layout, container, false);

        return binding.getRoot();
    }

    public void setupCalendar() {

    }
}
