package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;

/**
 * One freight range of the user's listRangosFletes: order amounts from minimum to maximum pay
 * flete. The server sends the three as numeric text.
 */
public class RangeFlete {

    @SerializedName("minimum")
    private String minimum;

    @SerializedName("maximum")
    private String maximum;

    @SerializedName("flete")
    private String flete;

    public String getMinimum() {
        return minimum;
    }

    public String getMaximum() {
        return maximum;
    }

    public String getFlete() {
        return flete;
    }
}
