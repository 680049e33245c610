package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * State of a sent order's transaction: a folio above 0 when the order was saved, "-1" while it is
 * still processing, any other value when it failed.
 */
public class CheckTransResponse {

    @SerializedName("folio")
    private String folio;

    public CheckTransResponse() {
    }

    public String getFolio() {
        return folio;
    }
}
