/*
 * Carries a loader's outcome for one week's unit resume: buildSuccessPayload wraps the resume and
 * marks success, and buildErrorPayload marks failure and leaves the resume null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.UnitWeekResume;

/**
 * The unit's resume of one week.
 */
public class UnitWeekLoaderPayload {

    /**
     * Null in an error payload, so callers check wasSuccessful before reading it.
     */
    private UnitWeekResume weekResume;
    private boolean wasSuccessful;

    public static UnitWeekLoaderPayload buildSuccessPayload(UnitWeekResume weekResume) {
        return new UnitWeekLoaderPayload(weekResume);
    }

    public static UnitWeekLoaderPayload buildErrorPayload() {
        return new UnitWeekLoaderPayload(false);
    }

    private UnitWeekLoaderPayload(UnitWeekResume weekResume) {
        this.weekResume = weekResume;
        wasSuccessful = true;
    }

    /**
     * Only buildErrorPayload calls this, and it passes false.
     */
    private UnitWeekLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public UnitWeekResume getWeekResume() {
        return weekResume;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
