/*
 * Carries the result of a distributor search, or a failure, from the loader. The two static
 * factories are the only way to build a payload from outside the class.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Distributor;

import java.util.List;

/**
 * Distributors found by the search.
 */
public class DistributorsLoaderPayload {

    private List<Distributor> distributorList;
    private boolean wasSuccessful;

    public static DistributorsLoaderPayload buildSuccessPayload(List<Distributor> distributorList) {
        return new DistributorsLoaderPayload(distributorList);
    }

    public static DistributorsLoaderPayload buildErrorPayload() {
        return new DistributorsLoaderPayload(false);
    }

    /**
     * An empty list is a successful search that found no distributors.
     */
    private DistributorsLoaderPayload(List<Distributor> distributorList) {
        this.distributorList = distributorList;
        wasSuccessful = true;
    }

    private DistributorsLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null on an error payload, so read wasSuccessful first.
     */
    public List<Distributor> getDistributorList() {
        return distributorList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
