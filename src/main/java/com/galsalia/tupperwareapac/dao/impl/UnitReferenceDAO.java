/*
 * Stores unit references: rows can be cleared, saved one at a time with createOrUpdate, and read
 * back sorted by name.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitReference;

import java.sql.SQLException;
import java.util.List;

public class UnitReferenceDAO {

    private Dao<UnitReference, Long> dao;
    private DatabaseHelper helper;

    public UnitReferenceDAO(Dao<UnitReference, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void clearUnitReferences() throws SQLException {
        // Removes every reference.
        DeleteBuilder<UnitReference, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    public List<UnitReference> getAllUnitReferences() throws SQLException {
        // The true flag makes orderBy sort ascending by name.
        return dao.queryBuilder().orderBy("name", true).query();
    }

    public void insertOrUpdate(UnitReference unitReference) throws SQLException {
        // createOrUpdate inserts when no row has this id and updates that row otherwise.
        dao.createOrUpdate(unitReference);
    }
}
