/*
 * Carries the consultant's own promotion progress, or a failure. A null data object on a
 * successful payload is a normal state, so a null value does not by itself mean the load failed.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.MyPromotion;

/**
 * The consultant's own promotion progress; null before the first sync.
 */
public class PromoteUpConsultantPayload {

    private MyPromotion data;
    private boolean wasSuccessful;

    public static PromoteUpConsultantPayload buildSuccessPayload(MyPromotion data) {
        return new PromoteUpConsultantPayload(data);
    }

    public static PromoteUpConsultantPayload buildErrorPayload() {
        return new PromoteUpConsultantPayload(false);
    }

    private PromoteUpConsultantPayload(MyPromotion data) {
        this.data = data;
        wasSuccessful = true;
    }

    private PromoteUpConsultantPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null both on an error and when no data exists yet; check wasSuccessful to tell the
     * two apart.
     */
    public MyPromotion getData() {
        return data;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
