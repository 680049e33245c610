/*
 * Holds the outcome of loading assistant-unit entries with their selection state: either a success
 * carrying the list, an all-selected flag and a selected count, or a bare failure. Both
 * constructors are private, so the two static builders are the only way in, and the success
 * builder always sets wasSuccessful to true.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.AsistenteUnidad;

import java.util.List;

public class AssistantsUnitPayload {

    private List<AsistenteUnidad> assistantUnitList;
    private boolean isAllSelected;
    private int quantitySelected;
    private boolean wasSuccessful;

    public static AssistantsUnitPayload buildSuccessPayload(List<AsistenteUnidad> assistantUnitList,
                                                            boolean isAllSelected, int quantitySelected) {
        return new AssistantsUnitPayload(assistantUnitList, isAllSelected, quantitySelected);
    }

    public static AssistantsUnitPayload buildErrorPayload() {
        return new AssistantsUnitPayload(false);
    }

    private AssistantsUnitPayload(List<AsistenteUnidad> assistantUnitList, boolean isAllSelected, int quantitySelected) {
        this.assistantUnitList = assistantUnitList;
        this.isAllSelected = isAllSelected;
        this.quantitySelected = quantitySelected;
        wasSuccessful = true;
    }

    /**
     * Used only by buildErrorPayload with false, which leaves the list null, isAllSelected false
     * and quantitySelected 0.
     */
    private AssistantsUnitPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public List<AsistenteUnidad> getAssistantUnitList() {
        return assistantUnitList;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public int getQuantitySelected() {
        return quantitySelected;
    }
}
