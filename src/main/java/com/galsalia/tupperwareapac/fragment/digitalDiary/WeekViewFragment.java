/*
 * Shows the digital diary as a weekly calendar, using events and date ranges copied in onCreate
 * from the static lists that DigitalDiaryFragment holds. It registers itself in
 * WeeklyCalendarView's static callback fields, so the view reports clicked events, the selected
 * week and per-week counts back here. A selected week is stored in currentCalendar, which the
 * success-details button uses to look up a tip and open WeekDetailsActivity. Menu actions switch
 * to the month view, open the image preview, or open EventDetailActivity, whose OK result sends
 * HomeActivity to the diary or recruits screen.
 */
package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ImagePreviewActivity;
import com.galsalia.tupperwareapac.activity.WeekDetailsActivity;
import com.galsalia.tupperwareapac.databinding.FragmentWeekViewBinding;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.ui.WeeklyCalendarView;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * WeeklyCalendarView reaches this instance through static fields set in onCreate, not through a
 * listener handed to the view.
 */
public class WeekViewFragment extends Fragment implements WeeklyCalendarView.eventsInteraction, WeeklyCalendarView.weekInteraction {


    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Key under which the EventDetailActivity intent carries its mode string, either
     * "createNewEvent" or "editCurrentEvent".
     */
    private static final String EVENT_ARG_PARAM = "mode";

    /**
     * Extra keys attached to the WeekDetailsActivity intent in clickListeners.
     */
    private static final String WEEK_DETAIL_WEEK_ARG_PARAM = "week";
    private static final String WEEK_DETAIL_TIP_ARG_PARAM = "tip";
    private static final String WEEK_DETAIL_YEAR_ARG_PARAM = "year";


    /**
     * Request code that onActivityResult matches to recognise results coming back from
     * EventDetailActivity.
     */
    private static final int ACTIVITY_EVENT_DET = 712;
    /**
     * Pattern for the fixed timestamps in getTestWeekEventsArray; calendar ranges use the separate
     * day-first pattern in parseDate.
     */
    private static String dateFormat = "yyyy-MM-dd HH:mm:ss";
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private FragmentWeekViewBinding binding;
    private List<DiaryEvent> events;
    /**
     * Date ranges, each with a tip value, scanned by getTip.
     */
    private List<EventsCalendar> eventsCalendars;
    /**
     * Stays null until the view calls weekSelected, and the details click handler reads it
     * directly, so a week must be selected before that button is used.
     */
    private Calendar currentCalendar;

    public WeekViewFragment() {
    }


