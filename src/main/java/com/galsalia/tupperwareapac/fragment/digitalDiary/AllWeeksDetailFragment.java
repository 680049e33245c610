/*
 * Shows one period ("tip") of the digital diary as a list of weeks, each with counts of recruit,
 * experience and assembly events plus an active-girls percentage, and lets the user step between
 * periods with arrow buttons. onCreate takes shared lists from the WeekDetailsFragment single
 * instance and DigitalDiaryFragment, and the current tip, week and year from static fields of
 * WeekDetailsActivity. From these it derives the sorted tips that cover the allowed weeks and the
 * weeks of the current tip. onCreateView fills the headers and calls buildUI, which turns
 * getCurrentTipData into a new adapter. The arrow listeners change mTip, rebuild the weeks and
 * call buildUI again. The host must implement AllWeekDetailsInteractionListener, which onAttach
 * checks before onCreate runs.
 */
package com.galsalia.tupperwareapac.fragment.digitalDiary;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.WeekDetailsActivity;
import com.galsalia.tupperwareapac.adapters.AllWeeksRecyclerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentAllWeeksDetailBinding;
import com.galsalia.tupperwareapac.dto.ActiveGirls;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;
import com.galsalia.tupperwareapac.dto.WeekEventsInfo;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllWeeksDetailFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach from the host context; the menu handler uses it to hand the host the
     * WeekDetailsFragment single instance.
     */
    private AllWeekDetailsInteractionListener mListener;
    /**
     * These lists are taken by reference from the WeekDetailsFragment single instance. An empty
     * list stands in when the source is null, so the loops below run zero times instead of
     * failing.
     */
    private List<WeekDetailEvent> allWeekDetailEvents;
    private List<WeekEvent> allWeekEvents;
    private List<Recruit> allRecruits;
    private List<EventsCalendar> calendars;
    private List<ActiveGirls> allGirls;
    /**
     * Starts as the allowed weeks and is then replaced in onCreate by the weeks of the current
     * tip. The arrow listeners replace it again on each step.
     */
    private List<Integer> weeks;
    /**
     * Distinct tip numbers, sorted ascending, whose calendar range contains at least one allowed
     * week. The arrows use the first and last entries as bounds.
     */
    private List<Integer> tips;
    private FragmentAllWeeksDetailBinding binding;
    /**
     * mTip, mWeek and mYear are copied from WeekDetailsActivity statics in onCreate. mTip then
     * changes with the arrows, and mYear filters events and girls.
     */
    private int mTip = 0;
    private int mWeek = 0;
    private int mYear = 0;

    /**
     * Matched exactly against WeekEvent.getType(); events with any other type are not counted.
     */
    private static final String RECRUIT_TYPE = "Reclutamiento";
    private static final String EXPERIENCE_TYPE = "Experiencia";
    private static final String ASSEMBLY_TYPE = "Asamblea";


    public AllWeeksDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static AllWeeksDetailFragment newInstance(String param1, String param2) {
        AllWeeksDetailFragment fragment = new AllWeeksDetailFragment();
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

        allWeekDetailEvents = WeekDetailsFragment.singleInstance().AllWeekDetailEvents != null ?
                WeekDetailsFragment.singleInstance().AllWeekDetailEvents : new ArrayList<WeekDetailEvent>();

        allWeekEvents = WeekDetailsFragment.singleInstance().AllWeekEvents != null ?
                WeekDetailsFragment.singleInstance().AllWeekEvents : new ArrayList<WeekEvent>();

        allRecruits = WeekDetailsFragment.singleInstance().AllRecruits != null ?
                WeekDetailsFragment.singleInstance().AllRecruits : new ArrayList<Recruit>();

        allGirls = WeekDetailsFragment.singleInstance().AllGirls != null ?
                WeekDetailsFragment.singleInstance().AllGirls : new ArrayList<ActiveGirls>();

        weeks = WeekDetailsFragment.singleInstance().allowedWeeks != null ?
                WeekDetailsFragment.singleInstance().allowedWeeks : new ArrayList<Integer>();

        calendars = DigitalDiaryFragment.calendars != null ? DigitalDiaryFragment.calendars :
                new ArrayList<EventsCalendar>();

        // A snapshot taken at creation; later changes to the activity statics do not reach this
        // fragment.
        mTip = WeekDetailsActivity.mTip;
        mWeek = WeekDetailsActivity.mWeek;
        mYear = WeekDetailsActivity.mYear;

        tips = new ArrayList<>();

        // Collects each calendar's tip when any allowed week lies inside its inclusive start–end
        // range, skipping duplicates. Example: calendars tip 1 weeks 1–4 and tip 2 weeks 5–8, with
        // allowed weeks [3, 6], give tips [1, 2].
        for (EventsCalendar calendar : calendars) {
            for (Integer week : weeks) {
                if (week >= calendar.getStartWeek() && week <= calendar.getEndWeek()) {
                    if (!tips.contains(calendar.getTupperTip())) {
                        tips.add(calendar.getTupperTip());
                    }
                }
            }
        }

        // Sorting makes tips.get(0) the lowest tip and the last entry the highest, which the arrow
        // bounds rely on.
        Collections.sort(tips);

        // Every calendar whose tip equals mTip adds its inclusive week range, in calendar order.
        // Tip 2 with weeks 5–8 gives [5, 6, 7, 8]. If no calendar matches, weeks stays empty and
        // the header falls back in onCreateView.
        weeks = new ArrayList<>();
        for (EventsCalendar calendar : calendars) {
            if (mTip == calendar.getTupperTip()) {
                for (int i = calendar.getStartWeek(); i<= calendar.getEndWeek(); i++) {
                    weeks.add(i);
                }
            }
        }

    }

    /**
     * Builds one WeekEventsInfo per entry in weeks, in the same order, which is the row order
     * shown by the adapter.
     */
    public List<WeekEventsInfo> getCurrentTipData() {
        List<WeekEventsInfo> weeksInfListfo = new ArrayList<>();

        for (Integer week : weeks) {
            int recruits = 0;
            int experiences = 0;
            int assemblies = 0;

            for (WeekEvent weekEvent : allWeekEvents) {
                // An event counts only when its week, tip and year all match the week being built,
                // the current mTip and mYear.
                if (week == weekEvent.getWeek() && mTip == weekEvent.getTip() &&
                        mYear == weekEvent.getYear()) {
                    switch (weekEvent.getType()) {
                        case RECRUIT_TYPE:
                            recruits += 1;
                            break;
                        case EXPERIENCE_TYPE:
                            experiences += 1;
                            break;
                        case ASSEMBLY_TYPE:
                            assemblies += 1;
                            break;
                    }
                }
            }

            // Starts from a new ActiveGirls so a percentage is always read. When several entries
            // match, the last one in allGirls wins.
            ActiveGirls activeGirls = new ActiveGirls();
            for (ActiveGirls girls : allGirls) {
                if (week == girls.getWeek() && mTip == girls.getTip() &&
                        mYear == girls.getYear()) {

                    activeGirls = girls;
                }
            }

            WeekEventsInfo activityInfo = new WeekEventsInfo(recruits, experiences, assemblies, week, mTip, activeGirls.getPercentage());
            weeksInfListfo.add(activityInfo);
        }

        return weeksInfListfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_weeks_detail, container, false);

        binding.weekPeriodTxt.setTypeface(TypefaceUtils.getLightTypeface(getActivity()));
        binding.periodNumberTxt.setTypeface(TypefaceUtils.getLightTypeface(getActivity()));
        binding.allPeriodTxt.setTypeface(TypefaceUtils.getLightTypeface(getActivity()));

        // The week range reads the first and last entries, so it is set only when weeks has
        // entries. Otherwise weekPeriodTxt keeps its layout text.
        if (!weeks.isEmpty()) {
            binding.weekPeriodTxt.setText(getContext().getResources().getString(R.string.week_range,
                    weeks.get(0), weeks.get(weeks.size() - 1)));

            // A non-zero promoter flag selects the PV title with an ordinal suffix: mTip 1 or 3
            // gives "1er." or "3er.", and any other value, e.g. 2, gives "2º". Otherwise the CI
            // title shows the bare tip number.
            if (CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter() != 0) {
                binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_pv_title));
                binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_period,
                        mTip == 1 || mTip == 3 ? String.valueOf(mTip) + "er." : String.valueOf(mTip) + "º"));
            } else {
                binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_ci_title));
                binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_tt, mTip));
            }
        } else {
            binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_ci_title));
            binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_tt, mTip));
        }

        // Runs after inflate because both methods read views from binding.
        buildUI();
        setupClickListeners();

        return binding.getRoot();
    }

    public void fillCurrentTipWeeks() {
    }

    /**
     * Creates a fresh adapter from getCurrentTipData on each call, replacing the previous one.
     * This is how an arrow step refreshes the list.
     */
    public void buildUI() {
        RecyclerView allweeksRecycler = binding.allWeeksRecycler;
        allweeksRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        allweeksRecycler.setHasFixedSize(true);

        AllWeeksRecyclerAdapter recyclerAdapter = new AllWeeksRecyclerAdapter(getCurrentTipData());
        allweeksRecycler.setAdapter(recyclerAdapter);
    }

    public void setupClickListeners() {
        binding.nextTipArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tips != null && tips.size() > 0) {
                    // Moves forward only while mTip is at least the lowest tip and below the
                    // highest. The step goes to the next higher tip that has a calendar.
                    if (mTip >= tips.get(0) && mTip < tips.get(tips.size() - 1)) {
                        // Starts from the highest tip and lowers it to the closest calendar tip
                        // above mTip. Example: with tips [1, 2, 4] and mTip 2, no calendar tip
                        // lies between 2 and 4, so nextTip is 4. With mTip 1 it finds 2.
                        int nextTip = tips.get(tips.size() - 1);
                        for (EventsCalendar calendar : calendars) {
                            if (calendar.getTupperTip() > mTip && calendar.getTupperTip() < nextTip) {
                                nextTip = calendar.getTupperTip();
                            }
                        }
                        mTip = nextTip;

                        // Repeats the header choice from onCreateView for the new mTip.
                        if (CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter() != 0) {
                            binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_pv_title));
                            binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_period,
                                    mTip == 1 || mTip == 3 ? String.valueOf(mTip) + "er." : String.valueOf(mTip) + "º"));
                        } else {
                            binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_ci_title));
                            binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_tt, mTip));
                        }

                        // Rebuilds weeks for the new tip the same way onCreate does, so
                        // getCurrentTipData and the range text follow the new period.
                        weeks = new ArrayList<>();
                        for (EventsCalendar calendar : calendars) {
                            if (mTip == calendar.getTupperTip()) {
                                for (int i = calendar.getStartWeek(); i<= calendar.getEndWeek(); i++) {
                                    weeks.add(i);
                                }
                            }
                        }

                        binding.weekPeriodTxt.setText(getContext().getResources().getString(R.string.week_range,
                                weeks.get(0), weeks.get(weeks.size() - 1)));

                        // Rebuilds the list only after mTip and weeks are both updated, because
                        // getCurrentTipData reads both.
                        buildUI();
                    }
                }
            }
        });

        binding.backTipArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tips != null && tips.size() > 0) {
                    // Moves back only while mTip is above the lowest tip and not above the
                    // highest, so at the lowest tip a click does nothing.
                    if (mTip > tips.get(0) && mTip <= tips.get(tips.size() - 1)) {
                        // Starts from the lowest tip and raises it to the closest calendar tip
                        // below mTip. Example: with tips [1, 2, 4] and mTip 4, the scan finds 2,
                        // so previousTip is 2.
                        int previousTip = tips.get(0);
                        for (EventsCalendar calendar : calendars) {
                            if (calendar.getTupperTip() < mTip && calendar.getTupperTip() > previousTip) {
                                previousTip = calendar.getTupperTip();
                            }
                        }
                        mTip = previousTip;

                        if (CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter() != 0) {
                            binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_pv_title));
                            binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_period,
                                    mTip == 1 || mTip == 3 ? String.valueOf(mTip) + "er." : String.valueOf(mTip) + "º"));
                        } else {
                            binding.allPeriodTxt.setText(getContext().getResources().getString(R.string.header_ci_title));
                            binding.periodNumberTxt.setText(getContext().getResources().getString(R.string.header_title_tt, mTip));
                        }

                        // Recomputes weeks for the earlier tip so the header range and rows match
                        // it.
                        weeks = new ArrayList<>();
                        for (EventsCalendar calendar : calendars) {
                            if (mTip == calendar.getTupperTip()) {
                                for (int i = calendar.getStartWeek(); i<= calendar.getEndWeek(); i++) {
                                    weeks.add(i);
                                }
                            }
                        }

                        binding.weekPeriodTxt.setText(getContext().getResources().getString(R.string.week_range,
                                weeks.get(0), weeks.get(weeks.size() - 1)));

                        buildUI();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener,
        // because the menu handler calls mListener without a null check.
        if (context instanceof AllWeekDetailsInteractionListener) {
            mListener = (AllWeekDetailsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AllWeekDetailsInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates menu_week_details into the menu passed in, using the activity's inflater.
        getActivity().getMenuInflater().inflate(R.menu.menu_week_details, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){

            // Passes the WeekDetailsFragment single instance to the host so it can switch to that
            // view.
            case R.id.change_week_details_view:
                mListener.AllWeekDetailInteraction(WeekDetailsFragment.singleInstance());
                return true;

            // Casts the activity to WeekDetailsActivity, so the up button works only when that
            // class hosts this fragment.
            case android.R.id.home:
                ((WeekDetailsActivity)getActivity()).backFromActivity();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Implemented by the host activity to receive the fragment it should show next.
     */
    public interface AllWeekDetailsInteractionListener {
        void AllWeekDetailInteraction(Fragment fragment);
    }

}
