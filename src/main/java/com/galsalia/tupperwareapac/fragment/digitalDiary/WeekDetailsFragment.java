/*
 * Shows one week of a digital diary. onCreate reads the tip, week and year from static fields of
 * WeekDetailsActivity and the period calendars from DigitalDiaryFragment, and positions mCal on
 * that week. onCreateView starts a loader for the whole tip and year. onLoadFinished keeps the
 * payload and then runs fillData, which filters it down to the selected week, followed by buildUI,
 * which groups that week's events under fixed headers in an expandable list. The next and previous
 * buttons move mCal one week at a time inside allowedWeeks, recompute the tip, and run fillData
 * and buildUI again on the stored payload. fillData must always run before buildUI, because
 * buildUI reads only the filtered lists.
 */
package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.WeekDetailsActivity;
import com.galsalia.tupperwareapac.adapters.WeekEventsRecyclerViewAdapter;
import com.galsalia.tupperwareapac.databinding.WeekEventsListBinding;
import com.galsalia.tupperwareapac.dto.ActiveGirls;
import com.galsalia.tupperwareapac.dto.ChildWeekDetailEvent;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.loaders.GetWeekDetailsLoader;
import com.galsalia.tupperwareapac.loaders.payload.WeekDetailsPayLoad;
import com.galsalia.tupperwareapac.ui.ExpandableWeekDetailsDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link WeekDetailsFragmentInteractionListener}
 * interface.
 */
public class WeekDetailsFragment extends Fragment implements LoaderManager.LoaderCallbacks<WeekDetailsPayLoad> {

    /**
     * Argument key read in onCreate to set mColumnCount when the fragment has arguments.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Each *_TYPE constant is compared exactly, and case-sensitively, against WeekEvent.getType()
     * in buildUI and is also set as a header's type. Each *_TITLE constant becomes a header's
     * display name. UNIT_MEETING_TYPE and UNIT_MEETING_TITLE differ only in the case of one
     * letter, so they cannot be swapped.
     */
    private static final String EXPERIENCE_TITLE = "Experiencia Tupperware";
    private static final String EXPERIENCE_TYPE = "Experiencia";
    private static final String RECRUIT_TITLE = "Actividad de Reclutamiento";
    private static final String ACTIVE_GIRLS_TITLE = "Chicas Activas";
    private static final String ACTIVE_GIRL_TYPE = "ActiveGirls";
    private static final String RECRUIT_TYPE = "Reclutamiento";
    private static final String UNIT_MEETING_TYPE = "Junta de unidad";
    private static final String UNIT_MEETING_TITLE = "Junta de Unidad";
    private static final String ASSEMBLY_TITLE = "Asamblea";
    private static final String ASSEMBLY_TYPE = "Asamblea";

