/*
 * A plain mutable holder for four distributor-related strings, each read and written through its
 * own getter and setter. It has no annotations and does no validation or null handling.
 */
package com.galsalia.tupperwareapac.dao;

public class ItemResponsable {

    private String distributor;
    private String distributorName;
    private String distributorUnit;
    private String cveTupperware;

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorUnit() {
        return distributorUnit;
    }

    public void setDistributorUnit(String distributorUnit) {
        this.distributorUnit = distributorUnit;
    }

    public String getCveTupperware() {
        return cveTupperware;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    /**
     * Quotes each value, so a null field prints as 'null' and looks the same as the literal text
     * "null".
     */
    @Override
    public String toString() {
        return "ItemResponsable{" +
                "distributor='" + distributor + '\'' +
                ", distributorName='" + distributorName + '\'' +
                ", distributorUnit='" + distributorUnit + '\'' +
                ", cveTupperware='" + cveTupperware + '\'' +
                '}';
    }
}
