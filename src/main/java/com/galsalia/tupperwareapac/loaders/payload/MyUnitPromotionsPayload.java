/*
 * Carries the promote-up rows of the user's own unit, or a failure, from a load. It has the same
 * shape as the promoted-consultant and unit-detail payloads, each of which is a separate class
 * around a PromoteUpData list.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

/**
 * Promote-up rows of the user's own unit.
 */
public class MyUnitPromotionsPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static MyUnitPromotionsPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new MyUnitPromotionsPayload(promoteUpDataList);
    }

    public static MyUnitPromotionsPayload buildErrorPayload() {
        return new MyUnitPromotionsPayload(false);
    }

    /**
     * Marks success even when the unit has no rows.
     */
    private MyUnitPromotionsPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        wasSuccessful = true;
    }

    private MyUnitPromotionsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    /**
     * Returns null on an error payload, so check wasSuccessful before reading it.
     */
    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }
}
