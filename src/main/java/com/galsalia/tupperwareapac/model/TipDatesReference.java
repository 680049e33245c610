/*
 * Maps one tip from calendar JSON and keeps its first and last days as text. Each getter call
 * parses that text into a Date.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One tip of the operational calendar with its first and last day. Keys and the dd-MM-yyyy dates
 * are those of dto/EventsCalendar.
 */
public class TipDatesReference {

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    @SerializedName("tip")
    private int tupperTip;

    @SerializedName("weekBegin")
    private int weekBegin;

    @SerializedName("fecha_inica")
    private String startDate;

    @SerializedName("fecha_termina")
    private String endDate;

    public int getTupperTip() {
        return tupperTip;
    }

    public int getWeekBegin() {
        return weekBegin;
    }

    /**
     * The string is parsed again on every call, so each call returns a separate Date.
     */
    public Date getConvertedStartDate() {
        return convertDate(startDate);
    }

    public Date getConvertedEndDate() {
        return convertDate(endDate);
    }

    /**
     * A new SimpleDateFormat is made per call, so no formatter is shared between threads; that
     * class is not thread-safe. Text that cannot be parsed as dd-MM-yyyy surfaces as an
     * IllegalArgumentException carrying the bad text and the ParseException.
     */
    private static Date convertDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid calendar date " + date, e);
        }
    }
}
