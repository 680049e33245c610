package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Answer of an uploaded recruitment; duplicate is true when the recruit was already registered.
 */
public class RecruitResponse extends BaseResponse {

    @SerializedName("duplicate")
    private boolean duplicate;

    public boolean isDuplicate() {
        return duplicate;
    }
}
