/*
 * Mirrors the server's brochure list, with each brochure's spreads, into the local ORMLite
 * database. addBrochuresBaseObjects drives the process: it upserts each incoming brochure through
 * insertOrUpdateBrochure, then inserts their spreads, then deletes local brochures the server did
 * not send. When the incoming list is empty it wipes the table through clearBrochures instead. The
 * deleteInvited flag limits those deletions to brochures whose permissions equal INVITADO,
 * ignoring case. The delete helpers report failure as a negative count, which the caller turns
 * into an SQLException.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BrochuresSyncUtil {
    private static final String LOG_TAG = "BrochuresSyncUtil";

    private Context utilContext;

    public BrochuresSyncUtil(Context context) {
        this.utilContext = context;
    }

    /**
     * Deletes spreads first and then brochure rows. With deleteInvited set, only INVITADO
     * brochures are touched; otherwise all of them are. Returns the number of brochure rows
     * deleted, 0 when the table is empty, and -1 when the list is null or any exception occurs.
     */
    private int clearBrochures(boolean deleteInvited) {
        try {
            BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao();
            List<Brochure> brochures = brochuresDAO.getAllBrochures();
            if (brochures != null && !brochures.isEmpty()) {
                SpreadDAO spreadDAO = DatabaseHelper.getInstance(utilContext).getSpreadDAO();
                for (Brochure brochure : brochures) {
                    if (deleteInvited && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                        continue;
                    }
                    spreadDAO.deleteSpreadsOfBrochure(brochure.getId());
                }
                Dao<Brochure, Long> broDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao();
                DeleteBuilder<Brochure, Long> deleteBuilder = broDAO.deleteBuilder();
                // Without this filter the delete builder has no where clause and removes every
                // brochure row. The UPPER comparison mirrors the equalsIgnoreCase test used for
                // the spreads above.
                if (deleteInvited) {
                    deleteBuilder.where().raw("UPPER(permissions) = 'INVITADO'");
                }
                return broDAO.delete(deleteBuilder.prepare());
            } else if (brochures != null) {
                return 0;
            } else {
                return -1;
            }
        } catch (Exception error) {
            return -1;
        }
    }

    /**
     * Returns the sum of the counts that insertOrUpdate reports for each spread, or 0 for a null
     * or empty array. An SQLException from any spread stops the loop and propagates.
     */
    public int insertBulkSpreadWithoutTransaction(SpreadDAO spreadDAO, Spread[] arraySpreads) throws SQLException {
        if (null == arraySpreads || arraySpreads.length == 0) {
            Log.d(LOG_TAG, "Empty spreads...");
            return 0;
        }
        int rowCount = 0;
        if (arraySpreads.length > 0) {
            for (Spread spreadAux : arraySpreads) {
                rowCount += spreadDAO.insertOrUpdate(spreadAux, false);
            }
        }
        return rowCount;
    }

    /**
     * Removes one brochure and its spreads. With onlyInvited set, a brochure whose permissions are
     * not INVITADO stays in place and 0 is returned, which the caller treats as success. Any
     * exception gives -1.
     */
    private int deleteBrochure(long idBrochure, boolean onlyInvited) {
        try {
            BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao();
            Brochure brochure = brochuresDAO.getBrochureWithId(idBrochure);
            if (onlyInvited && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                return 0;
            }
            DatabaseHelper.getInstance(utilContext).getSpreadDAO().deleteSpreadsOfBrochure(brochure.getId());
            Dao<Brochure, Long> broDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao();
            DeleteBuilder<Brochure, Long> deleteBuilder = broDAO.deleteBuilder();
            Where<Brochure, Long> where = deleteBuilder.where();
            where.eq("id", brochure.getId());
            return broDAO.delete(deleteBuilder.prepare());
        } catch (Exception error) {
            return -1;
        }
    }

    /**
     * Upserts one brochure while keeping local state from the stored row with the same id. Returns
     * the lines changed that createOrUpdate reports.
     */
    public int insertOrUpdateBrochure(Brochure brochure) throws SQLException {
        BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao();
        Dao<Brochure, Long> dao = brochuresDAO.getDao();
        QueryBuilder<Brochure, Long> queryBuilder = dao.queryBuilder();
        Where<Brochure, Long> where = queryBuilder.where();
        where.eq("id", brochure.getId());
        PreparedQuery<Brochure> query = queryBuilder.prepare();
        Brochure currentBrochure = dao.queryForFirst(query);
        if (null != currentBrochure) {
            // A version change discards the stored spreads so the incoming ones replace them. With
            // an equal version, the downloaded flag is carried over instead.
            if (currentBrochure.getVersion() != brochure.getVersion()) { // Delete spreads
                SpreadDAO spreadDAO = DatabaseHelper.getInstance(utilContext).getSpreadDAO();
                spreadDAO.deleteSpreadsOfBrochure(brochure.getId());
            } else if (currentBrochure.isDownloaded()) {
                // keep downloaded
                brochure.setDownloaded(currentBrochure.isDownloaded());
            }
            // keep local cover in case
            if (currentBrochure.getUrlCover().equals(brochure.getUrlCover())) {
                brochure.setLocalCover(currentBrochure.getLocalCover());
            }
            return DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao().createOrUpdate(brochure).getNumLinesChanged();
        } else {
            return DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao().createOrUpdate(brochure).getNumLinesChanged();
        }
    }

    /**
     * Example: local ids {1, 2, 3} and incoming ids {2, 4} give the map {1: true, 2: false, 3:
     * true}. Id 4 is never added because only ids already present are flipped, so brochures 1 and
     * 3 are then deleted.
     */
    public void addBrochuresBaseObjects(com.galsalia.tupperwareapac.model.Brochure[] brochureArray, boolean deleteInvited) throws SQLException {
        if (brochureArray != null && brochureArray.length != 0) {
            HashMap<Long, Boolean> existingBrochures = new HashMap<>();
            BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao();
            List<Brochure> currentBrochures = brochuresDAO.getAllBrochures();
            if (currentBrochures != null && !currentBrochures.isEmpty()) {
                for (Brochure current : currentBrochures) {
                    existingBrochures.put(current.getId(), true);
                }
            }

            for (com.galsalia.tupperwareapac.model.Brochure brochure : brochureArray) {
                if (existingBrochures.get(brochure.getId()) != null) {
                    existingBrochures.put(brochure.getId(), false);
                }
                insertOrUpdateBrochure(brochure.toDaoObject());
            }

            // Spreads are inserted only after every brochure is upserted. A version change in
            // insertOrUpdateBrochure deletes that brochure's spreads, so any spreads inserted
            // earlier would be lost.
            SpreadDAO spreadDAO = DatabaseHelper.getInstance(utilContext).getSpreadDAO();
            for (com.galsalia.tupperwareapac.model.Brochure brochure : brochureArray) {
                insertBulkSpreadWithoutTransaction(spreadDAO, brochure.getSpreads());
            }

            Iterator<Map.Entry<Long, Boolean>> it = existingBrochures.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, Boolean> pair = it.next();
                if (pair.getValue()) {
                    // A true value marks a local brochure missing from the incoming list. A
                    // negative result aborts the remaining deletions with an SQLException.
                    if (deleteBrochure(pair.getKey(), deleteInvited) < 0) {
                        throw new SQLException("Could not delete brochure " + pair.getKey());
                    }
                }
            }
        } else {
            Log.d(LOG_TAG, "Empty brochures...");
            // A null or empty incoming list clears local brochures, limited to invited ones when
            // deleteInvited is set.
            if (clearBrochures(deleteInvited) < 0) {
                throw new SQLException("Could not clear brochures");
            }
        }
    }

}
