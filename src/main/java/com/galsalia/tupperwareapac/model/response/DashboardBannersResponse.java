/*
 * Adds a list of dashboard banners, read from the banners key, to the fields BaseResponse already
 * carries; the list is null when the key is absent.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class DashboardBannersResponse extends BaseResponse {

    @SerializedName("banners")
    private List<DashboardBanner> banners;

    public List<DashboardBanner> getBanners() {
        return banners;
    }
}
