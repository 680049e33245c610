/*
 * Holds a calendar entry in memory: a date, a title, a name, a numeric type, a color and a tip.
 * Setting the type through a constructor or setType passes it to setTypesBoolean, which turns on
 * the start flag for 1 or the end flag for 2. The flags are only ever turned on there, so
 * setType(1) followed by setType(2) leaves both true. The constructors without a type leave both
 * flags false.
 */
package com.galsalia.tupperwareapac.dto;

import java.util.Date;

public class MonthlyEvent {

    private Date eventDate = null;
    private String eventTitle = "";
    private String eventName = "";
    /**
     * The default 0 matches neither constant, so no period flag is set.
     */
    private int type = 0;
    private boolean isStartPeriod = false;
    private boolean isEndPeriod = false;
    private Integer color = 0;
    private int tupperTip = 0;

    public static final int START_PERIOD_TYPE = 1;
    public static final int END_PERIOD_TYPE = 2;


    /**
     * Leaves the title and name as "" and the type as 0.
     */
    public MonthlyEvent(Date date) {
        this.eventDate = date;
    }

    public MonthlyEvent(Date date, int type) {
        this.eventDate = date;
        this.type = type;
        setTypesBoolean(type);
    }

    public MonthlyEvent(Date date, String title, String typeName) {
        this.eventDate = date;
        this.eventTitle = title;
        this.eventName = typeName;
    }

    public MonthlyEvent(Date date, String title, String typeName, int type) {
        this.eventDate = date;
        this.eventTitle = title;
        this.eventName = typeName;
        this.type = type;
        setTypesBoolean(type);
    }


    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        setTypesBoolean(type);
    }

    public boolean isStartPeriodEvent() {
        return isStartPeriod;
    }

    /**
     * An overload of the getter's name that sets the start flag directly, without touching type.
     */
    public void isStartPeriodEvent(boolean isStartPeriod) {
        this.isStartPeriod = isStartPeriod;
    }

    public boolean isEndPeriodEvent() {
        return isEndPeriod;
    }

    /**
     * Sets the end flag directly, so it can disagree with the stored type.
     */
    public void isEndPeriodEvent(boolean isEndPeriod) {
        this.isEndPeriod = isEndPeriod;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setTypesBoolean(int type) {
        // Any other value, such as 3, changes nothing, and a flag that is already set stays set.
        switch (type) {
            case START_PERIOD_TYPE:
                isStartPeriod = true;
                break;
            case END_PERIOD_TYPE:
                isEndPeriod = true;
                break;
        }
    }

}
