/*
 * Response body that adds to BaseResponse the parsed product list under the key productos and a
 * validation flag under banderaValidacion.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.ArrayList;

public class PromotionResponse extends BaseResponse {

    @SerializedName("productos")
    ArrayList<PromotionProduct> products;
    @SerializedName("banderaValidacion")
    private boolean banderaValidacion;

    public ArrayList<PromotionProduct> getProducts() {
        return products;
    }

    public boolean isBanderaValidacion() {
        return banderaValidacion;
    }

    public void setBanderaValidacion(boolean banderaValidacion) {
        this.banderaValidacion = banderaValidacion;
    }
}
