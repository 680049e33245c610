/*
 * Replaces or merges the stored week detail events and reads them back; errors are printed and
 * never thrown.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WeekDetailsDAO {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = WeekDetailsDAO.class.getSimpleName();

    private Dao<WeekDetailEvent, Long> weekDetails;
    private DatabaseHelper helper;

    public WeekDetailsDAO(Dao<WeekDetailEvent, Long> week, DatabaseHelper dbHelper) {
        this.weekDetails = week;
        helper = dbHelper;
    }

    public Dao<WeekDetailEvent, Long> getWeekDetails() {
        return weekDetails;
    }

    /**
     * A null list does nothing. With clean true every row is deleted before saving, which turns
     * the save into a full replace; an empty list with clean false leaves the table as it is. Each
     * event is inserted or updated by its id, and one that fails is skipped after its error is
     * printed.
     */
    public void saveList(List<WeekDetailEvent> list, boolean clean) {
        if (list != null) {
            if (clean) {
                try {
                    DeleteBuilder<WeekDetailEvent, Long> deleteBuilder = getWeekDetails().deleteBuilder();
                    getWeekDetails().delete(deleteBuilder.prepare());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (!list.isEmpty()) {
                for (WeekDetailEvent r : list) {
                    try {
                        getWeekDetails().createOrUpdate(r);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public List<WeekDetailEvent> getWeekDetailEvents() {
        List<WeekDetailEvent> weekDetailEvents = new ArrayList<>();
        try {
            QueryBuilder<WeekDetailEvent, Long> qb = getWeekDetails().queryBuilder();
            // Returns every stored event, or an empty list on error.
            weekDetailEvents.addAll(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return weekDetailEvents;
    }


}
