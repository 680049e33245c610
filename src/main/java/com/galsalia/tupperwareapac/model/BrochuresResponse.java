package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

/**
 * The brochures of a week (or the current guest ones) with their spreads.
 */
public class BrochuresResponse {

    @SerializedName("brochures")
    private Brochure[] brochures;

    public Brochure[] getBrochures() {
        return brochures;
    }
}
