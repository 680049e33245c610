/*
 * Carries the promote-up rows of the promoted consultants, or a failure, from a load. The static
 * factories are the only way to build a payload, so the flag always matches which factory was
 * used.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

/**
 * Promote-up rows of the promoted consultants.
 */
public class PromotedPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static PromotedPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new PromotedPayload(promoteUpDataList);
    }

    public static PromotedPayload buildErrorPayload() {
        return new PromotedPayload(false);
    }

    /**
     * Marks success for any list, including an empty one.
     */
    private PromotedPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        wasSuccessful = true;
    }

    private PromotedPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null on an error payload, so check wasSuccessful first.
     */
    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
