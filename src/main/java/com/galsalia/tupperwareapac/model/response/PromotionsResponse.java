/*
 * Gson target for the promotion rules answer: the shared type, code and message envelope plus the
 * "rules" array.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class PromotionsResponse extends BaseResponse {

    @SerializedName("rules")
    private List<PromotionRule> promotionRules;

    /**
     * Null when the answer carries no "rules" key, since Gson leaves unmatched fields unset.
     */
    public List<PromotionRule> getPromotionRules() {
        return promotionRules;
    }
}
