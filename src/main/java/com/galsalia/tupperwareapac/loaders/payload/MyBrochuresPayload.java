/*
 * Holds the user's brochures for the week, or a failure flag; both constructors are public.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Brochure;

import java.util.List;

/**
 * The user's brochures of the week.
 */
public class MyBrochuresPayload {

    private List<Brochure> brochures;
    private boolean wasSuccessful;

    public MyBrochuresPayload(List<Brochure> brochures) {
        this.brochures = brochures;
        wasSuccessful = true;
    }

    /**
     * The flag comes from the caller. Passing true reports success while the list stays null.
     */
    public MyBrochuresPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Brochure> getBrochures() {
        return brochures;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
