/*
 * Draws a weekly calendar of seven day rows, Monday to Sunday, each laid out along a 24-hour axis
 * where one hour is a ninth of the screen width. The constructor fixes the current week and draws
 * the day headers and hour labels. setEvents waits for the next layout pass, then measures the
 * rows, splits events that run past a day's end into per-day pieces, marks overlaps per day and
 * builds one rounded coloured block per event. Week navigation moves a shared Calendar, redraws
 * the headers and rebuilds the blocks from stored working copies. Two static listeners receive the
 * selected week, per-type event counts and event taps.
 */
package com.galsalia.tupperwareapac.ui;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.WeeklyCalendarViewBinding;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Drawing state lives in fields that several methods share. drawAxis sets week and year,
 * drawHoursRow sets timeDivisor, and the layout pass sets rowWidth and rowHeight. buildEventsUI
 * reads all of them, so those steps have to run first.
 */
public class WeeklyCalendarView extends LinearLayout {
    /**
     * Both values go to TextView.setTextSize, which reads them as scaled pixels (sp).
     */
    private static final float HOUR_TEXT_SIZE = 10;
    private static final float EVENT_NAME_TEXT_SIZE = 9;
    /**
     * Pixel gaps: the first sits above each day row's content, the second between stacked
     * overlapping blocks.
     */
    private static final int EVENT_PADDING_TOP = 3;
    private static final int OVERLAPPING_EVENT_PADDING_TOP = 2;
    private static final int HOURS_IN_DAY = 24;
    private static final int BORDER = 1;
    /**
     * Pixel width of each hour marker drawn by addTimeDivisor; the marker margins subtract it so
     * the markers stay exactly one hour apart.
     */
    private static final int DIVISOR_WIDTH = 7;
    /**
     * The screen width in pixels is divided by this to get one hour's width, e.g. 1080 / 9 = 120
     * pixels per hour.
     */
    private static final int TIME_DIVISOR = 9;
    /**
     * Amounts passed to Calendar.add on WEEK_OF_YEAR by the navigation methods.
     */
    private static final int NEXT_WEEK = 1;
    private static final int PREVIOUS_WEEK = -1;
    /**
     * Row numbers as returned by getRealDayOfWeek, Monday 1 to Sunday 7, not Calendar's own
     * values. TUESDAY is also passed to setFirstDayOfWeek, where 2 means Calendar.MONDAY, and
     * MONDAY is used as a one-day step.
     */
    private static final int MONDAY = 1, TUESDAY = 2, WEDNESDAY = 3, THURSDAY = 4, FRIDAY = 5, SATURDAY = 6, SUNDAY = 7;
    /**
     * Profile codes mapped to colours by getEventColor; any other value gets the first profile's
     * colour.
     */
    public static final int EVENT_PROFILE_1 = 1;
    public static final int EVENT_PROFILE_2 = 2;
    public static final int EVENT_PROFILE_3 = 3;
    /**
     * Type codes mapped to icons by getEventIcon.
     */
    public static final int EVENT_TYPE_RECLUTAMIENTO = 1;
    public static final int EVENT_TYPE_EXPERIENCIA = 2;
    public static final int EVENT_TYPE_UNIDAD = 3;
    public static final int EVENT_TYPE_NOMBRAMIENTO = 4;
    public static final int EVENT_TYPE_ASAMBLEA = 5;
    private Context mainContext;
    /**
     * Both stay 0 until the first layout pass in drawCalendarUI measures the week container and
     * the Monday row. buildEventsUI sizes every day row from them.
     */
    private Integer rowWidth = 0, rowHeight = 0;
    /**
     * allEvents is the list given to setEvents. backUpEvents holds clones of those events plus the
     * extra per-day pieces made by getMultiDayEvents, and every rebuild after week navigation
     * starts from it.
     */
    private List<DiaryEvent> allEvents,backUpEvents;
    /**
     * Pixel width of one hour, set by drawHoursRow and reused for the hour markers in each day
     * row.
     */
    private Integer timeDivisor;
    /**
     * These are static, so every instance shares one pair of listeners. The constructor calls
     * weekInterface at once, so it must be assigned before this view is inflated; eventInterface
     * must be set before any event block is tapped.
     */
    public static weekInteraction weekInterface;
    public static eventsInteraction eventInterface;
    /**
     * Week number and week-based year of the displayed Monday, refreshed by drawAxis. An event is
     * shown only when its own week and year equal these.
     */
    private Integer week = 0, year = 0, month = 0;
    private WeeklyCalendarViewBinding binding;
    /**
     * Holds the Monday of the displayed week; only previousWeekUI and nextWeekUI move it.
     */
    private Calendar mCalendar;

