/*
 * Holds the brochures shown to a guest, or a failure. Both constructors are public here, unlike in
 * the payloads built through factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Brochure;

import java.util.List;

/**
 * Brochures shown to a guest.
 */
public class GuestBrochuresPayload {

    private List<Brochure> brochures;
    private boolean wasSuccessful;

    public GuestBrochuresPayload(List<Brochure> brochures) {
        this.brochures = brochures;
        wasSuccessful = true;
    }

    /**
     * The flag comes from the caller. Passing true leaves the list null while the payload still
     * reads as successful.
     */
    public GuestBrochuresPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Brochure> getBrochures() {
        return brochures;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
