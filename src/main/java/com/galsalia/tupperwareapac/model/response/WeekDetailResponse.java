/*
 * Holds the list that Gson fills from the "listaFormulaExito" JSON key; there is no setter, so
 * only deserialization assigns the list.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;

import java.util.List;

/**
 * Described de response of service getFormulaDelExito
 */

public class WeekDetailResponse {

    public List<WeekDetailEvent> getAllWeeksDetail() {
        return allWeeksDetail;
    }

    @SerializedName("listaFormulaExito")
    private List<WeekDetailEvent> allWeeksDetail;


}
