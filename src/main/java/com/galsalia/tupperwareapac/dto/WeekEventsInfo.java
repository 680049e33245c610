/*
 * Plain holder for one week's counts of recruits, experience events and assembly events, with the
 * week, the tip and an active-girls value kept as a String. It has no ORMLite or Gson annotations,
 * so it is neither stored as a table nor mapped to custom JSON keys. Counts default to 0 and
 * activeGirls to "".
 */
package com.galsalia.tupperwareapac.dto;

public class WeekEventsInfo {
    private int recruits = 0;
    private int experienceEvents = 0;
    private int asemblyEvents = 0;
    private int week = 0;
    private int tip = 0;
    private String activeGirls = "";

    public WeekEventsInfo(){

    }

    /**
     * Takes all six values in field order; passing the counts in another order silently swaps
     * them.
     */
    public WeekEventsInfo(int recruits, int experienceEvents, int asemblyEvents, int week, int tip, String activeGirls) {
        this.recruits = recruits;
        this.experienceEvents = experienceEvents;
        this.asemblyEvents = asemblyEvents;
        this.week = week;
        this.tip = tip;
        this.activeGirls = activeGirls;
    }

    public int getRecruits() {
        return recruits;
    }

    public void setRecruits(int recruits) {
        this.recruits = recruits;
    }

    public int getExperienceEvents() {
        return experienceEvents;
    }

    public void setExperienceEvents(int experienceEvents) {
        this.experienceEvents = experienceEvents;
    }

    public int getAsemblyEvents() {
        return asemblyEvents;
    }

    public void setAsemblyEvents(int asemblyEvents) {
        this.asemblyEvents = asemblyEvents;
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

    public String getActiveGirls() {
        return activeGirls;
    }

    public void setActiveGirls(String activeGirls) {
        this.activeGirls = activeGirls;
    }
}
