/*
 * Bundles the digital diary data a loader fetched: the events, the event types and the event
 * calendars, or a failure. The static builders wrap the two public constructors, so a caller can
 * also construct directly. Passing false to the boolean constructor gives the same result as
 * buildErrorPayload, and the success status is read through isWasSuccessful().
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.dto.EventsCalendar;

import java.util.List;

public class DigitalDiaryPayload {
    private List<DiaryEvent> eventList;
    private List<EventType> eventTypes;
    private List<EventsCalendar> eventsCalendarList;
    private boolean wasSuccessful;

    public static DigitalDiaryPayload buildSuccessPayload(List<DiaryEvent> eventList, List<EventType> eventTypes,
                                                          List<EventsCalendar> eventsCalendarList) {
        return new DigitalDiaryPayload(eventList, eventTypes, eventsCalendarList);
    }

    public static DigitalDiaryPayload buildErrorPayload() {
        return new DigitalDiaryPayload(false);
    }

    public DigitalDiaryPayload(List<DiaryEvent> eventList, List<EventType> eventTypes, List<EventsCalendar> eventsCalendarList) {
        this.eventList = eventList;
        this.eventTypes = eventTypes;
        this.eventsCalendarList = eventsCalendarList;
        wasSuccessful = true;
    }
    /**
     * Passing true yields a successful payload whose three lists are all null, so the success flag
     * alone does not mean data is present.
     */
    public DigitalDiaryPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<DiaryEvent> getEventList() {
        return eventList;
    }

    public List<EventType> getEventTypes() {
        return eventTypes;
    }

    public List<EventsCalendar> getEventsCalendarList() {
        return eventsCalendarList;
    }

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }
}
