/*
 * Caches unit information rows: the table is emptied, refilled row by row with insertBulk, and
 * read back for one week of one year.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitInformation;

import java.sql.SQLException;
import java.util.List;

/**
 * Stored unit information rows, keyed by week and year.
 */
public class UnitInformationDAO {

    private Dao<UnitInformation, Long> dao;
    private DatabaseHelper helper;

    public UnitInformationDAO(Dao<UnitInformation, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearUnitInformation() throws SQLException {
        DeleteBuilder<UnitInformation, Long> deleteBuilder = dao.deleteBuilder();
        // Deletes the rows of all weeks and years at once.
        dao.delete(deleteBuilder.prepare());
    }

    public List<UnitInformation> getUnitInformation(int week, int year) throws SQLException {
        QueryBuilder<UnitInformation, Long> queryBuilder = dao.queryBuilder();
        // Both week and year must match, so week 5 of one year never returns week 5 of another
        // year.
        queryBuilder.where().eq("week", week).and().eq("year", year);
        return dao.query(queryBuilder.prepare());
    }

    public void insertBulk(List<UnitInformation> list) throws SQLException {
        // Each row is created on its own, with no transaction.
        for (UnitInformation unitInformation : list) {
            dao.create(unitInformation);
        }
    }
}
