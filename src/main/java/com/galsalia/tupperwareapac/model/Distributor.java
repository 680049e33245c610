package com.galsalia.tupperwareapac.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A distributor found by findDistributor. The row shows dbShipName, or name when there is none,
 * and expands into its own contact data.
 */
public class Distributor implements ParentListItem {

    @SerializedName("name")
    private String name;

    @SerializedName("dbShipName")
    private String dbShipName;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    @SerializedName("landLine")
    private String landLine;

    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public String getDbShipName() {
        return dbShipName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getLandLine() {
        return landLine;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The distributor itself is its single child.
     */
    @Override
    public List<?> getChildItemList() {
        List<Distributor> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
