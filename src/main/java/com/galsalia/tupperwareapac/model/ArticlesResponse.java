/*
 * Gson target for the articles response, adding three lists on top of BaseResponse: products,
 * promotion articles and the list under "productosDistribuidor". Gson leaves a list null when its
 * key is missing from the JSON, so callers should expect null lists as well as empty ones.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class ArticlesResponse extends BaseResponse {


    @SerializedName("productos")
    private List<Article> products;
    @SerializedName("productosPromocion")
    private List<PromotionArticle> promotionArticles;
    /**
     * Uses the same Article type as products but is kept in a separate list.
     */
    @SerializedName("productosDistribuidor")
    private List<Article> productosDistribuidor;

    public List<Article> getProducts() {
        return products;
    }

    public List<PromotionArticle> getPromotionArticles() {
        return promotionArticles;
    }

    public void setProducts(List<Article> products) {
        this.products = products;
    }

    public List<Article> getProductosDistribuidor() {
        return productosDistribuidor;
    }

    public void setPromotionArticles(List<PromotionArticle> promotionArticles) {
        this.promotionArticles = promotionArticles;
    }

    public void setProductosDistribuidor(List<Article> productosDistribuidor) {
        this.productosDistribuidor = productosDistribuidor;
    }
}
