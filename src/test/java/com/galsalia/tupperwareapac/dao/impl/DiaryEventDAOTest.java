/*
 * Tests the diary event DAO after a login. createLocalEvent must return a distinct positive app id
 * for each event, and getEvent must read the stored name back with that id. IsOverlap must treat
 * an interval as clashing when it starts exactly where a saved event ends, but not when it starts
 * a minute later. event builds the events with zero coordinates and an empty address.
 */
package com.galsalia.tupperwareapac.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

import java.text.SimpleDateFormat;

public class DiaryEventDAOTest extends AppTest {

    /**
     * Uses the same pattern as the start and end strings given to the events, so the parsed
     * boundaries fall on the same instants in the default time zone.
     */
    private static final SimpleDateFormat WIRE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Test
    public void eachNewLocalEventReturnsItsOwnAppId() throws Exception {
        logIn();
        DiaryEventDAO events = DatabaseHelper.getInstance(app).getDiaryEventDAO();
        String user = CurrentSessionHelper.getInstance(app).getUserName();

        int first = events.createLocalEvent(event("Fiesta de Ana", "2030-05-06 10:00:00", "2030-05-06 12:00:00"), "expTup", user, false);
        int second = events.createLocalEvent(event("Fiesta de Bety", "2030-05-07 10:00:00", "2030-05-07 12:00:00"), "expTup", user, false);

        assertTrue(first > 0);
        assertEquals("Fiesta de Ana", events.getEvent(first, user).getEventName());
        assertEquals("Fiesta de Bety", events.getEvent(second, user).getEventName());
    }

    @Test
    public void eventsThatTouchOverlapButAMinuteApartDoNot() throws Exception {
        logIn();
        DiaryEventDAO events = DatabaseHelper.getInstance(app).getDiaryEventDAO();
        String user = CurrentSessionHelper.getInstance(app).getUserName();
        events.createLocalEvent(event("Junta", "2030-05-06 10:00:00", "2030-05-06 11:00:00"), "junUni", user, false);

        // The boundary is inclusive: the saved event ends at 11:00 and a candidate starting at
        // 11:00 counts as overlapping, while one starting at 11:01 does not.
        assertTrue(events.IsOverlap(WIRE.parse("2030-05-06 11:00:00"), WIRE.parse("2030-05-06 12:00:00"), user, 0));
        assertFalse(events.IsOverlap(WIRE.parse("2030-05-06 11:01:00"), WIRE.parse("2030-05-06 12:00:00"), user, 0));
    }

    private static DiaryEvent event(String name, String start, String end) {
        DiaryEvent event = new DiaryEvent();
        event.setEventName(name);
        event.setStartDate(start);
        event.setEndDate(end);
        event.setLatitude("0");
        event.setLongitude("0");
        event.setAddress("");
        return event;
    }
}
