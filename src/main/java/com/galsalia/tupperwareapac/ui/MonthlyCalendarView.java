/*
 * Compound view that shows one month as a 7 × 5 grid of days starting on a Monday, with
 * week-of-year labels, a month title, previous/next buttons, and colored periods taken from a list
 * of EventsCalendar. The constructor inflates the binding and then calls drawUI. drawUI waits for
 * the first layout pass, takes the cell size from weekHeaderReference, shuffles a color per period
 * and then calls drawCalendarUI. drawCalendarUI builds the 35 MonthlyEvent cells, colors the days
 * between each period's start and end, marks start and end days, picks the dominant tip number and
 * installs a new adapter. cal holds the displayed month. mEvents, colors and the measured cell
 * size are shared between these calls.
 */
package com.galsalia.tupperwareapac.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MonthlyEventsViewAdapter;
import com.galsalia.tupperwareapac.databinding.MonthlyCalendarViewLayoutBinding;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.dto.MonthlyEvent;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MonthlyCalendarView extends LinearLayout {


    /**
     * Pattern that parseDate applies to the period start and end strings: day-month-year with
     * two-digit day and month.
     */
    private String calendarFormat = "dd-MM-yyyy";
    /**
     * Header text "month name year". The locale is US for the Indian flavor, es-MX for the Mexico
     * flavor and id-ID otherwise.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy", FlavorUtil.isIndianFlavor() ? Locale.US : FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID"));
    /**
     * Only the month of this calendar matters: the buttons shift it and drawCalendarUI works on a
     * clone. Its time of day is kept in every grid cell.
     */
    private Calendar cal = Calendar.getInstance(FlavorUtil.isIndianFlavor() ? Locale.US : FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID"));

    private Context context;
    private int month;
    private int year;
    private static final int WEEK_COLUMNS = 7;
    /**
     * Five rows of seven days.
     */
    private static final int MAX_CALENDAR_COLUMN = 35;
    /**
     * Divisor that turns the week header's height into one row height.
     */
    private static final int weeksHeaderIndex = 5;
    private int dayWidth = 0;
    private int dayHeight = 0;

    /**
     * Chooses PV or TT period names and the header wording.
     */
    private Boolean isPromoter = false;

    private List<EventsCalendar> mEvents;

    private MonthlyEventsViewAdapter monthlyViewAdapter;

    private List<Integer> colors;

    private MonthlyCalendarViewLayoutBinding binding;

    /**
     * Indices into the weeks list built by drawCalendarUI, one per grid row label.
     */
    private static final int FIRST_MONTH_WEEK = 0;
    private static final int SECOND_MONTH_WEEK = 1;
    private static final int THIRD_MONTH_WEEK = 2;
    private static final int FOURTH_MONTH_WEEK = 3;
    private static final int FIFTH_MONTH_WEEK = 4;

    public MonthlyCalendarView(Context context) {

        this(context, null);
    }

    /**
     * The binding must be inflated before drawUI, because drawUI reads
     * binding.weekHeaderReference. The buttons redraw directly, reusing the measured cell size and
     * the existing colors.
     */
    public MonthlyCalendarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initUIDataBinding();

        drawUI();

        binding.previousMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cal.add(Calendar.MONTH, -1);
                drawCalendarUI();
            }
        });

        binding.nextMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cal.add(Calendar.MONTH, +1);
                drawCalendarUI();
            }
        });
    }

    public MonthlyCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public List<EventsCalendar> getEvents() {
        return mEvents;
    }

    /**
     * Redrawing happens on the next layout pass through drawUI, which also reshuffles the period
     * colors.
     */
    public void setEvents(List<EventsCalendar> events, Boolean isPromoter) {
        this.isPromoter = isPromoter;
        this.mEvents = events;
        drawUI();
    }

    private void initUIDataBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_calendar_view_layout,this,true);
    }

    private void drawCalendarUI() {
        List<MonthlyEvent> events = new ArrayList<>();

        Calendar monthCalendar = (Calendar) cal.clone();

        List<Integer> weeks = new ArrayList<>();

        int currentWeek = 0;

        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        monthCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        // Move back to the Monday of the first week shown in the grid
        int firstDayPosition = monthCalendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2. If the 1st is a Wednesday (4), (4 - 2 + 7)
        // % 7 = 2 days back. A Sunday gives 6 and a Monday gives 0.
        int backDays = (firstDayPosition - Calendar.MONDAY + WEEK_COLUMNS) % WEEK_COLUMNS;

        monthCalendar.add(Calendar.DAY_OF_MONTH, -backDays);

        // The week number is read after advancing, so a week is recorded on its second day and
        // then on each following Monday. After 35 days, weeks holds six entries, the last being
        // the week after the grid, and setWeeks reads only the first five.
        while (events.size() < MAX_CALENDAR_COLUMN) {

            MonthlyEvent dayValueMonth = new MonthlyEvent(monthCalendar.getTime());
            events.add(dayValueMonth);
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);

            if (currentWeek != monthCalendar.get(Calendar.WEEK_OF_YEAR)) {
                currentWeek = monthCalendar.get(Calendar.WEEK_OF_YEAR);
                weeks.add(currentWeek);
            }

        }

        setWeeks(weeks);

        int i = 0;

        // colors is indexed per period, so it must hold at least mEvents.size() entries, which
        // generateRandomColorReference guarantees for the list measured in drawUI.
        if (mEvents != null) {
            for (EventsCalendar eventsCalendar : mEvents) {
                eventsCalendar.setColor(colors.get(i));
                i++;
            }

            // Fills the days inside each period first, so the start and end marking below
            // overwrites those two days.
            setTupperTipColor(events, mEvents);

            // A grid day counts as a period's start day when its week-of-year, year and weekday
            // all match the parsed start date. A start string that fails to parse is logged and
            // skipped for that cell.
            for (EventsCalendar eventsCalendar : mEvents) {
                for (MonthlyEvent event : events) {

                    Calendar eventStartDateCal;
                    Calendar eventDateCal;

                    try {
                        eventStartDateCal = Calendar.getInstance();
                        eventStartDateCal.setTime(parseDate(eventsCalendar.getStartDate()));

                        eventDateCal = Calendar.getInstance();
                        eventDateCal.setTime(event.getEventDate());

                        if ((eventDateCal.get(Calendar.WEEK_OF_YEAR) == eventStartDateCal.get(Calendar.WEEK_OF_YEAR)) && eventDateCal.get(Calendar.YEAR) == eventStartDateCal.get(Calendar.YEAR) && (eventDateCal.get(Calendar.DAY_OF_WEEK) == eventStartDateCal.get(Calendar.DAY_OF_WEEK))) {
                            event.setEventTitle(eventsCalendar.getStartPeriodTitle());
                            event.setEventName(isPromoter ? eventsCalendar.getStartPVPeriodName() : eventsCalendar.getStartTTPeriodName());
                            event.setType(MonthlyEvent.START_PERIOD_TYPE);
                            event.setColor(eventsCalendar.getColor());
                            event.setTupperTip(eventsCalendar.getTupperTip());
                            event.isStartPeriodEvent(true);

                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The end pass runs after the start pass for the same period, so a day that is
                // both start and end ends up as END_PERIOD_TYPE. Later periods in mEvents
                // overwrite earlier ones.
                for (MonthlyEvent event : events) {

                    Calendar eventEndDateCal;
                    Calendar eventDateCal;

                    try {

                        eventEndDateCal = Calendar.getInstance();
                        eventEndDateCal.setTime(parseDate(eventsCalendar.getEndDate()));

                        eventDateCal = Calendar.getInstance();
                        eventDateCal.setTime(event.getEventDate());

                        if ((eventDateCal.get(Calendar.WEEK_OF_YEAR) == eventEndDateCal.get(Calendar.WEEK_OF_YEAR)) && eventDateCal.get(Calendar.YEAR) == eventEndDateCal.get(Calendar.YEAR) && (eventDateCal.get(Calendar.DAY_OF_WEEK) == eventEndDateCal.get(Calendar.DAY_OF_WEEK))) {
                            event.setEventTitle(eventsCalendar.getEndPeriodTitle());
                            event.setEventName(isPromoter ? eventsCalendar.getEndPVPeriodName() : eventsCalendar.getEndTTPeriodName());
                            event.setType(MonthlyEvent.END_PERIOD_TYPE);
                            event.setColor(eventsCalendar.getColor());
                            event.setTupperTip(eventsCalendar.getTupperTip());
                            event.isEndPeriodEvent(true);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String currentMonthYear = formatter.format(cal.getTime());
        binding.displayCurrentDate.setText(currentMonthYear);

        // The cell size is zero until drawUI's layout listener has run. Before that, the adapter
        // gets no size and the tip header is left unchanged.
        if (dayWidth > 0 && dayHeight > 0) {
            int currentTupperTip = getCurrentMonthTip(events);
            if (isPromoter) {
                // The promoter header uses the suffix "er." for tips 1 and 3 and the º sign
                // otherwise, e.g. 2 becomes "2º".
                binding.tupperTipTitle1.setText(context.getResources().getString(R.string.header_title_period,
                        String.valueOf(currentTupperTip) + ((currentTupperTip == 1 || currentTupperTip == 3) ? "er." :  "\u00ba")));
            } else {
                binding.tupperTipTitle1.setText(context.getResources().getString(R.string.header_title_tt,
                        currentTupperTip));
            }
            monthlyViewAdapter = new MonthlyEventsViewAdapter(context, events, dayWidth, dayHeight);

        } else {
            monthlyViewAdapter = new MonthlyEventsViewAdapter(context, events);
        }

        // Seven columns turn the 35 cells into five week rows, matching the five week labels.
        binding.monthlyRecyclerView.setLayoutManager(new GridLayoutManager(context, WEEK_COLUMNS));
        binding.monthlyRecyclerView.setHasFixedSize(true);
        binding.monthlyRecyclerView.setAdapter(monthlyViewAdapter);
    }

    /**
     * The comparison is strict and uses full timestamps. Grid days carry cal's time of day, while
     * parsed dates fall at midnight. So a start day past midnight qualifies and an end day does
     * not. When periods overlap, the later one in the list wins.
     */
    private void setTupperTipColor(List<MonthlyEvent> events, List<EventsCalendar> eventsCalendars) {
        for (MonthlyEvent event : events) {

            Calendar eventCalendar = Calendar.getInstance();
            eventCalendar.setTime(event.getEventDate());

            for (EventsCalendar eventsCalendar : eventsCalendars) {

                try {
                    if (event.getEventDate().after(parseDate(eventsCalendar.getStartDate())) && event.getEventDate().before(parseDate(eventsCalendar.getEndDate()))) {
                        event.setColor(eventsCalendar.getColor());
                        event.setTupperTip(eventsCalendar.getTupperTip());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns the tip number with the longest run of consecutive cells. The first pass records
     * each finished run's length (extra days after the first), and the largest is the target. The
     * second pass checks the count before handling each day, so the run just ending is credited.
     * Example: tips 0,0,3,3,3,4 record runs 2 and 2. The target is 2, reached first by tip 0 and
     * then by tip 3, so 3 is returned: on ties the later run wins.
     */
    private int getCurrentMonthTip(List<MonthlyEvent> events) {

        List<Integer> tipDayCount = new ArrayList<>();

        int tupperTip = 0;
        int count = 0;

        for (MonthlyEvent event : events) {
            if (event.getTupperTip() != tupperTip) {
                tipDayCount.add(count);
                count = 0;
            } else {
                count++;
            }

            tupperTip = event.getTupperTip();
        }

        Collections.sort(tipDayCount);

        int currentTip = 0;
        tupperTip = 0;
        count = 0;

        for (MonthlyEvent event : events) {
            // With no recorded run (every cell has the same tip), currentTip stays 0.
            if (tipDayCount.size() > 0) {
                if (count == tipDayCount.get(tipDayCount.size() - 1))
                    currentTip = tupperTip;
            }
            if (event.getTupperTip() != tupperTip) {
                count = 0;
            } else {
                count++;
            }

            tupperTip = event.getTupperTip();
        }
        return currentTip;

    }

    /**
     * The listener removes itself on its first call, so each drawUI call causes exactly one
     * measure-and-redraw. The removal method was renamed in API 16, hence the version branch.
     */
    public void drawUI() {

        ViewTreeObserver vto = binding.weekHeaderReference.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    binding.weekHeaderReference.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.weekHeaderReference.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                dayWidth = binding.weekHeaderReference.getWidth();
                // The header height spans all five rows, so one cell is a fifth of it.
                dayHeight = binding.weekHeaderReference.getHeight() / weeksHeaderIndex;
                Log.d("MONTH HEADER WIDTH", String.valueOf(dayWidth));
                Log.d("MONTH HEADER HEIGHT", String.valueOf(dayHeight));

                if (mEvents != null) {
                    // Colors are reshuffled each time, so periods can change color between
                    // layout-triggered redraws.
                    colors = generateRandomColorReference(mEvents.size());
                } else {
                    colors = new ArrayList<>();
                }

                drawCalendarUI();
            }
        });

    }


    /**
     * A new formatter is built per call. Text not matching calendarFormat throws ParseException,
     * which every caller logs and skips.
     */
    public Date parseDate(String string) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(calendarFormat,
                FlavorUtil.isIndianFlavor() ? Locale.US : FlavorUtil.isMexicoFlavor() ? new Locale("es", "MX") : new Locale("id", "ID"));
        return dateFormat.parse(string);
    }

    /**
     * Requires at least five entries. drawCalendarUI always supplies six.
     */
    public void setWeeks(List<Integer> weeks) {
        binding.monthWeek1.setText(weeks.get(FIRST_MONTH_WEEK).toString());
        binding.monthWeek2.setText(weeks.get(SECOND_MONTH_WEEK).toString());
        binding.monthWeek3.setText(weeks.get(THIRD_MONTH_WEEK).toString());
        binding.monthWeek4.setText(weeks.get(FOURTH_MONTH_WEEK).toString());
        binding.monthWeek5.setText(weeks.get(FIFTH_MONTH_WEEK).toString());
    }

    /**
     * The 12 palette colors are repeated until there are at least size entries, e.g. 15 periods
     * need 24 entries, and then shuffled. With 12 or fewer periods, each period takes a different
     * palette slot.
     */
    private ArrayList<Integer> generateRandomColorReference(int size) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.tupper_yellow));
        colors.add(getResources().getColor(R.color.tupper_lime));
        colors.add(getResources().getColor(R.color.tupper_green));
        colors.add(getResources().getColor(R.color.tupper_teal));
        colors.add(getResources().getColor(R.color.tupper_plum));
        colors.add(getResources().getColor(R.color.tupper_magenta));
        colors.add(getResources().getColor(R.color.tupper_red));
        colors.add(getResources().getColor(R.color.tupper_orange));
        colors.add(getResources().getColor(R.color.tupper_brown));
        colors.add(getResources().getColor(R.color.tupper_purple));
        colors.add(getResources().getColor(R.color.tupper_turquoise));
        colors.add(getResources().getColor(R.color.tupper_blue));

        ArrayList<Integer> colorCodesTemp = new ArrayList<>();
        colorCodesTemp.addAll(colors);

        while (colorCodesTemp.size() < size) {
            colorCodesTemp.addAll(colors);
        }

        Random rnd = new Random();
        // Fisher–Yates shuffle: each position from the end swaps with a random index in [0, i], so
        // every order is equally likely.
        for (int i = colorCodesTemp.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int temp = colorCodesTemp.get(index);
            colorCodesTemp.set(index, colorCodesTemp.get(i));
            colorCodesTemp.set(i, temp);
        }


        return colorCodesTemp;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

    }
}
