/*
 * Pairs a group name with its entries. It is built either by Gson from the name and entries keys
 * or in code through the constructor.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.DashboardEntry;

import java.util.List;

/**
 * Dashboard entries shown under one group name.
 */
public class DashboardEntryGroup {

    @SerializedName("name")
    private String name;

    @SerializedName("entries")
    private List<DashboardEntry> entries;

    /**
     * Stores the list it is given, not a copy.
     */
    public DashboardEntryGroup(String name, List<DashboardEntry> entries) {
        this.name = name;
        this.entries = entries;
    }

    public String getName() {
        return name;
    }

    public List<DashboardEntry> getEntries() {
        return entries;
    }
}
