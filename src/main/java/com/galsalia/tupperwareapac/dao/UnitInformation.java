/*
 * One stored KPI row for a week of the unit. Gson fills name, total and the money flag from the
 * server, and the caller sets week and year before saving so the row can be found by week.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One KPI of the unit's week: a name and a total, shown as money when valueTypeMoney is true.
 */
@DatabaseTable(tableName = "unitInformation")
public class UnitInformation {

    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("total")
    @DatabaseField
    private double total;

    /**
     * Only decides how the total is shown; total is a double either way, so a count such as 12 is
     * kept as 12.0.
     */
    @SerializedName("valueTypeMoney")
    @DatabaseField
    private boolean valueTypeMoney;

    /**
     * Written through setWeek and setYear; neither has a getter here, so both serve only as stored
     * keys.
     */
    @DatabaseField
    private int week;

    @DatabaseField
    private int year;

    public UnitInformation() {
    }

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public boolean isValueTypeMoney() {
        return valueTypeMoney;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
