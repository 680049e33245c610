/*
 * One decorator stands for one calendar event: the calendar asks shouldDecorate for each shown day
 * and calls decorate with the facade of the day that matches. Several events on one day each add
 * their own dot.
 */
package com.galsalia.tupperwareapac.calendar;

import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

/**
 * Marks an event's day in the calendar with a dot in the event's colour.
 */
public class TupperwareDayDecorator implements DayViewDecorator {

    private final CalendarDay day;
    private final int color;

    /**
     * The date and colour are read once here, so later changes to the event are not shown unless a
     * new decorator is added.
     */
    public TupperwareDayDecorator(CalendarEvent event) {
        this.day = CalendarDay.from(event.getDate());
        this.color = event.getColor();
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        // Compared as calendar days, so the event's time of day plays no part.
        return day.equals(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DotSpan.DEFAULT_RADIUS, color));
    }
}
