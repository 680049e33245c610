/*
 * Keeps dashboard entries in one table: the table is read whole or emptied, and a batch is added
 * inside an Android SQLite transaction opened on the helper's writable database.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class DashboardEntryDAO {

    private Dao<DashboardEntry, Long> dao;

    public DashboardEntryDAO(Dao<DashboardEntry, Long> dao) {
        this.dao = dao;
    }

    public void clearDashboardEntries() throws SQLException {
        // With no where clause the prepared delete removes every entry.
        DeleteBuilder<DashboardEntry, Long> deleteBuilder = dao.deleteBuilder();
        dao.delete(deleteBuilder.prepare());
    }

    public List<DashboardEntry> getAllDashboardEntries() throws SQLException {
        return dao.queryForAll();
    }

    /**
     * Inserts every entry in one transaction of the given helper's database; a failure rolls all
     * of them back.
     */
    public void insertBulk(List<DashboardEntry> entries, DatabaseHelper helper) throws SQLException {
        SQLiteDatabase db = helper.getWritableDatabase();
        // beginTransaction opens the transaction in exclusive mode, held until endTransaction.
        db.beginTransaction();
        try {
            for (DashboardEntry entry : entries) {
                dao.create(entry);
            }
            // Marked successful only after the last create; if one throws, this is skipped and
            // endTransaction in the finally block rolls the batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
