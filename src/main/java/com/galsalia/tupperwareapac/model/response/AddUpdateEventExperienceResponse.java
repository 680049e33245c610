/*
 * Adds the "eventos" list of diary events to BaseResponse's fields; EventsResponse reads the same
 * key into the same type.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class AddUpdateEventExperienceResponse extends BaseResponse {

    /**
     * Null when the key is absent, and an empty list when the JSON array is empty.
     */
    @SerializedName("eventos")
    private List<DiaryEvent> events;

    public List<DiaryEvent> getEvents() {
        return events;
    }

    public void setEvents(List<DiaryEvent> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "AddUpdateEventExperienceResponse{" +
                "events=" + events +
                '}';
    }
}
