/*
 * Carries the promote-up rows of one unit, or a failure, from a load. The unit itself is not
 * stored, so the receiver has to know which unit it asked for.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

/**
 * Promote-up rows of one unit.
 */
public class UnitDetailPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static UnitDetailPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new UnitDetailPayload(promoteUpDataList);
    }

    public static UnitDetailPayload buildErrorPayload() {
        return new UnitDetailPayload(false);
    }

    /**
     * Marks success for any list, including an empty one.
     */
    private UnitDetailPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        wasSuccessful = true;
    }

    private UnitDetailPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    /**
     * Returns null on an error payload, so check wasSuccessful first.
     */
    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }
}
