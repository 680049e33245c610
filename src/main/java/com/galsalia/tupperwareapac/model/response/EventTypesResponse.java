/*
 * Exposes the "tiposEventos" array as EventType objects next to BaseResponse's fields; with no
 * setter, only the parser fills it, and it is null when the key is missing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class EventTypesResponse extends BaseResponse {

    @SerializedName("tiposEventos")
    private List<EventType> types;

    public List<EventType> getTypes() {
        return types;
    }
}
