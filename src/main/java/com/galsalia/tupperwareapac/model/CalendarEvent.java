/*
 * Holds one calendar cell entry: the tip's title, its day as text, as a Calendar and as a Date, a
 * color int and whether to draw the badge. The constructor fixes every value, and the getters only
 * read them back.
 */
package com.galsalia.tupperwareapac.model;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of a tip in the operational calendar. Only the tip's first day shows a badge.
 */
public class CalendarEvent {

    private String title;
    private String dateString;
    private Calendar date;
    private Date eventDate;
    /**
     * An int color value that is passed through unchanged to whatever draws the event.
     */
    private int color;
    private boolean showBadge;

    public CalendarEvent(String title, String dateString, Calendar date, Date eventDate, int color,
                         boolean showBadge) {
        this.title = title;
        this.dateString = dateString;
        this.date = date;
        this.eventDate = eventDate;
        this.color = color;
        this.showBadge = showBadge;
    }

    public String getTitle() {
        return title;
    }

    public String getDateString() {
        return dateString;
    }

    public Calendar getDate() {
        return date;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public int getColor() {
        return color;
    }

    public boolean shouldShowBadge() {
        return showBadge;
    }
}
