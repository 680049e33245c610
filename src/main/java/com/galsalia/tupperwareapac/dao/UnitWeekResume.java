package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

/**
 * The unit's KPIs of one week (getUnitKPI). Week and year are stamped by the caller; the unit
 * information rows are stored apart (UnitInformation) under the same week and year.
 */
@DatabaseTable(tableName = "unitWeekResume")
public class UnitWeekResume extends BaseResponse {

    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("unitSales")
    @DatabaseField
    private double unitSales;

    @SerializedName("unitRecruits")
    @DatabaseField
    private int unitRecruits;

    @SerializedName("brochureName")
    @DatabaseField
    private String brochureName;

    @DatabaseField
    private int week;

    @DatabaseField
    private int year;

    /**
     * Not a column; the loader fills it from UnitInformationDAO.
     */
    @SerializedName("unitInformation")
    private List<UnitInformation> unitInformationHolders;

    public UnitWeekResume() {
    }

    public double getUnitSales() {
        return unitSales;
    }

    public int getUnitRecruits() {
        return unitRecruits;
    }

    public String getBrochureName() {
        return brochureName;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<UnitInformation> getUnitInformationHolders() {
        return unitInformationHolders;
    }

    public void setUnitInformationHolders(List<UnitInformation> unitInformationHolders) {
        this.unitInformationHolders = unitInformationHolders;
    }
}
