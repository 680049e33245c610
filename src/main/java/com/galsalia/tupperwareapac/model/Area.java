package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

/**
 * One state, city, district, sub-district or postal code returned by getAreas.
 */
public class Area {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
