package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.GuestArticle;

import java.util.List;

/**
 * The articles a guest sees in the brochures.
 */
public class GuestArticlesResponse {

    @SerializedName("products")
    private List<GuestArticle> productos;

    public List<GuestArticle> getProductos() {
        return productos;
    }
}
