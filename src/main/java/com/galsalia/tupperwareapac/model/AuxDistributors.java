package com.galsalia.tupperwareapac.model;

/**
 * A distributor id with the short name shown in the registration spinner.
 */
public class AuxDistributors {

    private int id;
    private String value;

    public AuxDistributors(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
