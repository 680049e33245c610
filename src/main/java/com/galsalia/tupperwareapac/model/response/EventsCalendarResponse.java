/*
 * Reads the "listCalendarios" array into EventsCalendar objects on top of BaseResponse's fields.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class EventsCalendarResponse extends BaseResponse {

    @SerializedName("listCalendarios")
    private List<EventsCalendar> calendars;

    /**
     * The getter's name differs from the field's; it returns null when the key was absent.
     */
    public List<EventsCalendar> getEventsCalendars() {
        return calendars;
    }
}
