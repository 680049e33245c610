/*
 * Carries the references to the other units, or a failure, from a load. The static factories keep
 * the flag consistent with the content.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.UnitReference;

import java.util.List;

/**
 * The other units.
 */
public class RestOfUnitsPayload {

    private List<UnitReference> unitReferenceList;
    private boolean wasSuccessful;

    public static RestOfUnitsPayload buildSuccessPayload(List<UnitReference> unitReferenceList) {
        return new RestOfUnitsPayload(unitReferenceList);
    }

    public static RestOfUnitsPayload buildErrorPayload() {
        return new RestOfUnitsPayload(false);
    }

    /**
     * Marks success even when the list is empty.
     */
    private RestOfUnitsPayload(List<UnitReference> unitReferenceList) {
        this.unitReferenceList = unitReferenceList;
        wasSuccessful = true;
    }

    private RestOfUnitsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null on an error payload, so check wasSuccessful before using it.
     */
    public List<UnitReference> getUnitReferenceList() {
        return unitReferenceList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