    /**
     * Loader id shared by initLoader, getLoader and stopLoading, so all three calls reach the same
     * loader.
     */
    private static int GET_WEEK_DETAILS_LOADER_INDEX = 1;
    /**
     * Holds the object handed out by singleInstance.
     */
    private static WeekDetailsFragment instance;
    private WeekEventsListBinding binding;
    private WeekEventsRecyclerViewAdapter mAdapter;
    private ExpandableWeekDetailsDecoration mDecoration;
    private int mColumnCount = 1;
    /**
     * The locale is picked by flavor: US for the Indian flavor, es-MX for Mexico, id-ID otherwise.
     * Besides the first day of the week, the locale also sets the minimal days in the first week,
     * and onCreate does not override that. WEEK_OF_YEAR numbers can therefore differ between
     * flavors.
     */
    private Calendar mCal = Calendar.getInstance(FlavorUtil.isIndianFlavor() ? Locale.US :
            (FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID")));
    /**
     * These three values select which records fillData keeps. Navigation changes mTip and mWeek,
     * while mYear stays as loaded.
     */
    private int mTip = 0, mWeek = 0, mYear = 0;
    private WeekDetailsFragmentInteractionListener mListener;
    /**
     * Period ranges taken from DigitalDiaryFragment, which getTip scans to map a week to its tip.
     */
    private List<EventsCalendar> periods;
    /**
     * Filtered lists for the selected week, replaced by fillData or emptied when a load fails.
     */
    private List<WeekEvent> weekEvents;
    private List<Recruit> recruits;
    private List<ActiveGirls> girls;
    private List<WeekDetailEvent> weekDetails;
    private List<WeekDetailEvent> events;

    /**
     * Records the tip that was current when a load succeeded.
     */
    private int tip = 0;

    /**
     * Unfiltered lists from the last successful payload, or new empty lists after a failed load.
     */
    public List<WeekDetailEvent> AllWeekDetailEvents;
    public List<WeekEvent> AllWeekEvents;
    public List<Recruit> AllRecruits;
    public List<ActiveGirls> AllGirls;
    /**
     * Sorted week numbers of every detail event, duplicates included. Its first and last entries
     * bound the next and previous buttons.
     */
    public List<Integer> allowedWeeks;
    /**
     * Last successful payload. The navigation handlers filter it again without reloading.
     */
    private WeekDetailsPayLoad mainData;
    /**
     * Week number shown in the header. It starts from the session value and moves by one on each
     * navigation step.
     */
    public int semanaDist;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public WeekDetailsFragment() {
    }

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static WeekDetailsFragment singleInstance() {
        if (instance == null)
            instance = new WeekDetailsFragment();
        return instance;
    }

    // LifeCycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
        // The activity's static fields must already hold the target tip, week and year before this
        // fragment is created.
        mTip = WeekDetailsActivity.mTip;
        mWeek = WeekDetailsActivity.mWeek;
        mYear = WeekDetailsActivity.mYear;
        periods = DigitalDiaryFragment.calendars;

        // Setting Monday as the first day before YEAR and WEEK_OF_YEAR makes the week resolve to
        // Monday-starting weeks.
        mCal.setFirstDayOfWeek(Calendar.MONDAY);
        mCal.set(Calendar.YEAR, mYear);
        mCal.set(Calendar.WEEK_OF_YEAR, mWeek);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.week_events_list, container, false);
        setHasOptionsMenu(true);
        // The header shows the session's week, not mWeek; the navigation handlers keep the two
        // moving together.
        semanaDist = CurrentSessionHelper.getInstance(getContext()).getWeek();
        binding.displayCurrentDate.setText(getContext().getResources().getString(R.string.week_tag2, semanaDist));

        // A non-zero promoter flag selects the period title with a Spanish ordinal suffix: 1 and 3
        // get "er." and other values get "º", so tip 3 gives "3er." and tip 2 gives "2º". Other
        // users get the plain tip title.
        if (CurrentSessionHelper.getInstance(getActivity()).getUserInformation().getIsPromoter() != 0) {
            binding.tupperTipTitle1.setVisibility(View.VISIBLE);
            binding.tupperTipTitle1.setText(getContext().getResources().getString(R.string.header_title_period, ((mTip == 1 || mTip == 3) ? (String.valueOf(mTip) + "er.") : (String.valueOf(mTip) + "º"))));
        } else {
            binding.tupperTipTitle2.setVisibility(View.VISIBLE);
            binding.tupperTipTitle2.setText(getContext().getString(R.string.header_title_tt, mTip));
        }
        setUpListeners();
        showProgressBar(true);
        // The loader is built by onCreateLoader from the mTip and mYear set in onCreate, then
        // started explicitly. Its result arrives in onLoadFinished.
        getLoaderManager().initLoader(GET_WEEK_DETAILS_LOADER_INDEX, null, this);
        getLoaderManager().getLoader(GET_WEEK_DETAILS_LOADER_INDEX).startLoading();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_week_details, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.change_week_details_view:
                // Asks the host activity to show the all-weeks view in place of this fragment.
                mListener.WeekDetailstFragmentInteraction(new AllWeeksDetailFragment());
                return true;
            case android.R.id.home:
                ((WeekDetailsActivity) getActivity()).backFromActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, because the menu handler and the adapter call it.
        // Attaching to any other context throws at once.
        if (context instanceof WeekDetailsFragmentInteractionListener) {
            mListener = (WeekDetailsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement WeekDetailsFragmentInteractionListener");
        }
    }

    /**
     * Builds a fixed list of seven sample child events with hard-coded dates and times.
     */
    public List<ChildWeekDetailEvent> getTestChildWeekDetailsArray() {
        List<ChildWeekDetailEvent> childWaekDetailsEvents = new ArrayList<>();
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Experiencia casa Mary", EXPERIENCE_TYPE, "Lunes 13 de noviembre de 2017.", "08:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Reclutamiento", RECRUIT_TYPE, "Lunes 13 de noviembre de 2017.", "12:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Asamblea con distribuidor", ASSEMBLY_TYPE, "Martes 14 de noviembre de 2017.", "13:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Junta con promotora", "Unidad", "Martes 14 de noviembre de 2017.", "15:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Asamblea tupperware", "Unidad", "Miércoles 15 de noviembre de 2017.", "08:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Desayuno cliente", "Personal", "Jueves 18 de noviembre de 2017.", "10:00"));
        childWaekDetailsEvents.add(new ChildWeekDetailEvent("Reunión cliente", "Personal", "Jueves 18 de noviembre de 2017.", "13:00"));

        return childWaekDetailsEvents;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach stops this fragment from holding on to the activity.
        mListener = null;
    }

    public void setUpListeners () {
        binding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward only while the current week is at least the first allowed week and
                // below the last one. With allowedWeeks [10, 11, 12], week 11 advances to 12, and
                // at 12 the button does nothing. mWeek and mTip are updated before fillData
                // because fillData filters by them.
                if (allowedWeeks != null && allowedWeeks.size() > 0 && mCal.get(Calendar.WEEK_OF_YEAR) < allowedWeeks.get(allowedWeeks.size() - 1) && mCal.get(Calendar.WEEK_OF_YEAR) >= allowedWeeks.get(0)) {
                    mCal.add(Calendar.WEEK_OF_YEAR, 1);
                    mWeek = mCal.get(Calendar.WEEK_OF_YEAR);
                    mTip = getTip(mWeek);
                    fillData(mainData);
                    buildUI();
                    setSemanaDist(getSemanaDist() + 1);
                    binding.displayCurrentDate.setText(getContext().getResources().getString(R.string.week_tag2, getSemanaDist()));
                    binding.tupperTipTitle1.setText(getContext().getResources().getString(R.string.header_title_period, ((mTip == 1 || mTip == 3) ?String.valueOf(mTip) + "er." : String.valueOf(mTip) + "º")));
                    binding.tupperTipTitle2.setText(getContext().getString(R.string.header_title_tt, mTip));                }

            }
        });

        binding.previousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the forward handler. It moves back only while the week is above the
                // first allowed week and no later than the last, so with [10, 11, 12] week 10
                // stays put.
                if (allowedWeeks != null && allowedWeeks.size() > 0 && mCal.get(Calendar.WEEK_OF_YEAR) > allowedWeeks.get(0) && mCal.get(Calendar.WEEK_OF_YEAR) <= allowedWeeks.get(allowedWeeks.size() - 1)) {
                    mCal.add(Calendar.WEEK_OF_YEAR, -1);
                    mWeek = mCal.get(Calendar.WEEK_OF_YEAR);
                    mTip = getTip(mWeek);
                    fillData(mainData);
                    buildUI();
                    setSemanaDist(getSemanaDist()-1);
                    binding.displayCurrentDate.setText(getContext().getResources().getString(R.string.week_tag2, getSemanaDist()));
                    binding.tupperTipTitle1.setText(getContext().getResources().getString(R.string.header_title_period, ((mTip == 1 || mTip == 3) ?String.valueOf(mTip) + "er." : String.valueOf(mTip) + "º")));
                    binding.tupperTipTitle2.setText(getContext().getString(R.string.header_title_tt, mTip));
                }
            }
        });
    }

    @Override
    public Loader<WeekDetailsPayLoad> onCreateLoader(int id, Bundle args) {
        // The loader fetches by tip and year only. Picking the single week is left to fillData.
        return new GetWeekDetailsLoader(getActivity(), mTip, mYear);
    }

    @Override
    public void onLoadFinished(Loader<WeekDetailsPayLoad> loader, WeekDetailsPayLoad data) {
        // On success, fillData runs first to build allowedWeeks and the filtered lists, and then
        // the raw lists and payload are kept. On failure, every list is emptied so buildUI still
        // shows its headers with no entries, while mainData and allowedWeeks keep their previous
        // values.
        if (data.isWasSuccessful()) {
            fillData(data);
            AllWeekDetailEvents = data.getmWeekDetailEvents();
            AllWeekEvents = data.getmWeekEvents();
            AllRecruits = data.getmRecruits();
            AllGirls = data.getmActiveGirls();
            tip = mTip;
            mainData = data;
        } else {
            AllWeekDetailEvents = new ArrayList<>();
            AllWeekEvents = new ArrayList<>();
            AllRecruits = new ArrayList<>();
            AllGirls = new ArrayList<>();
            weekDetails = new ArrayList<>();
            weekEvents = new ArrayList<>();
            recruits = new ArrayList<>();
            girls = new ArrayList<>();
        }

        // Stops the loader once its result is handled, pairing with the explicit startLoading in
        // onCreateView.
        getLoaderManager().getLoader(GET_WEEK_DETAILS_LOADER_INDEX).stopLoading();
        showProgressBar(false);
        buildUI();
    }

    public void showProgressBar(final Boolean showProgress) {
        // Fades the spinner's alpha first and changes visibility only when the animation ends, so
        // a fade-out stays visible until it finishes.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        binding.eventsLoading.animate().setDuration(shortAnimTime).alpha(
                showProgress ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.eventsLoading.setVisibility(showProgress ? View.VISIBLE
                        : View.GONE);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<WeekDetailsPayLoad> loader) {

    }

    /**
     * Rebuilds every filtered list from scratch, so the data passed in must not be null.
     */
    public void fillData(WeekDetailsPayLoad data) {
        weekDetails = new ArrayList<>();
        weekEvents = new ArrayList<>();
        recruits = new ArrayList<>();
        girls = new ArrayList<>();
        allowedWeeks = new ArrayList<>();


        // allowedWeeks is collected from all detail events whatever their tip or year. After
        // sorting, its first and last entries are the minimum and maximum week.
        for (WeekDetailEvent event : data.getmWeekDetailEvents()) {
            allowedWeeks.add(event.getWeek());
        }

        Collections.sort(allowedWeeks);

        // Each list keeps only the records matching mTip, mWeek and mYear. Detail events compare
        // getTupperTip, while the other three lists compare getTip.
        for (WeekDetailEvent event : data.getmWeekDetailEvents()) {
            if (event.getTupperTip() == mTip && event.getWeek() == mWeek && event.getYear() == mYear) {
                weekDetails.add(event);
            }
        }

        for (WeekEvent event : data.getmWeekEvents()) {
            if (event.getTip() == mTip && event.getWeek() == mWeek && event.getYear() == mYear) {
                weekEvents.add(event);
            }
        }

        for (Recruit recruit : data.getmRecruits()) {
            if (recruit.getTip() == mTip && recruit.getWeek() == mWeek && recruit.getYear() == mYear) {
                recruits.add(recruit);
            }
        }

        for (ActiveGirls girl : data.getmActiveGirls()) {
            if (girl.getTip() == mTip && girl.getWeek() == mWeek && girl.getYear() == mYear) {
                girls.add(girl);
            }
        }

    }

    public int getSemanaDist() {
        return semanaDist;
    }

    public void setSemanaDist(int semanaDist) {
        this.semanaDist = semanaDist;
    }

    /**
     * Scans every period, and the last one whose start and end weeks contain the week wins. It
     * returns 0 when none match. With periods for weeks 1–13 as tip 1 and 14–26 as tip 2, week 14
     * gives 2.
     */
    public int getTip(Integer week) {
        int persisted = 0;
        for (EventsCalendar cal : periods) {
            if (week >= cal.getStartWeek() && week <= cal.getEndWeek()) persisted = cal.getTupperTip();
        }
        return persisted;
    }

    public void buildUI () {
        // Reads weekEvents and girls as filtered by fillData, so it must follow fillData.
        events = new ArrayList<>();

        List<WeekEvent> weekRec = new ArrayList<>(), weekExp = new ArrayList<>(), weekMtg = new ArrayList<>();

        // Each event goes to a bucket by exact type. Types other than the three constants have no
        // case and are dropped.
        for (WeekEvent event : weekEvents) {
            switch (event.getType()) {
                case EXPERIENCE_TYPE:
                    weekExp.add(event);
                    break;
                case UNIT_MEETING_TYPE:
                    weekMtg.add(event);
                    break;
                case RECRUIT_TYPE:
                    weekRec.add(event);
                    break;
            }
        }
        WeekDetailEvent recruitsEvent = new WeekDetailEvent(), activeGirlsEvent = new WeekDetailEvent(), experienceEvent = new WeekDetailEvent(), mtgEvent = new WeekDetailEvent();

        recruitsEvent.setType(RECRUIT_TYPE);
        activeGirlsEvent.setType(ACTIVE_GIRL_TYPE);
        experienceEvent.setType(EXPERIENCE_TYPE);
        mtgEvent.setType(UNIT_MEETING_TYPE);

        recruitsEvent.setWeekEvents(weekRec);
        recruitsEvent.setName(RECRUIT_TITLE);
        recruitsEvent.setIc(R.drawable.ic_reclutamiento);

        activeGirlsEvent.setName(ACTIVE_GIRLS_TITLE);
        // Only the first active-girls record of the week is attached.
        if (girls.size() > 0) activeGirlsEvent.setActiveGirls(girls.get(0));

        experienceEvent.setWeekEvents(weekExp);
        experienceEvent.setName(EXPERIENCE_TITLE);
        experienceEvent.setIc(R.drawable.ic_experiencia_tw);

        mtgEvent.setWeekEvents(weekMtg);
        mtgEvent.setName(UNIT_MEETING_TITLE);
        mtgEvent.setIc(R.drawable.ic_junta_de_unidad);

        // The list shows recruitment, experience and unit meeting headers, in that order.
        events.add(recruitsEvent);
        events.add(experienceEvent);
        events.add(mtgEvent);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Both branches build a fresh adapter from the new events, and setAdapter below attaches
        // it.
        if (mAdapter != null) {
            mAdapter = new WeekEventsRecyclerViewAdapter(getActivity(), events, mListener);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new WeekEventsRecyclerViewAdapter(getActivity(), events, mListener);
        }
        linearLayoutManager.setAutoMeasureEnabled(false);
        linearLayoutManager.setMeasurementCacheEnabled(false);
        linearLayoutManager.isSmoothScrollbarEnabled();
        // The old decoration is removed before a new one is added, so repeated rebuilds don't
        // stack decorations.
        if (mDecoration != null) binding.weekEventsList.removeItemDecoration(mDecoration);
        mDecoration = new ExpandableWeekDetailsDecoration(getActivity());
        binding.weekEventsList.addItemDecoration(mDecoration);
        binding.weekEventsList.setHasFixedSize(false);
        binding.weekEventsList.setAdapter(mAdapter);
        // A new layout manager replaces the previous one on every rebuild.
        binding.weekEventsList.setLayoutManager(linearLayoutManager);
        mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
            }

            @Override
            public void onListItemCollapsed(int position) {
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface WeekDetailsFragmentInteractionListener {
        /**
         * Called with a fragment that the host activity should show.
         */
        void WeekDetailstFragmentInteraction(Fragment fragment);
    }
}
