package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.TipDatesReference;

import java.util.List;

/**
 * The operational calendar of a year: the start and end dates of each tip.
 */
public class CalendarFetchResponse {

    @SerializedName("tips")
    private List<TipDatesReference> tipDatesReferences;

    public List<TipDatesReference> getTipDatesReferences() {
        return tipDatesReferences;
    }
}
