/*
 * Reads, clears and writes Achievement rows through an ORMLite Dao, and uses the DatabaseHelper's
 * writable SQLiteDatabase only to wrap bulk writes in one transaction. insertBulk calls
 * insertOrUpdate for each item, so a SQLException thrown there is what triggers the rollback. The
 * read and clear methods swallow errors and return null or -1 instead.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.List;

public class AchievementDAO {

    private static final String LOG_TAG = AchievementDAO.class.getSimpleName();

    private Dao<Achievement, Long> dao;
    private DatabaseHelper databaseHelper;

    public AchievementDAO(Dao<Achievement, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.databaseHelper = helper;
    }

    /**
     * Sorts ascending by the year column when FlavorUtil.isMexicoFlavor() is true, otherwise by
     * tip. A SQLException yields null rather than an empty list, so callers must null-check.
     */
    public List<Achievement> getAllAchievements() {
        try {
            QueryBuilder<Achievement, Long> builder = dao.queryBuilder();
            if (FlavorUtil.isMexicoFlavor()) {
                builder.orderBy("year", true);
            } else {
                builder.orderBy("tip", true);
            }
            return dao.query(builder.prepare());
        } catch (SQLException ignore) {
        }
        return null;
    }

    /**
     * Returns the number of deleted rows, or -1 on any exception, which lets callers tell a failed
     * clear from an already empty table (0).
     */
    public int clearAchievements() {
        int rowsDeleted = -1;
        try {
            DeleteBuilder<Achievement, Long> deleteBuilder = dao.deleteBuilder();
            PreparedDelete<Achievement> preparedDelete = deleteBuilder.prepare();
            rowsDeleted = dao.delete(preparedDelete);
        } catch (Exception ignore) {
        }
        return rowsDeleted;
    }

    /**
     * Creates the row when its id is absent and otherwise updates it, returning the changed line
     * count. The exception is left to propagate so insertBulk can roll back.
     */
    public int insertOrUpdate(Achievement achievement) throws SQLException {
        return dao.createOrUpdate(achievement).getNumLinesChanged();
    }

    /**
     * All writes share one non-exclusive transaction. A thrown insert skips
     * setTransactionSuccessful, so endTransaction rolls back the earlier writes and 0 is
     * returned. A null or empty list returns 0.
     */
    public int insertBulk(List<Achievement> achievements) throws SQLException {
        int rowsInserted = 0;
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        // Runs before any write, so yielding to a contending thread here commits nothing from this
        // batch.
        db.yieldIfContendedSafely();
        try {
            if (achievements != null && achievements.size() > 0) {
                for (Achievement achievement : achievements) {
                    rowsInserted += insertOrUpdate(achievement);
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException ignore) {
            rowsInserted = 0;
        }
        db.endTransaction();
        return rowsInserted;
    }
}
