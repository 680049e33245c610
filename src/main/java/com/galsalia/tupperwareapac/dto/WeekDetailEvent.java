/*
 * Holds one week's event summary, whose week, tupperTip, vanguardPeriod and year go both to JSON
 * and to the "weekdetailevents" table, with _id as generated key. The recruits, experiences and
 * assembly lists and the activeGirls object come only from JSON and are not columns. As a
 * ParentListItem it acts as a collapsed group row in an expandable list, whose children are the
 * weekEvents list rather than the three JSON lists. type, name and ic carry display values given
 * through the three-argument constructor.
 */
package com.galsalia.tupperwareapac.dto;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "weekdetailevents")
public class WeekDetailEvent implements ParentListItem{

    @SerializedName("recruits")
    private List<WeekEvent> recruits;

    @SerializedName("experiences")
    private List<WeekEvent> experiences;

    @SerializedName("assembly")
    private List<WeekEvent> assembly;

    @SerializedName("week")
    @DatabaseField
    private int week = 0;

    @SerializedName("tupperTip")
    @DatabaseField
    private int tupperTip = 0;

    @SerializedName("vanguardPeriod")
    @DatabaseField
    private int vanguardPeriod = 0;

    @SerializedName("anio")
    @DatabaseField
    private int year = 0;

    /**
     * Not a column; it is the child list the expandable list shows, filled only through
     * setWeekEvents.
     */
    private List<WeekEvent> weekEvents;

    /**
     * Generated by ORMLite on insert; 0 on an object not yet stored.
     */
    @DatabaseField(generatedId = true)
    private int _id;

    /**
     * Neither a column nor given a JSON key; set through the three-argument constructor.
     */
    private String type = "";

    private String name = "";
    @SerializedName("activeGirls")
    private ActiveGirls activeGirls;
    private int ic = 0;

    public WeekDetailEvent(){

    }

    public WeekDetailEvent(String type, String name, int ic) {
        this.type = type;
        this.name = name;
        this.ic = ic;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public List<WeekEvent> getRecruits() {
        return recruits;
    }

    public void setRecruits(List<WeekEvent> recruits) {
        this.recruits = recruits;
    }

    public List<WeekEvent> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<WeekEvent> experiences) {
        this.experiences = experiences;
    }

    public List<WeekEvent> getAssembly() {
        return assembly;
    }

    public void setAssembly(List<WeekEvent> assembly) {
        this.assembly = assembly;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public int getVanguardPeriod() {
        return vanguardPeriod;
    }

    public void setVanguardPeriod(int vanguardPeriod) {
        this.vanguardPeriod = vanguardPeriod;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


    public ActiveGirls getActiveGirls() {
        return activeGirls;
    }

    public void setActiveGirls(ActiveGirls activeGirls) {
        this.activeGirls = activeGirls;
    }

    public List<WeekEvent> getWeekEvents() {
        return weekEvents;
    }

    /**
     * Hands the expandable list weekEvents, not recruits, experiences or assembly, so the children
     * appear only after setWeekEvents.
     */
    @Override
    public List<?> getChildItemList() {
        return weekEvents;
    }

    public void setWeekEvents(List<WeekEvent> weekEvents) {
        this.weekEvents = weekEvents;
    }

    /**
     * Leaves out type, name, ic, _id and weekEvents.
     */
    @Override
    public String toString() {
        return "WeekDetailEvent{" +
                "recruits=" + recruits +
                ", experiences=" + experiences +
                ", assembly=" + assembly +
                ", week=" + week +
                ", tupperTip=" + tupperTip +
                ", vanguardPeriod=" + vanguardPeriod +
                ", year=" + year +
                ", activeGirls=" + activeGirls +
                '}';
    }

    /**
     * Each group row starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
