/*
 * Holds the spreads of a brochure, or a failure flag, built through two public constructors.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Spread;

import java.util.List;

/**
 * Spreads of a brochure.
 */
public class SpreadsPayload {

    private List<Spread> spreads;
    private boolean wasSuccessful;

    public SpreadsPayload(List<Spread> spreads) {
        this.spreads = spreads;
        wasSuccessful = true;
    }

    /**
     * The flag comes from the caller; with true the spreads list stays null.
     */
    public SpreadsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public List<Spread> getSpreads() {
        return spreads;
    }
}
