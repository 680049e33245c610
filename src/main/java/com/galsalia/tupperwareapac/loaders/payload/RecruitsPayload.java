/*
 * Carries a list of Recruit entries from a loader, or a failure marker. Both constructors are
 * public, so new RecruitsPayload(false) and buildErrorPayload() are equivalent, and the list
 * constructor always sets the flag to true.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dto.Recruit;

import java.util.List;

public class RecruitsPayload {

    private List<Recruit> mRecruits;
    private boolean wasSuccessful;

    public static RecruitsPayload buildSuccessPayload(List<Recruit> mRecruits) {
        return new RecruitsPayload(mRecruits);
    }

    public static RecruitsPayload buildErrorPayload() {
        return new RecruitsPayload(false);
    }

    public RecruitsPayload(List<Recruit> recruits) {
        this.mRecruits = recruits;
        wasSuccessful = true;
    }

    public RecruitsPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public List<Recruit> getmRecruits() {
        return mRecruits;
    }

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }
}
