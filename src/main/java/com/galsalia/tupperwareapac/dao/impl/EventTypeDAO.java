/*
 * Stores event types and finds them by numeric id, type name or label through an ORMLite Dao.
 * saveList loads a list and can clear the table first. Each lookup returns the first match or
 * null, and errors are printed rather than thrown.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.EventType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EventTypeDAO {
    
    private static final String LOG_TAG = "EventTypeDAO";
    
    private Dao<EventType, Long> eventTypes;
    private DatabaseHelper helper;

    public EventTypeDAO(Dao<EventType, Long> eventTypes, DatabaseHelper helper) {
        this.eventTypes = eventTypes;
        this.helper = helper;
    }

    public Dao<EventType, Long> getEventTypes() {
        return eventTypes;
    }    

    /**
     * With recreate true the whole table is emptied before loading, even when the list is empty,
     * so an empty list clears all types; a null list does nothing. Each type is then written with
     * createOrUpdate, and if one fails it is printed and the rest still load.
     */
    public void saveList(List<EventType> earray,boolean recreate) {
        
        if (earray != null) {
            if(recreate){
                try {
                    DeleteBuilder<EventType, Long> deleteBuilder = this.getEventTypes().deleteBuilder();
                    this.getEventTypes().delete(deleteBuilder.prepare());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (!earray.isEmpty()) {              

                for (EventType event : earray) {                    
                    try { 
                        this.getEventTypes().createOrUpdate(event);
                       
                    } catch (SQLException e) {
                        e.printStackTrace();
                        
                    }
                 }
            }
        }
    }
    /**
     * Returns all stored types in the order the query yields them, or an empty list on error.
     */
    public List<EventType> getTypesEvent() {
        List<EventType> earray = new ArrayList<EventType>();
        try {
            QueryBuilder<EventType, Long> qb = this.getEventTypes().queryBuilder();
            earray.addAll(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return earray;
    }
    public EventType getEventType(int idType) throws NullPointerException {
        EventType eventType = null;
        try {
            QueryBuilder<EventType, Long> qb = this.getEventTypes().queryBuilder();
            qb.where().eq("idType", idType);
            eventType = this.getEventTypes().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return eventType;
    }
    /**
     * createLocalEvent uses this lookup to resolve a type name. Returns null when no type has this
     * name.
     */
    public EventType getEventType(String type) throws NullPointerException {
        EventType eventType = null;
        try {
            QueryBuilder<EventType, Long> qb = this.getEventTypes().queryBuilder();
            qb.where().eq("type", type);
            eventType = this.getEventTypes().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return eventType;
    }
    /**
     * Matches on the typeEventLabel column rather than the type name.
     */
    public EventType getEventTypeLabel(String typeEventLabel) throws NullPointerException {
        EventType eventType = null;
        try {
            QueryBuilder<EventType, Long> qb = this.getEventTypes().queryBuilder();
            qb.where().eq("typeEventLabel", typeEventLabel);
            eventType = this.getEventTypes().queryForFirst(qb.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return eventType;
    }

}
