/*
 * Stores week events locally: saveList writes a given list, cleanTable empties the table and
 * getWeekEventsList reads it all back. Database errors are printed and swallowed, so callers never
 * see an exception.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.WeekEvent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WeekEventDAO {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = WeekEventDAO.class.getSimpleName();

    private Dao<WeekEvent, Long> weekEvents;
    private DatabaseHelper helper;

    public WeekEventDAO(Dao<WeekEvent, Long> week, DatabaseHelper dbHelper) {
        weekEvents = week;
        helper = dbHelper;
    }

    public Dao<WeekEvent, Long> getWeekEvents() {
        return weekEvents;
    }

    /**
     * Does nothing for a null list. With clean true all rows are deleted first, so the table ends
     * up holding just the given events; a list of three replacing ten stored rows leaves three.
     * With clean false rows are upserted by id and the others stay.
     */
    public void saveList(List<WeekEvent> list, boolean clean) {

        if (list != null) {
            if (clean) {
                try {
                    DeleteBuilder<WeekEvent, Long> deleteBuilder = getWeekEvents().deleteBuilder();
                    getWeekEvents().delete(deleteBuilder.prepare());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (!list.isEmpty()) {
                for (WeekEvent r : list) {
                    try {
                        getWeekEvents().createOrUpdate(r);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same full delete as saveList with clean true, without saving anything.
     */
    public void cleanTable() {
        try {
            DeleteBuilder<WeekEvent, Long> deleteBuilder = getWeekEvents().deleteBuilder();
            getWeekEvents().delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<WeekEvent> getWeekEventsList() {
        List<WeekEvent> weekEvents = new ArrayList<>();
        try {
            QueryBuilder<WeekEvent, Long> qb = getWeekEvents().queryBuilder();
            // Empty list on error.
            weekEvents.addAll(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return weekEvents;
    }


}
