package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;

/**
 * Stored unit week resumes, one per week and year.
 */
public class UnitWeekResumeDAO {

    private Dao<UnitWeekResume, Long> dao;
    private DatabaseHelper helper;

    public UnitWeekResumeDAO(Dao<UnitWeekResume, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearUnitWeekResumes() throws SQLException {
        DeleteBuilder<UnitWeekResume, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    /**
     * The resume stored for the week and year, or null when there is none.
     */
    public UnitWeekResume getUnitWeekResumes(int week, int year) throws SQLException {
        QueryBuilder<UnitWeekResume, Long> queryBuilder = dao.queryBuilder();
        queryBuilder.where().eq("week", week).and().eq("year", year);
        return dao.queryForFirst(queryBuilder.prepare());
    }

    public void insertOrUpdate(UnitWeekResume unitWeekResume) throws SQLException {
        dao.createOrUpdate(unitWeekResume);
    }
}
