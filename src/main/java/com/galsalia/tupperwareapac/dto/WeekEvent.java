package com.galsalia.tupperwareapac.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * An event of a week of the success formula: a recruiting event, an experience or a unit meeting
 * (type). The loader stamps it with its week's week, tip and year before it is stored. Its
 * recruits are stored apart (dto Recruit).
 */
@DatabaseTable(tableName = "weekevents")
public class WeekEvent {

    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("id")
    @DatabaseField
    private int id;

    @SerializedName("name")
    @DatabaseField
    private String eventName;

    @SerializedName("type")
    @DatabaseField
    private String type;

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    @SerializedName("date")
    @DatabaseField
    private String startDate;

    @DatabaseField
    private int week;

    @DatabaseField
    private int tip;

    @DatabaseField
    private int year;

    /**
     * Not a column.
     */
    @SerializedName("recruits")
    private List<Recruit> recruits;

    public WeekEvent() {
    }

    public String getEventName() {
        return eventName;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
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

    public List<Recruit> getRecruits() {
        return recruits;
    }
}
