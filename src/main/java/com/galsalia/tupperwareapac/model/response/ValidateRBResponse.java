/*
 * Pairs an integer transaction id from idTrans with a list of promotion products from productos;
 * Gson fills both, and setters can replace them.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.PromotionProduct;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class ValidateRBResponse extends BaseResponse {

    @SerializedName("idTrans")
    private int idTrans;

    /**
     * A reply without productos leaves this null rather than an empty list.
     */
    @SerializedName("productos")
    private List<PromotionProduct> articleList;

    public List<PromotionProduct> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<PromotionProduct> articleList) {
        this.articleList = articleList;
    }

    public int getIdTrans() {
        return idTrans;
    }

    public void setIdTrans(int idTrans) {
        this.idTrans = idTrans;
    }
}