    public WeeklyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mainContext = context;
        initUIDataBinding();
        // The locale follows the app flavour. The same three-way choice is repeated wherever a
        // Calendar or date format is made, so week numbers and day names agree across methods.
        mCalendar = Calendar.getInstance(FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        // TUESDAY is 2, which is Calendar.MONDAY, so weeks start on Monday and the next line moves
        // the calendar back to this week's Monday.
        mCalendar.setFirstDayOfWeek(TUESDAY);
        mCalendar.set(Calendar.DAY_OF_WEEK, mCalendar.getFirstDayOfWeek());
        // mCalendar itself is passed, not a copy, so a listener that changes it also moves the
        // week this view shows.
        weekInterface.weekSelected(mCalendar);
        // These run before layout, so the hours row built here takes its height from an unmeasured
        // view; drawCalendarUI clears and rebuilds it once sizes are known.
        drawAxis();
        drawHoursRow();
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(mainContext);
        // Non-promoters (flag 0) see the tip together with the week in the header; everyone else
        // sees only the tip period.
        if(currentSessionHelper.getUserInformation().getIsPromoter()==0)
            binding.tupperTipTitle1.setText(context.getString(R.string.header_title_tt2, currentSessionHelper.getTip(),currentSessionHelper.getWeek()));
        else
            binding.tupperTipTitle1.setText(context.getString(R.string.header_title_period, String.valueOf(currentSessionHelper.getTip())));
        binding.nextWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextWeekUI();
            }
        });
        binding.previousWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                previousWeekUI();
            }
        });
    }

    public WeeklyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout and attaches it to this view, so every binding field refers to children
     * of this view. The two-argument constructor calls it before anything touches binding.
     */
    public void initUIDataBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mainContext), R.layout.weekly_calendar_view, this, true);
    }

    public WeeklyCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Measuring and drawing wait for the next global layout, because widths and heights read
     * before layout are 0. Each call registers a fresh listener.
     */
    public void drawCalendarUI() {
        final ViewTreeObserver observer = binding.getRoot().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so its body runs once per drawCalendarUI
                // call. The older method name is the one available below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                LinearLayout header = binding.weekContent;
                LinearLayout firstRow = binding.mondayLinear;
                /* get the width of the complete week row */
                rowWidth = header.getWidth();
                // Every day row will get the Monday row's height.
                rowHeight = firstRow.getHeight();
                Log.d("WIDTH HEADER", String.valueOf(header.getWidth()));
                Log.d("HEIGHT ROW", String.valueOf(firstRow.getWidth()));
                // Drops the hours row built in the constructor and rebuilds it now that the layout
                // is measured.
                binding.weekContent.removeAllViews();
                drawHoursRow();
                // With no events set, nothing but the cleared container remains.
                if (allEvents != null) {
                    for (DiaryEvent eventToBuild : allEvents) {
                        // Set on the caller's own event objects before they are cloned, so the
                        // clones carry the parent width; the split pieces later take it from their
                        // original.
                        eventToBuild.setParentWidth(rowWidth);
                    }
                    // Rebuilt from allEvents on every layout pass. If clone fails partway, the
                    // list holds only the events cloned before the failure.
                    backUpEvents = new ArrayList<>();
                    try {
                        for (DiaryEvent event : allEvents) {
                            backUpEvents.add((DiaryEvent) event.clone());
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    // Splitting must come first, so each piece sits on its own day when overlaps
                    // are marked per day. Overlaps must be marked before buildEventsUI, which
                    // reads those flags.
                    getMultiDayEvents();//method to extract the multi days events
                    getOverlappingEvents();//method to get the overlapping events by day
                    buildEventsUI();
                    invalidate();
                }
            }
        });
    }

    /**
     * Moves back one week and rebuilds. drawAxis must run before getOverlappingEvents because it
     * refreshes week and year, which decide which events belong to the shown week. The pieces made
     * on the first draw are already in backUpEvents, so splitting is not repeated. Before the
     * first layout pass backUpEvents is null, and only headers and hours are drawn.
     */
    public void previousWeekUI() {
        mCalendar.add(Calendar.WEEK_OF_YEAR, PREVIOUS_WEEK);
        weekInterface.weekSelected(mCalendar);
        binding.weekContent.removeAllViews();
        drawAxis();
        drawHoursRow();
        if (backUpEvents != null) {
            getOverlappingEvents();//method to get the overlapping events by day
            buildEventsUI();
        }
        invalidate();
    }

    /**
     * Same steps as previousWeekUI, one week forward.
     */
    public void nextWeekUI() {
        mCalendar.add(Calendar.WEEK_OF_YEAR, NEXT_WEEK);
        weekInterface.weekSelected(mCalendar);
        binding.weekContent.removeAllViews();
        drawAxis();
        drawHoursRow();
        if (backUpEvents != null) {
            getOverlappingEvents();//method to get the overlapping events by day
            buildEventsUI();
        }
        invalidate();
    }

    public List<DiaryEvent> getEvents() {
        return allEvents;
    }

    /**
     * Only stores the list and schedules drawing; the events appear after the next layout pass,
     * not when this returns.
     */
    public synchronized void setEvents(List<DiaryEvent> events) {
        this.allEvents = events;
        drawCalendarUI();
    }

    /**
     * Works on a clone so stepping day by day leaves mCalendar on Monday. The header shows the
     * Monday's month and year, so a week that crosses a month end is titled with the month it
     * starts in.
     */
    public void drawAxis() {
        Calendar calendar = (Calendar) mCalendar.clone();
        // Today is read once per call. A column is highlighted only when its month, year and day
        // of month all match today's.
        Calendar calendarToday = Calendar.getInstance(FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        // These fields are read later by getOverlappingEvents and buildEventsUI to filter events
        // for this week.
        week = calendar.get(Calendar.WEEK_OF_YEAR);
        year = getWeekYear(calendar);
        month = calendar.get(Calendar.MONTH);
        /* Header */
        binding.weekHeader.setText(getMonth(calendar) + " " + getYear(calendar));
        /***Monday***/
        /* Day of the Month */
        binding.mondayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.mondayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.mondayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.mondayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.mondaySubtitle.setText(getDayOfWeek(calendar));
        binding.mondaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Tuesday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.tuesdayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.tuesdayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.tuesdayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.tuesdayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.tuesdaySubtitle.setText(getDayOfWeek(calendar));
        binding.tuesdaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Wednesday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.wednesdayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.wednesdayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.wednesdayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.wednesdayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.wednesdaySubtitle.setText(getDayOfWeek(calendar));
        binding.wednesdaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Thursday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.thursdayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.thursdayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.thursdayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.thursdayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.thursdaySubtitle.setText(getDayOfWeek(calendar));
        binding.thursdaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Friday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.fridayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.fridayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.fridayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.fridayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.fridaySubtitle.setText(getDayOfWeek(calendar));
        binding.fridaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Saturday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.saturdayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.saturdayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.saturdayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.saturdayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.saturdaySubtitle.setText(getDayOfWeek(calendar));
        binding.saturdaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /***Sunday***/
        /* Day of the Month */
        calendar.add(Calendar.DATE, MONDAY);
        binding.sundayTitle.setText(getDayOfMonth(calendar));
        if (calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)) {
            binding.sundayTitle.setTextColor(mainContext.getResources().getColor(R.color.tupper_purple));
        } else {
            binding.sundayTitle.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
        }
        binding.sundayTitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Day of the Week */
        binding.sundaySubtitle.setText(getDayOfWeek(calendar));
        binding.sundaySubtitle.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
        /* Add a day to the calendar for the next week */
        calendar.add(Calendar.DATE, MONDAY);
    }

    /**
     * mainContext must be an Activity, because it is cast to read the display size.
     */
    public void drawHoursRow() {
        /* Hour Row for each day*/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mainContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // One hour's pixel width, e.g. a 1080-pixel-wide screen gives 120, so the 24 hours span
        // 2880 pixels.
        timeDivisor = displayMetrics.widthPixels / TIME_DIVISOR;
        /* Get the params of the row */
        ((Activity) mainContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int hourWidth = timeDivisor;
        // All 24 hour cells share these params: one hour wide, and as tall as hoursRow is at the
        // moment of the call.
        LayoutParams llParams = new LayoutParams(hourWidth, binding.hoursRow.getHeight());
        LinearLayout hoursLayout = new LinearLayout(getContext());
        hoursLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hoursLayout.setOrientation(LinearLayout.HORIZONTAL);
        /* Build the hours row */
        for (int i = 0; i < HOURS_IN_DAY; i++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(llParams);
            TextView txtHour = new TextView(getContext());
            txtHour.setText(i + ":00");
            txtHour.setTextSize(HOUR_TEXT_SIZE);
            txtHour.setTypeface(TypefaceUtils.getNormalTypeface(mainContext));
            txtHour.setTextColor(mainContext.getResources().getColor(R.color.week_weekly_days_text_color));
            linearLayout.addView(txtHour);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setBackgroundResource(R.drawable.hours_border);
            hoursLayout.addView(linearLayout);
        }
        binding.weekContent.addView(hoursLayout);
    }

    /**
     * Builds one horizontal row per day, Monday to Sunday, adds them to weekContent after the
     * hours row, and then reports the week's event counts to weekInterface.
     */
    public void buildEventsUI() {
        /* calculate the events positions*/
        List<DiaryEvent> eventsList = new ArrayList<>();
        List<DiaryEvent> modifiedEventsRow = new ArrayList<>();
        /* clone the modified events */
        try {
            for (DiaryEvent event : backUpEvents) {
                eventsList.add((DiaryEvent) event.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        LayoutParams llRowParams = new LayoutParams(rowWidth,rowHeight);
        /* Add week days rows */
        for (int dayInRow = 1; dayInRow <= 7; dayInRow++) {
            LinearLayout linearLayoutDay = new LinearLayout(getContext());
            linearLayoutDay.setLayoutParams(llRowParams);
            linearLayoutDay.setBackgroundColor(mainContext.getResources().getColor(R.color.red_ripple_base));
            linearLayoutDay.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutDay.setPadding(0, EVENT_PADDING_TOP, 0, 0);
            linearLayoutDay.setTag("events row " + dayInRow);
            /* Add events to a single row*/
            Boolean eventAdded = false;
            /* Boolean to add a time divisor to a row */
            Boolean addDivisor = false;
            /* Calculate the first position of the event in the row */
            int previousPosition = rowWidth;
            List<DiaryEvent> allEventsForDay = new ArrayList<>();
            List<Integer> overlapAreas = new ArrayList<>();
            for (DiaryEvent eventToBuild : eventsList) {
                Calendar eventCal = Calendar.getInstance(FlavorUtil.isIndianFlavor()? Locale.US :
                        (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
                eventCal.setFirstDayOfWeek(TUESDAY);
                eventCal.setTime(eventToBuild.getStart());
                // Converts to the Monday-first numbering so the event lands in the matching row;
                // week and week-based year must also match the shown week.
                int eventDay = getRealDayOfWeek(eventCal.get(Calendar.DAY_OF_WEEK));
                int eventWeek = eventCal.get(Calendar.WEEK_OF_YEAR);
                int eventYear = getWeekYear(eventCal);
                if (eventDay == dayInRow && week == eventWeek && year == eventYear) {
                    allEventsForDay.add(eventToBuild);
                }
            }
            /* group consecutive overlapping events and give every event of a group
               the size of its group as overlapping index */
            int numberofOverlappingEvents = 0;
            List<DiaryEvent> overlappingEventsForDay = new ArrayList<>();
            /* Order the array to add the first events at first */
            allEventsForDay = orderEvents(allEventsForDay);
            DiaryEvent lastEvent = null;
            for (DiaryEvent eventToBuild : allEventsForDay) {
                // An overlapping event equal to the day's last event joins the open group and
                // closes it straight away, since no later event can close it.
                if (eventToBuild.isOverlapping() && eventToBuild.equals(allEventsForDay.get(allEventsForDay.size() - 1))) {
                    /* This is the last event of the day, so close the current group */
                    overlappingEventsForDay.add(eventToBuild);
                    numberofOverlappingEvents++;
                    overlapAreas.add(numberofOverlappingEvents);
                    for (DiaryEvent overlapEvent : overlappingEventsForDay) {
                        overlapEvent.setOverlappingIndex(numberofOverlappingEvents);
                    }
                    overlappingEventsForDay = new ArrayList<>();
                    numberofOverlappingEvents = 0;
                } else {
                    // A non-overlapping event after an overlapping one closes the open group. Two
                    // non-overlapping events in a row change nothing.
                    if (lastEvent != null
                            && !eventToBuild.isOverlapping()
                            && lastEvent.isOverlapping()) {
                        /* We have an overlap finished, so add to the collection */
                        overlapAreas.add(numberofOverlappingEvents);
                        for (DiaryEvent overlapEvent : overlappingEventsForDay) {
                            overlapEvent.setOverlappingIndex(numberofOverlappingEvents);
                        }
                        overlappingEventsForDay = new ArrayList<>();
                        numberofOverlappingEvents = 0;
                    } else if (eventToBuild.isOverlapping()) {
                        if (lastEvent != null) {
                            // An overlapping event that does not touch the previous one starts a
                            // new group. The old group gets its count, which is recorded as an
                            // area only if the previous event was itself flagged.
                            if (!isOverlap(lastEvent, eventToBuild)) {
                                /* The previous group ended, so start a new one with this event */
                                for (DiaryEvent overlapEvent : overlappingEventsForDay) {
                                    overlapEvent.setOverlappingIndex(numberofOverlappingEvents);
                                }
                                if (lastEvent.isOverlapping()) {
                                    overlapAreas.add(numberofOverlappingEvents);
                                }
                                overlappingEventsForDay = new ArrayList<>();
                                overlappingEventsForDay.add(eventToBuild);
                                numberofOverlappingEvents = 1;
                            } else {
                                /* Has an overlap so increase the number of overlap */
                                numberofOverlappingEvents++;
                                overlappingEventsForDay.add(eventToBuild);
                            }
                        } else {
                            numberofOverlappingEvents++;
                            overlappingEventsForDay.add(eventToBuild);
                        }
                    }
                }
                lastEvent = eventToBuild;
            }
            for (Integer a : overlapAreas) {
                Log.d("OVERLAPPING AREA DAY = " + dayInRow, a.toString());
            }
            /* used to calculate the margin */
            int lastIndex = 0;
            int areaIndex = 0;
            lastEvent = null;
            /* Add all events for that specific day */
            for (DiaryEvent eventToBuild : allEventsForDay) {
                eventAdded = true;
                LayoutParams elLayoutParams;
                // A group's blocks share the row height, e.g. rowHeight 100 and index 2 give 50
                // each. This divides by the overlap index, so every event reaching here needs an
                // index above 0.
                int heightPerEvent = rowHeight / eventToBuild.getOverlappingIndex();
                // First case: the event belongs to the current area. Continuing the example with
                // rowHeight 100, A has no earlier block, so it gets height 48 and top margin 2. B
                // overlaps A, so lastIndex becomes 1 and B gets height 48 and top margin 52.
                if (eventToBuild.isOverlapping() && eventToBuild.getOverlappingIndex() == overlapAreas.get(areaIndex)) {
                    // External overlaps are events that touch this one in time but carry a
                    // different overlap index, meaning blocks from another group already sharing
                    // the row's height.
                    List<DiaryEvent> linksWithOverlaps = getExternalOverlaps(eventToBuild, allEventsForDay);
                    if (linksWithOverlaps.size() > 0 && lastEvent != null && !lastEvent.equals(allEventsForDay.get(0))) {
                        int theOtherIndex = 0;
                        for (DiaryEvent ofTheEvents : linksWithOverlaps) {
                            int heightOfOverlap = rowHeight / ofTheEvents.getOverlappingIndex();
                            theOtherIndex += heightOfOverlap;
                        }
                        // Example: one linked event of index 2 takes 50 of 100 pixels. An index-2
                        // event here gets (50 - 2) / 2 = 24 pixels and a top margin of 50 + 24 + 2
                        // = 76.
                        int theRest = rowHeight - theOtherIndex;
                        int myHeight = (theRest - OVERLAPPING_EVENT_PADDING_TOP) / eventToBuild.getOverlappingIndex();
                        elLayoutParams = new LayoutParams(eventToBuild.getWidth(), myHeight);
                        elLayoutParams.topMargin = theOtherIndex + myHeight + OVERLAPPING_EVENT_PADDING_TOP;
                    } else {
                        if (lastEvent != null) {
                            if (isOverlap(lastEvent, eventToBuild)) {
                                lastIndex++;
                            }
                        }
                        elLayoutParams = new LayoutParams(eventToBuild.getWidth(),
                                heightPerEvent - OVERLAPPING_EVENT_PADDING_TOP);
                        elLayoutParams.topMargin = (heightPerEvent * lastIndex) + OVERLAPPING_EVENT_PADDING_TOP;
                    }
                } else if (eventToBuild.isOverlapping() && lastEvent != null &&
                        (eventToBuild.getOverlappingIndex() != overlapAreas.get(areaIndex))) {
                    /* Get list of overlap areas connections */
                    areaIndex++;
                    List<DiaryEvent> linksWithOverlaps = getExternalOverlaps(eventToBuild, allEventsForDay);
                    if (linksWithOverlaps.size() > 0) {
                        /* Calculate the height and the margin in case of a link with the other areas*/
                        int theOtherIndex = 0;
                        for (DiaryEvent ofTheEvents : linksWithOverlaps) {
                            int heightOfOverlap = rowHeight / ofTheEvents.getOverlappingIndex();
                            theOtherIndex += heightOfOverlap;
                        }
                        // Example: linked blocks of index 2 leave 50 of 100 pixels. An index-1
                        // event gets 48 pixels and a top margin of 52, just below them.
                        int theRest = rowHeight - theOtherIndex;
                        int myHeight = (theRest - OVERLAPPING_EVENT_PADDING_TOP) / eventToBuild.getOverlappingIndex();
                        elLayoutParams = new LayoutParams(eventToBuild.getWidth(), myHeight);
                        elLayoutParams.topMargin = theOtherIndex + OVERLAPPING_EVENT_PADDING_TOP;
                    } else {
                        elLayoutParams = new LayoutParams(eventToBuild.getWidth(),
                                heightPerEvent - OVERLAPPING_EVENT_PADDING_TOP);
                        elLayoutParams.topMargin = (heightPerEvent * lastIndex) + OVERLAPPING_EVENT_PADDING_TOP;
                    }
                    /* if the event is different to the last event*/
                    if (lastEvent != null &&
                            eventToBuild.getOverlappingIndex() != lastEvent.getOverlappingIndex()) {
                        /* Reset the index*/
                        lastIndex = 0;
                    }
                    lastIndex++;
                } else {
                    // Events that do not overlap fill the whole row height and reset the stack
                    // count.
                    elLayoutParams = new LayoutParams(eventToBuild.getWidth(), LayoutParams.MATCH_PARENT);
                    lastIndex = 0;
                }
                // Rounded rectangle with a fill and a 1-pixel stroke, both in the event type's
                // colour. With no colour it keeps GradientDrawable's default appearance.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadius(30);
                EventType typeEventIco = eventToBuild.getEventType();
                if(typeEventIco!=null) {
                    String ecolor = typeEventIco.getColor();
                    if (!TextUtils.isEmpty(ecolor)) {
                        // The colour string must be a form Color.parseColor accepts, such as
                        // #RRGGBB, or it throws IllegalArgumentException.
                        shape.setColor(Color.parseColor(ecolor));
                        shape.setStroke(1, Color.parseColor(ecolor));}
                }else{
                    // With no parsed type, the JSON in typeEventInfo is parsed with Gson and
                    // stored back on the event, so later reads of getEventType get it directly.
                    EventType infoTypeEvent = new Gson().fromJson(eventToBuild.getTypeEventInfo(), EventType.class);
                    if(infoTypeEvent!=null){
                        eventToBuild.setEventType(infoTypeEvent);
                        String ecolor = infoTypeEvent.getColor();
                        if (!TextUtils.isEmpty(ecolor)) {
                            shape.setColor(Color.parseColor(ecolor));
                            shape.setStroke(1, Color.parseColor(ecolor));}
                    }
                }
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                TextView txtEvent = new TextView(getContext());
                txtEvent.setLayoutParams(rlParams);
                txtEvent.setGravity(Gravity.LEFT);
                // The 60-pixel left padding leaves room for the 60 x 60 icon placed at the block's
                // top left.
                txtEvent.setPadding(60, 7, 7, 15);
                txtEvent.setText(eventToBuild.getEventName());
                txtEvent.setTextSize(EVENT_NAME_TEXT_SIZE);
                txtEvent.setTypeface(TypefaceUtils.getMediumTypeface(mainContext));
                txtEvent.setAllCaps(true);
                txtEvent.setTextColor(getResources().getColor(android.R.color.white));
                txtEvent.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
                // The name shows only in blocks at most half a row high (overlap index 1 or 2),
                // and for multi-day events only on the first day's block.
                int visibilityMode = (eventToBuild.getOverlappingIndex() <= 2) &&
                        (!eventToBuild.isMultiDayEventConnector() ||
                                eventToBuild.isMultiDayEventConnectorFirstDay()) ? View.VISIBLE : View.GONE;
                txtEvent.setVisibility(visibilityMode);
                RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams
                        (60, 60);
                rll.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rll.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                ImageView img  = new ImageView(mainContext);
                img.setLayoutParams(rll);
                img.setPadding(4, 4, 4, 4);
                // The try also covers an event whose type is still null, in which case the icon
                // keeps its default visibility and the error is logged. Otherwise the icon shows
                // only on blocks that are neither connectors nor a connector's last day.
                try { img.setImageDrawable(EventType.getIco(eventToBuild.getEventType().getType(),false));
                    img.setVisibility((!eventToBuild.isMultiDayEventConnector() &&
                        !eventToBuild.isMultiDayEventConnectorLastDay())? View.VISIBLE : View.GONE); }catch(Exception e){e.printStackTrace();}
                relativeLayout.setLayoutParams(elLayoutParams);
                relativeLayout.addView(txtEvent);
                relativeLayout.setBackground(shape);
                relativeLayout.setTag(eventToBuild.getEventName());
                // Pieces of a split event copy the original's id, so several blocks can carry the
                // same view id.
                relativeLayout.setId(eventToBuild.getId());
                relativeLayout.addView(img);
                relativeLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the tapped event to the shared static listener; for a split event
                        // this is the piece, not the original.
                        eventInterface.eventCLicked(eventToBuild);
                    }
                });
                /* add time divisor to the row */
                if (!addDivisor) {
                    addTimeDivisor(linearLayoutDay, timeDivisor);
                    addDivisor = true;
                }
                /* calculate the start position for the event in the row */
                if (lastEvent != null) {
                    previousPosition += (lastEvent.getStartPosition() + lastEvent.getWidth());
                    eventToBuild.setStartPosition(eventToBuild.getStartPosition() - previousPosition);
                } else {
                    eventToBuild.setStartPosition(eventToBuild.getStartPosition() - previousPosition);
                }
                /* calculates the position of the event in the row of the calendar */
                eventToBuild.calculeRefPosition(relativeLayout, elLayoutParams);
                linearLayoutDay.addView(relativeLayout);
                lastEvent = eventToBuild;
            }
            /* Add a fake LinearLayout to avoid the row to shrink*/
            if (!eventAdded) {
                LayoutParams linearLayoutParams = new LayoutParams(rowWidth, rowHeight);
                LinearLayout fieldLayout = new LinearLayout(getContext());
                fieldLayout.setLayoutParams(linearLayoutParams);
                fieldLayout.setTag("empty_field");
                fieldLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                addTimeDivisor(linearLayoutDay, timeDivisor);
                linearLayoutDay.addView(fieldLayout);
            }
            linearLayoutDay.setBackground(getContext().getResources().getDrawable(R.drawable.day_border));
            getOverlappingEventsByDay(allEventsForDay);
            binding.weekContent.addView(linearLayoutDay);
            /* build a list for the complete list of events in a single week */
            modifiedEventsRow.addAll(allEventsForDay);
        }
        /* Report the number of events of each type in the week */
        weekInterface.weekEvents(filterEventsArray(modifiedEventsRow,"actRec"),
                filterEventsArray(modifiedEventsRow,"expTup"),
                filterEventsArray(modifiedEventsRow,"junUni"));
    }

    /**
     * Compares every pair, skipping pairs that equals treats as the same event, and returns each
     * event that overlaps at least one other, each listed once. Bounds are inclusive, so one event
     * ending at 10:00 and another starting at 10:00 count as overlapping. The result is also
     * logged.
     */
    public List<DiaryEvent> getOverlappingEventsByDay(List<DiaryEvent> events) {
        List<DiaryEvent> overlappingEvents = new ArrayList<>();
        for (DiaryEvent event : events) {
            for (DiaryEvent tmpEv : events) {
                if (!event.equals(tmpEv)) {
                    if (event.getEndTime() >= tmpEv.getStartTime() &&
                            tmpEv.getEndTime() >= event.getStartTime()) {
                        if (!overlappingEvents.contains(tmpEv)) {
                            overlappingEvents.add(tmpEv);
                        }
                    }
                }
            }
        }
        for (DiaryEvent a : overlappingEvents) {
            Log.e("overlapping events", "starts: " + a.getStart().toString() + " ends: " + a.getEnd());
        }
        return overlappingEvents;
    }

    /**
     * Walks neighbouring pairs in list order and counts overlapping pairs. When a pair does not
     * overlap, the events gathered so far get that count. E.g. A overlapping B, then C apart from
     * B: A and B get 1 when C is reached.
     */
    public void getMultiOverlapIndex(List<DiaryEvent> events) {
        DiaryEvent lastEvent = null;
        List<DiaryEvent> eventsList = new ArrayList<>();
        Integer numberofOverlappingEvents = 0;
        for (DiaryEvent event : events) {
            if (lastEvent != null) {
                if (lastEvent.getEndTime() >= event.getStartTime() &&
                        event.getEndTime() >= lastEvent.getStartTime()) {
                    numberofOverlappingEvents++;
                    if (!eventsList.contains(lastEvent)) {
                        eventsList.add(lastEvent);
                    }
                    eventsList.add(event);
                } else {
                    /* We have an overlap finished, so add to the collection */
                    for (DiaryEvent tmpEvent : eventsList) {
                        tmpEvent.setOverlappingIndex(numberofOverlappingEvents);
                    }
                    eventsList = new ArrayList<>();
                    numberofOverlappingEvents = 0;
                }
            }
            lastEvent = event;
        }
    }

    /**
     * Inclusive overlap test: each event must end at or after the other's start.
     */
    public Boolean isOverlap(DiaryEvent event1, DiaryEvent event2) {
        if (event1.getEndTime() >= event2.getStartTime() &&
                event2.getEndTime() >= event1.getStartTime()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the events in the list that overlap the given one in time but carry a different
     * overlap index. The event itself is left out because its index matches its own.
     */
    public List<DiaryEvent> getExternalOverlaps(DiaryEvent event, List<DiaryEvent> list) {
        List<DiaryEvent> responseList = new ArrayList<>();
        for (DiaryEvent internalEvent : list) {
            if (isOverlap(internalEvent, event)) {
                if (internalEvent.getOverlappingIndex() != event.getOverlappingIndex()) {
                    responseList.add(internalEvent);
                }
            }
        }
        return responseList;
    }

    /**
     * Method to order a list of events
     * order based on starting time
     */
    public List<DiaryEvent> orderEvents(List<DiaryEvent> dateList) {
        // Events sharing a start time stay in their input order, and each event is added exactly
        // once, because the TreeSet holds each distinct date once. An empty list gives an empty
        // list.
        List<Date> startDates = new ArrayList<>();
        List<DiaryEvent> tmpList = new ArrayList<>();
        for (DiaryEvent event : dateList) {
            startDates.add(event.getStart());
        }
        Collections.sort(startDates);
        for (Date date : new TreeSet<>(startDates)) {
            for (DiaryEvent event : dateList) {
                if (event.getStart().equals(date)) {
                    tmpList.add(event);
                }
            }
        }
        return tmpList;
    }

    /**
     * Marks overlapping events in backUpEvents, day by day, for the week and year set by drawAxis.
     * Events from other weeks keep whatever flags they already have.
     */
    public void getOverlappingEvents() {
        for (int day = 1; day <= 7; day++) {
            List<DiaryEvent> allEventsForDay = new ArrayList<>();
            for (DiaryEvent eventToBuild : backUpEvents) {
                Calendar eventCal = Calendar.getInstance(FlavorUtil.isIndianFlavor()? Locale.US :
                        (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
                eventCal.setFirstDayOfWeek(TUESDAY);
                eventCal.setTime(eventToBuild.getStart());
                // This uses Calendar's own numbering (Sunday is 1), unlike buildEventsUI, but each
                // loop pass still collects the events of a single calendar day.
                int eventDay = eventCal.get(Calendar.DAY_OF_WEEK);
                int eventWeek = eventCal.get(Calendar.WEEK_OF_YEAR);
                int eventYear = getWeekYear(eventCal);
                if (eventDay == day && week == eventWeek && year == eventYear) {
                    allEventsForDay.add(eventToBuild);
                }
            }
            List<DiaryEvent> overlappingEvents = getOverlappingEventsByDay(allEventsForDay);
            for (DiaryEvent event : overlappingEvents) {
                for (DiaryEvent ev : backUpEvents) {
                    if (ev.equals(event)) {
                        // The index is the number of overlapping events in the whole day, not in
                        // one cluster. E.g. A with B in the morning and C with D in the afternoon
                        // give all four index 4; buildEventsUI later regroups them on its clones.
                        ev.setOverlappingIndex(overlappingEvents.size());
                        ev.isOverlapping(true);
                    }
                }
            }
        }
    }

    /**
     * Splits each event that runs past the end of its start day into extra pieces, one per further
     * day, and trims the original to its first day. For a day length D, an event starting at 0.75D
     * and lasting 1.5D keeps 0.25D; one whole-day piece follows, then a last piece of 0.25D.
     */
    public void getMultiDayEvents() {
        List<DiaryEvent> multiDatesEventsToAdd = new ArrayList<>();
        for (DiaryEvent eventToBuild : backUpEvents) {
            // getStartTime is treated as an offset within the day, so this is true only when start
            // plus duration passes the day length.
            if (eventToBuild.getStartTime() + eventToBuild.getDuration() > eventToBuild.getMillisInDay()) {
                eventToBuild.isMultiDayEvent(true);
                long firstEventDuration = eventToBuild.getMillisInDay() - eventToBuild.getStartTime();
                long remainingDuration = eventToBuild.getDuration() - firstEventDuration;
                // Number of whole days left after the first day, e.g. 1.25D remaining gives 1.
                int eventsToBuild = (int) (remainingDuration / eventToBuild.getMillisInDay());
                long initialTime = eventToBuild.getStart().getTime() + firstEventDuration;
                long dayToChange = 0;
                if (eventsToBuild >= 1) {
                    // When the remainder is an exact number of days, the loop stops after the last
                    // whole-day piece, because remainingDuration reaches 0 and no empty piece is
                    // made.
                    for (int day = 0; day <= eventsToBuild && remainingDuration > 0; day++) {
                        if (remainingDuration >= eventToBuild.getMillisInDay()) {
                            initialTime += dayToChange;
                            // A whole-day piece ends 1 ms before the next day's start, so it never
                            // counts as overlapping the following day's piece.
                            DiaryEvent event = new DiaryEvent(new Date(initialTime),
                                    new Date(initialTime + eventToBuild.getMillisInDay() - 1), eventToBuild.getParentWidth());
                            setMultiDayEventProperties(event, eventToBuild, true, true, false);
                            multiDatesEventsToAdd.add(event);
                            remainingDuration -= eventToBuild.getMillisInDay();
                            dayToChange = eventToBuild.getMillisInDay();
                        } else {
                            initialTime += dayToChange;
                            // The final partial piece starts at the last day's start and ends
                            // after the original's end time of day.
                            DiaryEvent event = new DiaryEvent(new Date(initialTime),
                                    new Date(initialTime + eventToBuild.getEndTime()), eventToBuild.getParentWidth());
                            setMultiDayEventProperties(event, eventToBuild, true, true, true);
                            multiDatesEventsToAdd.add(event);
                        }
                    }
                } else {
                    // Less than a whole day remains, so a single last-day piece covers it.
                    DiaryEvent event = new DiaryEvent(new Date(initialTime),
                            new Date(initialTime + remainingDuration), eventToBuild.getParentWidth());
                    setMultiDayEventProperties(event, eventToBuild, true, true, true);
                    multiDatesEventsToAdd.add(event);
                }
                // The original now covers only its first day and is flagged as the first day of a
                // multi-day run, which keeps its name visible in buildEventsUI.
                eventToBuild.setDuration(firstEventDuration);
                eventToBuild.isMultiDayEvent(true);
                eventToBuild.isMultiDayEventConnectorFirstDay(true);
            }
        }
        // Pieces go to the front of the list; orderEvents later sorts each day by start time
        // anyway.
        backUpEvents.addAll(0, multiDatesEventsToAdd);
    }

    /**
     * Copies the identifying, descriptive and location fields from the original, including its id
     * and type. It also sets the three multi-day flags that decide label and icon visibility.
     */
    public void setMultiDayEventProperties(DiaryEvent newEvent, DiaryEvent oldEvent, Boolean isMultiDay, Boolean isConnector, Boolean isConnectorLastDay) {
        newEvent.setIdEventApp(oldEvent.getIdEventApp());
        newEvent.setIdNotification(oldEvent.getIdNotification());
        newEvent.setSync(oldEvent.isSync());
        newEvent.setEventType(oldEvent.getEventType());
        newEvent.setProfile(oldEvent.getProfile());
        newEvent.setStatus(oldEvent.getStatus());
        newEvent.setEventName(oldEvent.getEventName());
        newEvent.setId(oldEvent.getId());
        newEvent.setTypeEvent(oldEvent.getTypeEvent());
        newEvent.setTypeEventInfo(oldEvent.getTypeEventInfo());
        newEvent.setComment(oldEvent.getComment());
        newEvent.setAddress(oldEvent.getAddress());
        newEvent.setLat(oldEvent.getLat());
        newEvent.setLng(oldEvent.getLng());
        newEvent.setUrlEvidence1(oldEvent.getUrlEvidence1());
        newEvent.setUrlEvidence2(oldEvent.getUrlEvidence2());
        newEvent.setUrlEvidence3(oldEvent.getUrlEvidence3());
        newEvent.setWebPage(oldEvent.getWebPage());
        newEvent.isMultiDayEvent(isMultiDay);
        newEvent.isMultiDayEventConnector(isConnector);
        newEvent.isMultiDayEventConnectorLastDay(isConnectorLastDay);
        newEvent.setStartDate(oldEvent.getStartDate());
        newEvent.setEndDate(oldEvent.getEndDate());
    }

    /**
     * Short weekday name in the flavour's locale, upper-cased for the column subtitle.
     */
    public String getDayOfWeek(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        return sdf.format(calendar.getTime()).toUpperCase();
    }

    /**
     * Two-digit day of the month, e.g. 05.
     */
    public String getDayOfMonth(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd", FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        return sdf.format(calendar.getTime());
    }

    /**
     * Full month name in the flavour's locale, used in the header.
     */
    public String getMonth(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        return sdf.format(calendar.getTime());
    }

    /**
     * Calendar year of the given date, used in the header beside the month.
     */
    public String getYear(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", FlavorUtil.isIndianFlavor()? Locale.US :
                (FlavorUtil.isMexicoFlavor()) ? new Locale("es", "MX"):new Locale("id", "ID"));
        return sdf.format(calendar.getTime());
    }

    public int getEventColor(int eventProfile) {
        // Any profile other than 2 or 3 gets the first profile's colour.
        switch (eventProfile) {
            case EVENT_PROFILE_1:
                return mainContext.getResources().getColor(R.color.recruit_profile_event_type);
            case EVENT_PROFILE_2:
                return mainContext.getResources().getColor(R.color.promotor_profile_event_type);
            case EVENT_PROFILE_3:
                return mainContext.getResources().getColor(R.color.pv_profile_event_type);
            default:
                return mainContext.getResources().getColor(R.color.recruit_profile_event_type);
        }
    }

    /**
     * @param eventType:
     * 1 - Reclutamiento
     * 2 - Experiencia Tupperware
     * 3 - Junta Unidad
     * 4 - Nombramiento
     * 5 - Asamblea
     * @return Drawable
     */

    public Drawable getEventIcon(int eventType) {
        // Any type outside 1 to 5 falls back to the personal icon.
        switch (eventType) {
            case EVENT_TYPE_RECLUTAMIENTO:
                return mainContext.getResources().getDrawable(R.drawable.ic_reclutamiento);
            case EVENT_TYPE_EXPERIENCIA:
                return mainContext.getResources().getDrawable(R.drawable.ic_experiencia_tw);
            case EVENT_TYPE_UNIDAD:
                return mainContext.getResources().getDrawable(R.drawable.ic_junta_de_unidad);
            case EVENT_TYPE_NOMBRAMIENTO:
                return mainContext.getResources().getDrawable(R.drawable.ic_nombramiento);
            case EVENT_TYPE_ASAMBLEA:
                return mainContext.getResources().getDrawable(R.drawable.ic_asamblea);
            default:
                return mainContext.getResources().getDrawable(R.drawable.ic_personal);
        }
    }

    /**
     * Adds 24 markers, each 7 pixels wide. The first has a left margin of one hour and the rest
     * one hour minus the marker width, so marker k starts at k × divisor. With divisor 120 they
     * start at 120, 240, up to 2880.
     */
    public void addTimeDivisor(LinearLayout layout, Integer divisor) {
        LayoutParams divisorParams;
        /* Add the divisor marker in the row */
        for (int ind = 0; ind < HOURS_IN_DAY; ind++) {
            View view = new View(mainContext);
            divisorParams = new LayoutParams(DIVISOR_WIDTH, LayoutParams.WRAP_CONTENT);
            view.setBackgroundResource(R.color.week_weekly_days_background_color);
            divisorParams.leftMargin = ind == 0 ? divisor - 0 : divisor - DIVISOR_WIDTH;
            view.setLayoutParams(divisorParams);
            layout.addView(view);
        }
    }

    /**
     * Counts the events whose event type matches the given type
     */
    public int filterEventsArray(List<DiaryEvent> events, String profile) {
        // Events whose type is missing, whose JSON cannot be parsed, or that parse to nothing are
        // logged and not counted. The parsed type is not stored back on the event here.
        int index = 0;
        for (DiaryEvent event : events) {
            try {
                EventType typeEventInfo = event.getEventType();
                if (typeEventInfo == null) {
                    typeEventInfo = new Gson().fromJson(event.getTypeEventInfo(), EventType.class);
                }
                if (profile.equalsIgnoreCase(typeEventInfo.getType())) index++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return index;
    }

    /**
     * Converts the Calendar day of week (Sunday first) to a Monday first day index (Monday = 1 ... Sunday = 7)
     */
    public int getRealDayOfWeek(int day) {
        // Maps Calendar's Sunday-first values 1 to 7 onto the Monday-first row numbers 1 to 7.
        switch (day) {
            case Calendar.SUNDAY:
                return SUNDAY;
            case Calendar.MONDAY:
                return MONDAY;
            case Calendar.TUESDAY:
                return TUESDAY;
            case Calendar.WEDNESDAY:
                return WEDNESDAY;
            case Calendar.THURSDAY:
                return THURSDAY;
            case Calendar.FRIDAY:
                return FRIDAY;
            case Calendar.SATURDAY:
                return SATURDAY;
        }
        // Any other value gives 0, which matches no row, so such an event is not drawn.
        return 0;
    }

    /**
     * Year that the calendar's WEEK_OF_YEAR belongs to, for weeks that span New Year.
     */
    private int getWeekYear(Calendar calendar) {
        // Gives the year that the week number belongs to, so week and year stay consistent across
        // New Year when events are matched to the shown week.
        int weekYear = calendar.get(Calendar.YEAR);
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        // E.g. 30 December falling in week 1 belongs to the next year, and 1 January falling in
        // week 52 or 53 belongs to the previous one.
        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && weekOfYear == 1) {
            weekYear++;
        } else if (calendar.get(Calendar.MONTH) == Calendar.JANUARY && weekOfYear > 50) {
            weekYear--;
        }
        return weekYear;
    }

    /**
     * weekSelected is called whenever the shown week changes, including from the constructor.
     * weekEvents is called after each build with the week's counts.
     */
    public interface weekInteraction {
        void weekSelected(Calendar calendar);

        /**
         * The three counts are events typed actRec, expTup and junUni in the shown week, split
         * pieces counted separately.
         */
        void weekEvents(int activeReclutamientoEvents, int activeExperienciaEvents, int activeUnidadEvents);
    }

    /**
     * Called with the event behind a tapped block; it must be assigned before any block is tapped.
     */
    public interface eventsInteraction {
        void eventCLicked(DiaryEvent event);
    }
}
