package com.galsalia.tupperwareapac.dto;

/**
 * One event line of a week's detail: its name, type, day text and hour text.
 */
public class ChildWeekDetailEvent {

    private String name;
    private String type;
    private String date;
    private String hour;

    public ChildWeekDetailEvent(String name, String type, String date, String hour) {
        this.name = name;
        this.type = type;
        this.date = date;
        this.hour = hour;
    }
}
