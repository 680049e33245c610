/*
 * Carries three form strings between screens as a Parcelable. The no-argument constructor and the
 * setters build it, writeToParcel flattens the strings, and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state, city and location picked in the find-a-distributor form, passed to the results
 * screen.
 */
public class FindDistributorLocalRequest implements Parcelable {

    private String stateName;
    private String cityName;
    private String locationName;

    public FindDistributorLocalRequest() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them (state, city, location).
     * Changing the order on one side without the other swaps the fields.
     */
    protected FindDistributorLocalRequest(Parcel in) {
        stateName = in.readString();
        cityName = in.readString();
        locationName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the round trip, because Parcel.writeString accepts null and
        // readString returns it again.
        dest.writeString(stateName);
        dest.writeString(cityName);
        dest.writeString(locationName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<FindDistributorLocalRequest> CREATOR = new Creator<FindDistributorLocalRequest>() {
        @Override
        public FindDistributorLocalRequest createFromParcel(Parcel in) {
            return new FindDistributorLocalRequest(in);
        }

        @Override
        public FindDistributorLocalRequest[] newArray(int size) {
            return new FindDistributorLocalRequest[size];
        }
    };

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
