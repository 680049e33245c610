/*
 * A tip period row stored by ORMLite in "eventscalendars", with start and end dates as strings,
 * start and end weeks, and the tip number. The title and name fields are not persisted. Their
 * getters rebuild them on each call from the constants and the current tupperTip, overwriting what
 * the fields held. color is likewise kept only in memory.
 */
package com.galsalia.tupperwareapac.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "eventscalendars")
public class EventsCalendar {

    private static final String START_PERIOD = "Inicio";
    private static final String END_PERIOD = "Fin";
    private static final String TT_NAME = "TT ";
    private static final String PV_NAME = "PV ";

    /**
     * Generated by the database on insert; there is no getter, so callers cannot read it from this
     * class.
     */
    @DatabaseField(generatedId = true)
    private int idPeriodApp;

    /**
     * Persisted with no SerializedName and no accessors, so Gson uses the key "user" and only the
     * database fills it.
     */
    @DatabaseField
    private String user;

    /**
     * These fields only hold the last value their getters built; none of them has a setter or a
     * database column.
     */
    private String startPeriodTitle = "";
    private String startTTPeriodName = "";
    private String startPVPeriodName = "";
    private String endPeriodTitle = "";
    private String endTTPeriodName = "";
    private String endPVPeriodName = "";
    private Integer color = 0;

    @DatabaseField
    @SerializedName("tip")
    private int tupperTip = 0;


    @DatabaseField
    @SerializedName("fecha_inica")
    private String startDate = "";

    @DatabaseField
    @SerializedName("fecha_termina")
    private String endDate = "";


    @DatabaseField
    @SerializedName("weekBegin")
    private int startWeek = 0;

    @DatabaseField
    @SerializedName("weekEnd")
    private int endWeek = 0;

    public EventsCalendar() {
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }

    public String getStartPeriodTitle() {
        // Always returns "Inicio", whatever was stored before.
        startPeriodTitle = START_PERIOD;
        return startPeriodTitle;
    }

    public String getEndPeriodTitle() {
        endPeriodTitle = END_PERIOD;
        return endPeriodTitle;
    }

    public String getStartTTPeriodName() {
        // For example, a tupperTip of 7 gives "TT 7"; the start and end TT names are always equal,
        // because both use the same tip.
        startTTPeriodName = TT_NAME + String.valueOf(getTupperTip());
        return startTTPeriodName;
    }

    public String getStartPVPeriodName() {
        // A tupperTip of 7 gives "PV 7"; getEndPVPeriodName builds the same string.
        startPVPeriodName = PV_NAME + String.valueOf(getTupperTip());
        return startPVPeriodName;
    }

    public String getEndTTPeriodName() {
        endTTPeriodName = TT_NAME + String.valueOf(getTupperTip());
        return endTTPeriodName;
    }

    public String getEndPVPeriodName() {
        endPVPeriodName = PV_NAME + String.valueOf(getTupperTip());
        return endPVPeriodName;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "EventsCalendar{" +
                "tupperTip=" + tupperTip +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startWeek=" + startWeek +
                ", endWeek=" + endWeek +
                '}';
    }
}
