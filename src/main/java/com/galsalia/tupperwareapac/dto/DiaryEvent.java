/*
 * Holds one diary event as it is stored in the diaryEvent table and as it is laid out in a week
 * grid. parseDates turns the wire date strings into the Date columns and also sets the duration.
 * The layout side then derives pixels from those Dates: setParentWidth fixes the left offset from
 * the start's time of day, getWidth scales the duration, and calculeRefPosition applies the offset
 * to a view. Each value is computed at the moment of the call, so the Dates must be set before
 * setParentWidth, and setParentWidth must run before calculeRefPosition.
 */
package com.galsalia.tupperwareapac.dto;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * An event of the digital diary. idEventApp is the local key, id the server's (0 until known).
 * startDate and endDate are the wire dates (yyyy-MM-dd HH:mm:ss); parseDates turns them into the
 * start and end columns the DAO sorts and compares on. The transient fields only place the event
 * in WeeklyCalendarView: a day row is parentWidth wide for 24 hours.
 */
@DatabaseTable(tableName = "diaryEvent")
public class DiaryEvent implements Cloneable {

    /**
     * Both wire strings must match this pattern exactly; SimpleDateFormat reads them in the
     * device's default time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 86,400,000 ms. The 24L keeps it a long, since it enters long products with pixel widths.
     */
    private static final long MILLIS_IN_DAY = 24L * 60 * 60 * 1000;

    /**
     * ORMLite fills this key when the row is created, so it is 0 on an event not yet inserted.
     */
    @DatabaseField(generatedId = true)
    private int idEventApp;
    @DatabaseField
    private int id;
    @DatabaseField
    private String user;
    @DatabaseField
    private String eventName;
    @DatabaseField
    private int typeEvent;
    /**
     * The event type as JSON, so it survives in the table; eventType is rebuilt from it.
     */
    @DatabaseField
    private String typeEventInfo;
    @DatabaseField
    private String startDate;
    @DatabaseField
    private String endDate;
    /**
     * Not kept in step with startDate: setStartDate alone leaves start unchanged until parseDates
     * runs, and setStart leaves the string and the duration as they were.
     */
    @DatabaseField
    private Date start;
    @DatabaseField
    private Date end;
    @DatabaseField
    private String address = "";
    @DatabaseField
    private String latitude = "";
    @DatabaseField
    private String longitude = "";
    @DatabaseField
    private String comment = "";
    @DatabaseField
    private int profile;
    @DatabaseField
    private String cveTupperware;
    /**
     * 1 new, 2 announced by the reminder, 3 deleted locally (still to be synced).
     */
    @DatabaseField
    private int status;
    @DatabaseField
    private boolean isSync;
    @DatabaseField
    private long idNotification;
    @DatabaseField
    private String urlEvidence1 = "";
    @DatabaseField
    private String urlEvidence2 = "";
    @DatabaseField
    private String urlEvidence3 = "";
    @DatabaseField
    private String controlUpdate;
    @DatabaseField
    private String webPage;
    @DatabaseField
    private int tip;

    /**
     * Sent by the server inside each event; not a column (see typeEventInfo).
     */
    private EventType eventType;

    /**
     * None of these fields is a column. lat and lng are doubles kept apart from the latitude and
     * longitude text columns and are filled only through their setters.
     */
    private transient double lat;
    private transient double lng;
    /**
     * End minus start in ms, as left by a Date constructor, parseDates or setDuration. It is
     * negative when end comes before start.
     */
    private transient long duration;
    private transient int parentWidth;
    /**
     * A pixel offset in the day row, set by setParentWidth or directly by setStartPosition; it
     * stays 0 until one of them runs.
     */
    private transient int startPosition;
    private transient boolean overlapping;
    /**
     * How many events share the event's slot; 1 when it shares it with none.
     */
    private transient int overlappingIndex = 1;
    /**
     * The multi-day flags are only set and read through their accessors; nothing in this class
     * derives them.
     */
    private transient boolean multiDayEvent;
    private transient boolean multiDayEventConnector;
    private transient boolean multiDayEventConnectorFirstDay;
    private transient boolean multiDayEventConnectorLastDay;

    public DiaryEvent() {
    }

    /**
     * start and end must both be non-null, since getTime is called on each. The duration is fixed
     * here and is not recomputed by setStart or setEnd.
     */
    public DiaryEvent(Date start, Date end) {
        this.start = start;
        this.end = end;
        this.duration = end.getTime() - start.getTime();
    }

    public DiaryEvent(Date start, Date end, String eventName) {
        this(start, end);
        this.eventName = eventName;
    }

    public DiaryEvent(Date start, Date end, int parentWidth) {
        // this(start, end) runs first, so start is set before setParentWidth reads it for the
        // start position.
        this(start, end);
        setParentWidth(parentWidth);
    }

