/*
 * Manages a brochure's spread rows, matched by folletoId, and the image files on disk that their
 * paths name. Deleting removes files first, then rows. Saving can carry over the stored image
 * paths of an existing row, and insertBulk runs many saves inside one SQLite transaction.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

public class SpreadDAO {

    private Dao<Spread, Long> dao;
    private DatabaseHelper databaseHelper;

    @SuppressWarnings("unused")
    private static final String LOG_TAG = SpreadDAO.class.getSimpleName();

    public SpreadDAO(Dao<Spread, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }


    /**
     * Deletes each spread's image file from disk when the path is set and the file exists; the
     * path is cleared only on the loaded objects. Always returns 0.
     */
    public int deleteSpreadFilesOfBrochure(long brochureId) throws SQLException {
        List<Spread> spreads = getBrochureSpreads(brochureId);
        if (spreads != null) {
            for (Spread s : spreads) {
                if (!TextUtils.isEmpty(s.getImageFile())) {
                    File file = new File(s.getImageFile());
                    if (file.exists()) {
                        file.delete();
                    }
                    s.setImageFile(null);
                }
            }
        }
        return 0;
    }

    public int deleteSpreadsOfBrochure(long brochureId) {
        int affected = 0;
        try {
            // Files must go before the rows, because their paths are read from the rows that the
            // delete below removes. Any exception gives -1.
            deleteSpreadFilesOfBrochure(brochureId);
            DeleteBuilder<Spread, Long> db = dao.deleteBuilder();
            db.where().eq("folletoId", brochureId);
            affected = dao.delete(db.prepare());
            return affected;
        } catch (Exception e) {
            return -1;
        }
    }

    public int insertOrUpdate(Spread spread, boolean keepFiles) throws SQLException {
        // When keepFiles is false and a stored row with the same id has an image path, that path
        // and the small image path are copied onto the incoming spread, so createOrUpdate writes
        // the stored paths instead of those sent in. Always returns 1, so insertBulk's total
        // equals the number of spreads saved.
        if (!keepFiles) {
            Spread existingSpread = dao.queryForFirst(dao.queryBuilder()
                    .where().eq("id", spread.getId())
                    .prepare());

            if (existingSpread != null) {
                if (!TextUtils.isEmpty(existingSpread.getImageFile())) {
                    spread.setImageFile(existingSpread.getImageFile());
                    spread.setSmallImageFile(existingSpread.getSmallImageFile());
                }
            }
        }
        dao.createOrUpdate(spread);
        return 1;
    }

    public int insertBulk(List<Spread> spreads, boolean keepFiles) throws SQLException {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();
        int insertResult = 0;
        try {
            if (spreads != null && spreads.size() > 0) {
                for (Spread spread : spreads) {
                    insertResult += insertOrUpdate(spread, keepFiles);
                }
            }
            db.setTransactionSuccessful();
        } catch (Throwable t) {
            db.endTransaction();
            return insertResult;
        }
        db.endTransaction();
        return insertResult;
    }

    public List<Spread> getBrochureSpreads(long brochureId) {
        try {
            QueryBuilder<Spread, Long> qb = dao.queryBuilder();
            qb.orderBy("startPage", true).where().eq("folletoId", brochureId);
            // Ordered by startPage ascending; null on error, which deleteSpreadFilesOfBrochure
            // checks for.
            return dao.query(qb.prepare());
        } catch (SQLException e) {
            return null;
        }

    }

}
