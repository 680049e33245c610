/*
 * Shows a month calendar with badges on days that have events and, below it, the events of the
 * selected day, fed by a CalendarLoader. onActivityCreated sets up the flavor-dependent month
 * header format, the day list adapter and a maximum date one year ahead, then starts the loader.
 * onCreateLoader shows the loading state, and onLoadFinished stores the year-to-month-to-events
 * tree in calendarReference and jumps to today. Month changes, from the widget or from
 * goToNextMonth and goToPreviousMonth, update currentMonth, the header text, the badges and the
 * day list; date taps refresh only the list. updateViewState animates between the loading, content
 * and error layouts.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.DayEventsAdapter;
import com.galsalia.tupperwareapac.calendar.TupperwareDayDecorator;
import com.galsalia.tupperwareapac.databinding.FragmentCalendarBinding;
import com.galsalia.tupperwareapac.loaders.CalendarLoader;
import com.galsalia.tupperwareapac.loaders.payload.CalendarFetchPayload;
import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarFragment extends Fragment implements OnMonthChangedListener,
        OnDateSelectedListener, LoaderManager.LoaderCallbacks<CalendarFetchPayload> {

    //----------------------------------------------------------------
    // Constants
    //----------------------------------------------------------------

    private static final int LOADER_ID_CALENDAR_DATA = 901;
    private static final String LOG_TAG = "CalendarFragment";

    //----------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------

    private FragmentCalendarBinding binding;
    /**
     * Alias of binding.txtMonthText that updateMonthView writes the header into.
     */
    private TextView monthText;
    /**
     * Null until the first successful load; goToNextMonth and goToPreviousMonth dereference it, so
     * they depend on onLoadFinished having run.
     */
    private Calendar currentMonth;
    /**
     * Uses the pattern "MMMM yyyy", a full month name followed by a four-digit year. The locale is
     * Locale.US for the Indian flavor, es-MX for the Mexico flavor and id-ID for any other flavor.
     */
    private SimpleDateFormat calendarHeaderFormatter;
    private DayEventsAdapter dayEventsAdapter;
    /**
     * The outer key is the calendar year and the inner key is Calendar.MONTH, which is zero-based
     * (0 is January); each value lists that month's events.
     */
    private SparseArray<SparseArray<ArrayList<CalendarEvent>>> calendarReference;

    //----------------------------------------------------------------
    // Fragment Lifecycle Methods
    //----------------------------------------------------------------

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar,
                container, false);
        monthText = binding.txtMonthText;
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //----------------------------------------------------
        // Date Formatter
        //----------------------------------------------------

        calendarHeaderFormatter = new SimpleDateFormat(
                "MMMM yyyy",
                FlavorUtil.isIndianFlavor()
                        ? Locale.US
                        : FlavorUtil.isMexicoFlavor()
                        ? new Locale("es", "MX")
                        : new Locale("id", "ID"));

        //----------------------------------------------------
        // Adapter : RecyclerView
        //----------------------------------------------------

        binding.datesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no events; later it receives whatever getEventsForTheDay
        // returns, which may be null.
        binding.datesRecyclerView.setAdapter(dayEventsAdapter = new DayEventsAdapter(null,
                getContext()));

        //----------------------------------------------------
        // Initializing View
        //----------------------------------------------------

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMonthText.setTypeface(lightTypeface);

        // One year ahead of now, used as the widget's maximum date. Example: the fragment opens on
        // a given day, and the last reachable date is the same day one year later.
        Calendar currentYearInFuture = Calendar.getInstance();
        currentYearInFuture.add(Calendar.YEAR, 1);

        // The widget's own top bar is hidden because the fragment shows the month in monthText.
        binding.materialCalendarView.setTopbarVisible(false);

        // Edit material calendar state to allow only one year into the future
        binding.materialCalendarView.state()
                .edit()
                .setMaximumDate(currentYearInFuture)
                .commit();
        binding.materialCalendarView.setOnMonthChangedListener(this);
        binding.materialCalendarView.setOnDateChangedListener(this);

        // initLoader reuses an existing loader with the same id, for instance across configuration
        // changes, and delivers its last result again instead of fetching; onReloadClicked uses
        // restartLoader to force a new fetch.
        getLoaderManager().initLoader(LOADER_ID_CALENDAR_DATA, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "Calendario");
    }

    //----------------------------------------------------------------
    // Visual Elements State Methods
    //----------------------------------------------------------------

    private void updateMonthView() {
        // Looks up currentMonth's year, then its zero-based month; only events whose
        // shouldShowBadge is true get a TupperwareDayDecorator. The header text changes even when
        // the month has no events, but only once both calendarReference and currentMonth are set.
        if(calendarReference != null && currentMonth != null) {
            SparseArray<ArrayList<CalendarEvent>> monthReference = calendarReference.get(currentMonth.get(Calendar.YEAR));
            if(monthReference != null) {
                ArrayList<CalendarEvent> events = monthReference.get(currentMonth.get(Calendar.MONTH));
                if(events != null && !events.isEmpty()) {
                    for(CalendarEvent event : events) {
                        if(event.shouldShowBadge()) {
                            binding.materialCalendarView.addDecorator(new TupperwareDayDecorator(event));
                        }
                    }
                }
            }

            monthText.setText(calendarHeaderFormatter.format(currentMonth.getTime()));
        }
        // Makes the widget re-apply its decorators so the badges added above appear; this runs
        // even when nothing was added.
        binding.materialCalendarView.invalidateDecorators();
    }

    //----------------------------------------------------------------
    // Loader Methods
    //----------------------------------------------------------------

    @Override
    public Loader<CalendarFetchPayload> onCreateLoader(int id, Bundle args) {
        // Runs when the loader is created, at the first load and at each restart, so the loading
        // overlay shows before each fetch.
        updateViewState(true, false);
        return new CalendarLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<CalendarFetchPayload> loader, CalendarFetchPayload data) {

        // On failure calendarReference keeps its previous value and only the error layout is
        // shown.
        if(data.wasSuccessful()) {
            calendarReference = data.getEvents();

            // Each successful load resets the view to today's month and selects today, whatever
            // month was shown before a reload.
            currentMonth = Calendar.getInstance();
            binding.materialCalendarView.setCurrentDate(currentMonth);
            binding.materialCalendarView.setSelectedDate(currentMonth);

            // Use minimum labels for Spanish Flavors
            if(FlavorUtil.isMexicoFlavor()) {
                binding.materialCalendarView.setWeekDayLabels(getActivity().getResources().getStringArray(R.array.calendar_days_name_min));
            }

            updateMonthView();
            // May be null when today's month has no events, or an empty list when the month has
            // events but today has none; the adapter receives it as is.
            ArrayList<CalendarEvent> events = getEventsForTheDay(new Date());
            dayEventsAdapter.updateEventsReference(events);
            updateViewState(false, true);
        } else {
            updateViewState(false, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<CalendarFetchPayload> loader) {
        updateViewState(true, false);
    }

    //----------------------------------------------------------------
    // Interactivity
    //----------------------------------------------------------------

    public void goToNextMonth() {
        // Increase month by one
        Calendar nextMonthCalendar = Calendar.getInstance();
        // Example: from January 31, adding one month clamps to the last day of February, and
        // setting day 1 then gives February 1, so the day of currentMonth never pushes the step
        // past a month.
        nextMonthCalendar.setTime(currentMonth.getTime());
        nextMonthCalendar.add(Calendar.MONTH, 1);
        nextMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        binding.materialCalendarView.setCurrentDate(nextMonthCalendar);
        currentMonth = binding.materialCalendarView.getCurrentDate().getCalendar();
    }

    public void goToPreviousMonth() {
        // Decrease month by one
        Calendar previousMonthCalendar = Calendar.getInstance();
        previousMonthCalendar.setTime(currentMonth.getTime());
        // Example: from March 31, subtracting one month clamps to the end of February, and day 1
        // gives February 1.
        previousMonthCalendar.add(Calendar.MONTH, -1);
        previousMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        binding.materialCalendarView.setCurrentDate(previousMonthCalendar);
        currentMonth = previousMonthCalendar;
    }

    public void onReloadClicked() {
        // restartLoader discards the previous loader, so onCreateLoader runs again and shows the
        // loading state before the new fetch.
        getLoaderManager().restartLoader(LOADER_ID_CALENDAR_DATA, null, this);
    }

    //----------------------------------------------------------------
    // Inner Methods
    //----------------------------------------------------------------

    private ArrayList<CalendarEvent> getEventsForTheDay(Date date) {
        // Requires calendarReference to be set by a successful load. It compares only year,
        // zero-based month and day of month, so the time of day of date does not matter. It
        // returns null when the year or month has no entry or the month list is empty.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        SparseArray<ArrayList<CalendarEvent>> monthReference
                = calendarReference.get(calendar.get(Calendar.YEAR));
        if(monthReference != null) {
            ArrayList<CalendarEvent> events = monthReference.get(calendar.get(Calendar.MONTH));
            if(events != null && !events.isEmpty()) {
                ArrayList<CalendarEvent> result = new ArrayList<>();
                for(CalendarEvent event : events) {
                    // Example: a month with events on the 5th and the 20th and a date on the 5th
                    // gives a list holding only the first event.
                    if(event.getDate().get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                        result.add(event);
                    }
                }
                return result;
            }
        }

        return null;
    }

    private void updateViewState(final boolean isInProgress, boolean hasData) {

        // config_shortAnimTime is the platform's short animation duration, shared by both fades
        // below.
        int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // The loading overlay fades in while in progress and out otherwise; its visibility is
        // switched only in onAnimationEnd, after the alpha change completes.
        binding.layoutCalendarLoading
                .animate()
                .setDuration(animationDuration)
                .alpha(isInProgress ? 1.0f : 0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutCalendarLoading.setVisibility(isInProgress ? View.VISIBLE : View.GONE);
                    }
                });

        // These two switch at once, without animation. Every loading call passes hasData false, so
        // during loading the content layout is gone and the error layout is visible.
        binding.layoutError.setVisibility(hasData ? View.GONE : View.VISIBLE);
        binding.layoutContent.setVisibility(hasData ? View.VISIBLE : View.GONE);

        // The content view fades the opposite way to the loading overlay, ending GONE while in
        // progress and VISIBLE otherwise.
        binding.layoutContentView
                .animate()
                .setDuration(animationDuration)
                .alpha(isInProgress ? 0.0f : 1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutContentView.setVisibility(isInProgress ? View.GONE : View.VISIBLE);
                    }
                });
    }

    //----------------------------------------------------------------
    // MaterialCalendarView.OnMonthChangedListener
    //----------------------------------------------------------------

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The reported CalendarDay is turned into a Calendar so updateMonthView can read its YEAR
        // and MONTH.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date.getDate());

        currentMonth = calendar;
        // The reported date is selected and the list below is filled with that date's events, so
        // the list matches the newly shown month.
        binding.materialCalendarView.setSelectedDate(date);
        dayEventsAdapter.updateEventsReference(getEventsForTheDay(date.getDate()));
        updateMonthView();
    }

    //----------------------------------------------------------------
    // MaterialCalendarView.OnDateSelectedListener
    //----------------------------------------------------------------

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

        // The selected flag is ignored, so the list is refreshed for this date whether it was
        // selected or deselected.
        ArrayList<CalendarEvent> events = getEventsForTheDay(date.getDate());
        dayEventsAdapter.updateEventsReference(events);
    }
}
