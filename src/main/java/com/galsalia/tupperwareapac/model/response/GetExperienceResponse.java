/*
 * Holds the "experiencias" array as Experiencie entries, the same element type SendOrderRequest
 * sends back under "lista_experiencias", so a fetched list can be reused there.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class GetExperienceResponse extends BaseResponse {

    /**
     * Null when the key is missing; the setter can replace the list after parsing.
     */
    @SerializedName("experiencias")
    private List<Experiencie> experiencieList;

    public GetExperienceResponse() {
    }

    public List<Experiencie> getExperiencieList() {
        return experiencieList;
    }

    public void setExperiencieList(List<Experiencie> experiencieList) {
        this.experiencieList = experiencieList;
    }

    @Override
    public String toString() {
        return "GetExperienceResponse{" +
                "experiencieList=" + experiencieList +
                '}';
    }
}