    /**
     * Fills start and end (and the duration) from startDate and endDate. A date that is missing
     * or can't be parsed leaves its Date as it was.
     */
    public void parseDates() {
        // Each call makes its own formatter, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        // One try covers both dates: a bad startDate throws before endDate is read, so end also
        // keeps its old value.
        try {
            if (startDate != null) {
                start = format.parse(startDate);
            }
            if (endDate != null) {
                end = format.parse(endDate);
            }
        } catch (ParseException e) {
            // The error is only printed; the caller gets no sign that parsing failed.
            e.printStackTrace();
        }
        // Example: a start at 10:00:00 and an end at 11:30:00 on the same day give 5,400,000 ms.
        // If either Date is still null, the old duration is kept.
        if (start != null && end != null) {
            duration = end.getTime() - start.getTime();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: start, end, eventType and the strings are shared with
        // the copy, so changing a shared Date in place changes both events.
        return super.clone();
    }

    /**
     * Places the event's view in its day row: its left margin is the start position.
     */
    public void calculeRefPosition(RelativeLayout layout, LinearLayout.LayoutParams params) {
        // startPosition must already be set by setParentWidth or setStartPosition, or the view
        // sits at offset 0.
        params.leftMargin = startPosition;
        layout.setLayoutParams(params);
    }

    /**
     * Counts from local midnight and drops the date. Example: 09:30:15.250 gives
     * ((9*60+30)*60+15)*1000+250 = 34,215,250. A null date fails in Calendar.setTime.
     */
    private static long timeOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60L
                + calendar.get(Calendar.SECOND)) * 1000L + calendar.get(Calendar.MILLISECOND);
    }

    /**
     * Milliseconds from midnight to the start.
     */
    public long getStartTime() {
        return timeOfDay(start);
    }

    /**
     * Milliseconds from midnight to the end.
     */
    public long getEndTime() {
        return timeOfDay(end);
    }

    /**
     * Always 86,400,000, whatever the event.
     */
    public long getMillisInDay() {
        return MILLIS_IN_DAY;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /**
     * Also sets the start position: the share of the row the day has run at the start.
     */
    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
        // Uses start as it is now, so start must be set, and a later setStart does not move the
        // offset. Example: a start at 06:00 with a width of 1080 gives 21,600,000*1080/86,400,000
        // = 270. Multiplying before dividing keeps precision, and the long product is cast to int
        // only at the end.
        this.startPosition = (int) (getStartTime() * parentWidth / MILLIS_IN_DAY);
    }

    /**
     * The share of the row the event lasts.
     */
    public int getWidth() {
        // Example: 2 h in a row 1080 wide gives 7,200,000*1080/86,400,000 = 90. An event longer
        // than 24 h is wider than the row, and a negative duration gives a negative width.
        return (int) (duration * parentWidth / MILLIS_IN_DAY);
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public boolean isOverlapping() {
        return overlapping;
    }

    public void isOverlapping(boolean overlapping) {
        this.overlapping = overlapping;
    }

    public int getOverlappingIndex() {
        return overlappingIndex;
    }

    public void setOverlappingIndex(int overlappingIndex) {
        this.overlappingIndex = overlappingIndex;
    }

    public void isMultiDayEvent(boolean multiDayEvent) {
        this.multiDayEvent = multiDayEvent;
    }

    public boolean isMultiDayEventConnector() {
        return multiDayEventConnector;
    }

    public void isMultiDayEventConnector(boolean multiDayEventConnector) {
        this.multiDayEventConnector = multiDayEventConnector;
    }

    public boolean isMultiDayEventConnectorFirstDay() {
        return multiDayEventConnectorFirstDay;
    }

    public void isMultiDayEventConnectorFirstDay(boolean multiDayEventConnectorFirstDay) {
        this.multiDayEventConnectorFirstDay = multiDayEventConnectorFirstDay;
    }

    public boolean isMultiDayEventConnectorLastDay() {
        return multiDayEventConnectorLastDay;
    }

    public void isMultiDayEventConnectorLastDay(boolean multiDayEventConnectorLastDay) {
        this.multiDayEventConnectorLastDay = multiDayEventConnectorLastDay;
    }

    public int getIdEventApp() {
        return idEventApp;
    }

    public void setIdEventApp(int idEventApp) {
        this.idEventApp = idEventApp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getTypeEvent() {
        return typeEvent;
    }

    public void setTypeEvent(int typeEvent) {
        this.typeEvent = typeEvent;
    }

    public String getTypeEventInfo() {
        return typeEventInfo;
    }

    public void setTypeEventInfo(String typeEventInfo) {
        this.typeEventInfo = typeEventInfo;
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

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public String getCveTupperware() {
        return cveTupperware;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getIdNotification() {
        return idNotification;
    }

    public void setIdNotification(long idNotification) {
        this.idNotification = idNotification;
    }

    public String getUrlEvidence1() {
        return urlEvidence1;
    }

    public void setUrlEvidence1(String urlEvidence1) {
        this.urlEvidence1 = urlEvidence1;
    }

    public String getUrlEvidence2() {
        return urlEvidence2;
    }

    public void setUrlEvidence2(String urlEvidence2) {
        this.urlEvidence2 = urlEvidence2;
    }

    public String getUrlEvidence3() {
        return urlEvidence3;
    }

    public void setUrlEvidence3(String urlEvidence3) {
        this.urlEvidence3 = urlEvidence3;
    }

    public String getControlUpdate() {
        return controlUpdate;
    }

    public void setControlUpdate(String controlUpdate) {
        this.controlUpdate = controlUpdate;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        this.isSync = sync;
    }
}
