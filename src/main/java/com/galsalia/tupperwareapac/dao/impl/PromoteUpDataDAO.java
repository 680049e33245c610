/*
 * Holds promote-up rows for several units, told apart by unitID. The table is emptied with
 * clearPromoteUpData and refilled with insertBulk; readers select by unitID, and getMyUnitEntries
 * and getPromotedEntries both fix it at 0.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.sql.SQLException;
import java.util.List;

/**
 * Promote-up rows of the user's own unit (unitID 0) and of the other units (their unit id).
 */
public class PromoteUpDataDAO {

    private Dao<PromoteUpData, Long> dao;
    private DatabaseHelper helper;

    public PromoteUpDataDAO(Dao<PromoteUpData, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearPromoteUpData() throws SQLException {
        // No where clause, so the rows of every unit are deleted, not just one unit's.
        DeleteBuilder<PromoteUpData, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    public void insertBulk(List<PromoteUpData> list) throws SQLException {
        // One create per row, with no transaction around the loop.
        for (PromoteUpData data : list) {
            dao.create(data);
        }
    }

    public List<PromoteUpData> getMyUnitEntries() throws SQLException {
        // Runs the same query as getUnitEntries with the own-unit id 0.
        return getUnitEntries(0L);
    }

    public List<PromoteUpData> getUnitEntries(long unitID) throws SQLException {
        QueryBuilder<PromoteUpData, Long> queryBuilder = dao.queryBuilder();
        queryBuilder.where().eq("unitID", unitID);
        return queryBuilder.query();
    }

    /**
     * Rows of the user's unit already promoted to manager: maintained or not as manager.
     */
    public List<PromoteUpData> getPromotedEntries() throws SQLException {
        QueryBuilder<PromoteUpData, Long> queryBuilder = dao.queryBuilder();
        // Both conditions must hold: unitID is 0, and status equals one of the two constants
        // through an IN list.
        queryBuilder.where().eq("unitID", 0L).and().in("status",
                PromoteUpData.STATUS_MANTAINED_AS_MANAGER, PromoteUpData.STATUS_NOT_MANTAINED_AS_MANAGER);
        return queryBuilder.query();
    }
}
