/*
 * Carries the recruit list that Gson reads from the reclutas key; with no setter, only
 * deserialization fills it.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class RecruitsResponse extends BaseResponse {

    @SerializedName("reclutas")
    List<Recruit> recruits;

    public List<Recruit> getRecruits() {
        return recruits;
    }
}
