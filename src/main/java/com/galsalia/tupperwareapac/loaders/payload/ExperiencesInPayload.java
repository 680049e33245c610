/*
 * Returns a list of Experiencie objects from a loader together with a success flag. The success
 * builder takes the flag from the caller instead of forcing it to true, so a payload built through
 * it can carry a list and still report failure. The list can also be replaced after construction
 * through setExperiencieList.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Experiencie;

import java.util.List;

public class ExperiencesInPayload {
    private List<Experiencie> experiencieList;
    private boolean wasSuccessful;

    public static ExperiencesInPayload buildSuccessPayload(List<Experiencie> experiencieList, boolean wasSuccessful) {
        return new ExperiencesInPayload(experiencieList, wasSuccessful);
    }

    public static ExperiencesInPayload buildErrorPayload() {
        return new ExperiencesInPayload(false);
    }

    public ExperiencesInPayload(List<Experiencie> experiencieList, boolean wasSuccessful){
        this.experiencieList = experiencieList;
        this.wasSuccessful = wasSuccessful;
    }

    private ExperiencesInPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public List<Experiencie> getExperiencieList() {
        return experiencieList;
    }

    public void setExperiencieList(List<Experiencie> experiencieList) {
        this.experiencieList = experiencieList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
