/*
 * Caches calendar entries in a table through an ORMLite Dao. saveList loads a list and can replace
 * everything already stored, and getEventCalendars reads all rows back. Errors are printed and
 * swallowed.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.EventsCalendar;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EventsCalendarDAO {
    
    private static final String LOG_TAG = "EventsCalendarDAO";
    
    private Dao<EventsCalendar, Long> eventsCalendars;
    private DatabaseHelper helper;

    public EventsCalendarDAO(Dao<EventsCalendar, Long> eventsCalendars, DatabaseHelper helper) {
        this.eventsCalendars = eventsCalendars;
        this.helper = helper;
    }

    public Dao<EventsCalendar, Long> getCalendarEvents() {
        return eventsCalendars;
    }    

    /**
     * recreate empties the table before the list is written, so recreate with an empty list leaves
     * it empty; a null list skips both steps. Rows go in one by one with createOrUpdate, so a
     * failed row does not stop the others.
     */
    public void saveList(List<EventsCalendar> earray,boolean recreate) {
        
        if (earray != null) {
            if(recreate){
                try {
                    DeleteBuilder<EventsCalendar, Long> deleteBuilder = this.getCalendarEvents().deleteBuilder();
                    this.getCalendarEvents().delete(deleteBuilder.prepare());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (!earray.isEmpty()) {

                for (EventsCalendar event : earray) {
                    try { 
                        this.getCalendarEvents().createOrUpdate(event);
                       
                    } catch (SQLException e) {
                        e.printStackTrace();
                        
                    }
                 }
            }
        }
    }
    /**
     * Returns every row with no filter or order, or an empty list on error.
     */
    public List<EventsCalendar> getEventCalendars() {
        List<EventsCalendar> earray = new ArrayList<EventsCalendar>();
        try {
            QueryBuilder<EventsCalendar, Long> qb = this.getCalendarEvents().queryBuilder();
            earray.addAll(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return earray;
    }    

}
