/*
 * Wraps the calendar events a loader fetched, or a failure flag, and is built only through the two
 * static builders. Events are nested in two levels of SparseArray keyed by int, with a list of
 * CalendarEvent under each inner key.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import android.util.SparseArray;

import com.galsalia.tupperwareapac.model.CalendarEvent;

import java.util.ArrayList;

public class CalendarFetchPayload {
    private SparseArray<SparseArray<ArrayList<CalendarEvent>>> events;
    private boolean wasSuccessful;

    public static CalendarFetchPayload buildSuccessPayload(SparseArray<SparseArray<ArrayList<CalendarEvent>>> events) {
        return new CalendarFetchPayload(events);
    }

    public static CalendarFetchPayload buildErrorPayload() {
        return new CalendarFetchPayload(false);
    }

    private CalendarFetchPayload(SparseArray<SparseArray<ArrayList<CalendarEvent>>> events){
        this.events = events;
        wasSuccessful = true;
    }

    /**
     * Error path: events stays null, so check wasSuccessful() before calling getEvents().
     */
    private CalendarFetchPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public SparseArray<SparseArray<ArrayList<CalendarEvent>>> getEvents() {
        return events;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
