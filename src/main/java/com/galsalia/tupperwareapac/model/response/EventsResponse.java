/*
 * Reads the "eventos" array into DiaryEvent objects, the same key and type as
 * AddUpdateEventExperienceResponse but without a setter; null when the key is missing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class EventsResponse extends BaseResponse {

    @SerializedName("eventos")
    private List<DiaryEvent> events;

    public List<DiaryEvent> getEvents() {
        return events;
    }
}
