/*
 * A row in the ORMLite table "acivegirls" holding a percentage as text together with its week, tip
 * and year. Gson maps the "percentage" JSON key into it, and the database generates _id.
 */
package com.galsalia.tupperwareapac.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "acivegirls")
public class ActiveGirls {

    /**
     * Filled in by the database on insert; this class has no accessor for it.
     */
    @DatabaseField(generatedId = true)
    private int _id;

    @SerializedName("percentage")
    @DatabaseField
    private String percentage = "";

    @DatabaseField
    private int week;

    @DatabaseField
    private int tip;

    @DatabaseField
    private int year;

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Leaves out _id, so the output shows only the data fields.
        return "ActiveGirls{" +
                "percentage='" + percentage + '\'' +
                ", week=" + week +
                ", tip=" + tip +
                ", year=" + year +
                '}';
    }
}