    public static WeekViewFragment newInstance(String param1, String param2) {
        WeekViewFragment fragment = new WeekViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
        // Each fragment gets fresh lists filled from the shared static ones, so a null source
        // simply leaves the list empty.
        events = new ArrayList<>();
        eventsCalendars = new ArrayList<>();
        if (DigitalDiaryFragment.events != null) {
            events.addAll(DigitalDiaryFragment.events);
        }
        if (DigitalDiaryFragment.calendars != null) {

            eventsCalendars.addAll(DigitalDiaryFragment.calendars);
        }
        // The most recently created fragment owns these static slots; onDestroy releases them only
        // if they still point here.
        WeeklyCalendarView.eventInterface = this;
        WeeklyCalendarView.weekInterface = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_week_view, container, false);
        // The view receives the same list instance that this fragment holds in events.
        binding.weeklyView.setEvents(events);
        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring waits until here because the listeners use binding, which onCreateView sets.
        clickListeners();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_digital_diary, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items return true; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_change_diary_view:
                // Replaces this fragment in the home container, and the back stack entry lets the
                // user return to the week view.
                changeFragment(new MonthViewFragment());
                return true;
            case R.id.action_tutorial_agent:
                getActivity().startActivity(new Intent(getActivity(), ImagePreviewActivity.class));
                return true;
            case R.id.action_add_event:
                Bundle bundle = new Bundle();
                // Editing in eventCLicked puts a different value under this same key, which is how
                // the two paths are told apart.
                bundle.putString(EVENT_ARG_PARAM, "createNewEvent");
                launchEventActivity(bundle);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void clickListeners() {

        // Fetched once when the listeners are wired; it supplies the year extra on every click.
        final CurrentSessionHelper userData = CurrentSessionHelper.getInstance(getContext());

        binding.weekSuccessDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                Intent i = new Intent(getActivity(), WeekDetailsActivity.class);

                // The tip comes from the selected week's Calendar and the week number from
                // WEEK_OF_YEAR, while the year comes from the session helper rather than from the
                // selected week.
                extras.putInt(WEEK_DETAIL_TIP_ARG_PARAM, getTip(currentCalendar));
                extras.putInt(WEEK_DETAIL_WEEK_ARG_PARAM, currentCalendar.get(Calendar.WEEK_OF_YEAR));
                extras.putInt(WEEK_DETAIL_YEAR_ARG_PARAM, userData.getYear());
                i.putExtras(extras);
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.comes_from_right, R.anim.go_out_to_left);

            }
        });
    }

    /**
     * Builds seven fixed events with profiles set on all of them and types set on the first five.
     * Every date is parsed before any event is added, so a ParseException returns an empty list.
     */
    public List<DiaryEvent> getTestWeekEventsArray() {
        List<DiaryEvent> testEvents = new ArrayList<>();
        // The locale follows the build flavor: US for India, es-MX for Mexico, id-ID otherwise.
        // parseDate uses the same chain.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, FlavorUtil.isIndianFlavor() ? Locale.US : FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID"));
        try {


            Date fecha1 = format.parse("2017-11-13 08:00:00");
            Date fecha2 = format.parse("2017-11-13 12:00:00");
            Date fecha3 = format.parse("2017-11-14 13:00:00");
            Date fecha4 = format.parse("2017-11-14 15:00:00");
            Date fecha5 = format.parse("2017-11-15 08:00:00");
            Date fecha6 = format.parse("2017-11-18 10:00:00");
            Date fecha7 = format.parse("2017-11-27 12:00:00");

            Date end1 = format.parse("2017-11-13 11:00:00");
            Date end2 = format.parse("2017-11-13 13:30:00");
            Date end3 = format.parse("2017-11-14 14:59:00");
            Date end4 = format.parse("2017-11-14 17:00:00");
            Date end5 = format.parse("2017-11-16 18:00:00");
            Date end6 = format.parse("2017-11-18 12:00:00");
            Date end7 = format.parse("2017-12-03 15:00:00");

            DiaryEvent event1 = new DiaryEvent(fecha1, end1, "Experiencia Casa Mari");
            DiaryEvent event2 = new DiaryEvent(fecha2, end2, "Reclutamiento");
            DiaryEvent event3 = new DiaryEvent(fecha3, end3, "Asamblea con distribuidor");
            DiaryEvent event4 = new DiaryEvent(fecha4, end4, "Junta con promotora");
            DiaryEvent event5 = new DiaryEvent(fecha5, end5, "Asamblea Tupperware");
            DiaryEvent event6 = new DiaryEvent(fecha6, end6, "Desayuno cliente");
            DiaryEvent event7 = new DiaryEvent(fecha7, end7, "Reunión cliente");


            event1.setProfile(1);
            event2.setProfile(1);
            event3.setProfile(2);
            event4.setProfile(1);
            event5.setProfile(3);
            event6.setProfile(1);
            event7.setProfile(1);

            event1.setTypeEvent(2);
            event2.setTypeEvent(1);
            event3.setTypeEvent(5);
            event4.setTypeEvent(3);
            event5.setTypeEvent(5);

            testEvents.add(event1);
            testEvents.add(event2);
            testEvents.add(event3);
            testEvents.add(event4);
            testEvents.add(event5);
            testEvents.add(event6);
            testEvents.add(event7);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return testEvents;
    }

    public void changeFragment(Fragment fragment) {
        // Uses the manager that hosts this fragment, so the new fragment takes its place in
        // R.id.frame_home. The four animations cover enter, exit, pop-enter and pop-exit.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.comes_from_right, R.anim.go_out_to_left, R.anim.comes_from_left, R.anim.go_out_to_right);
        transaction.replace(R.id.frame_home, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void launchEventActivity(Bundle extras) {

        Intent i = new Intent(getActivity(), EventDetailActivity.class);
        if (extras != null)
            i.putExtras(extras);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // tagged with ACTIVITY_EVENT_DET.
        startActivityForResult(i, ACTIVITY_EVENT_DET);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Clearing only when the slot still points here keeps a newer fragment's registration
        // intact.
        if (WeeklyCalendarView.eventInterface == this)
            WeeklyCalendarView.eventInterface = null;
        if (WeeklyCalendarView.weekInterface == this)
            WeeklyCalendarView.weekInterface = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void eventCLicked(DiaryEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString(EVENT_ARG_PARAM, "editCurrentEvent");
        bundle.putString(EVENT_ARG_PARAM, "editCurrentEvent");
        bundle.putInt("idAppEvent", event.getIdEventApp());
        if (event.getEventType() == null)
            event.setEventType(new Gson().fromJson(event.getTypeEventInfo(), EventType.class));
        launchEventActivity(bundle);
    }

    @Override
    public void weekSelected(Calendar date) {
        // Stored by reference, so later changes the view makes to this Calendar show up in getTip
        // and the week number.
        currentCalendar = date;
    }

    @Override
    public void weekEvents(int recruits, int experience, int meeting) {

        if (recruits > 0)
            binding.recruitIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_reclutamiento));
        else
            binding.recruitIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_reclutamiento_inac));

        if (experience > 0)
            binding.experienceIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_experiencia_tw));
        else
            binding.experienceIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_experiencia_tw_inac));

        if (meeting > 0)
            binding.unitMeetingIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_junta_de_unidad));
        else
            binding.unitMeetingIc.setImageDrawable(getResources().getDrawable(R.drawable.ic_junta_de_unidad_inact));
    }

    /**
     * Compares the selected instant against every range, inclusive at both ends. When ranges
     * overlap, the last match in list order wins, and no match returns 0. A ParseException stops
     * the scan and returns whatever tip was found up to that point.
     */
    public int getTip(Calendar calendar) {
        Date date = calendar.getTime();
        int tip = 0;

        try {
            for (EventsCalendar tipCal : eventsCalendars) {
                Date start = parseDate(tipCal.getStartDate());
                Date end = parseDate(tipCal.getEndDate());
                // The range ends are parsed at midnight, so on an end day only the stroke of
                // midnight still matches. A selected time such as 10:00 on that day falls outside
                // the range.
                if (date.getTime() >= start.getTime() && date.getTime() <= end.getTime())
                    tip = tipCal.getTupperTip();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tip;
    }

    public void checkWeekEvents() {
        for (DiaryEvent e : events) {
        }
    }

    public Date parseDate(String date) throws ParseException {
        // Builds a new day-month-year formatter on each call, with no time part, so parsed dates
        // fall at midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", FlavorUtil.isIndianFlavor() ? Locale.US : FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID"));
        return sdf.parse(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only an OK result from the event screen triggers any navigation.
        if (requestCode == ACTIVITY_EVENT_DET && resultCode == Activity.RESULT_OK) {


            // The create and edit flags are checked before "gotorecruit". The cast to HomeActivity
            // is wrapped, so under any other host activity the failure is only logged.
            if (data.getBooleanExtra("editCurrentEvent", false) || data.getBooleanExtra("createNewEvent", false)) {
                try {
                    ((HomeActivity) getActivity()).goToDiaryAgent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (data.getBooleanExtra("gotorecruit", false))
                    try {
                        ((HomeActivity) getActivity()).gotoRecruits();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }


    /**
     * Callback that a host can implement to receive a Uri from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
