/*
 * Gson target for the support categories answer: the shared envelope plus a "categories" array of
 * TechnicalSupportCategory.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.ArrayList;

public class TechnicalSupportCategoriesResponse extends BaseResponse {

    @SerializedName("categories")
    private ArrayList<TechnicalSupportCategory> categories;

    /**
     * Returns the field itself, not a copy, so changes a caller makes show here; null when
     * "categories" is absent.
     */
    public ArrayList<TechnicalSupportCategory> getCategories() {
        return categories;
    }
}
