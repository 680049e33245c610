/*
 * Extends BaseResponse with the list from the distributors key. The list is null when the key is
 * absent, so callers check it before use.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class FindDistributorsResponse extends BaseResponse {

    @SerializedName("distributors")
    private List<Distributor> distributorList;

    public List<Distributor> getDistributorList() {
        return distributorList;
    }
}
