package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the ORMLite DAO for brochures. Removing a brochure also removes its spreads through the
 * helper's SpreadDAO, and the spreads always go first.
 */
public class BrochuresDAO {
    private static final String LOG_TAG = BrochuresDAO.class.getSimpleName();

    private Dao<Brochure, Long> dao;
    private Context daoContext;
    private DatabaseHelper databaseHelper;

    public BrochuresDAO(Dao<Brochure, Long> brochuresDao, DatabaseHelper databaseHelper) {
        super();
        this.dao = brochuresDao;
        this.databaseHelper = databaseHelper;
    }

    public Dao<Brochure, Long> getDao() throws SQLException {
        return dao;
    }

    /**
     * Delete all brochures, or only the guest brochures when isGuest is set
     *
     * @return The number of deleted brochures or -1 on error
     */
    public int clearBrochures(boolean isGuest) throws SQLException {
        // Stays -1 when getAllBrochures returns null or when any exception is swallowed below.
        int numOfElements = -1;
        try {

            // Spreads are deleted one brochure at a time before the brochure rows, so no spread is
            // left pointing at a deleted brochure.
            List<Brochure> brochures = getAllBrochures();
            if (brochures != null && !brochures.isEmpty()) {
                SpreadDAO spreadDAO = databaseHelper.getSpreadDAO();
                for (Brochure brochure : brochures) {
                	// The guest check here ignores case, but the row delete below matches
                	// "INVITADO" exactly. Keep the two in step when changing either one.
                	if (isGuest && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                		continue;
                	}
                    // If an exception is thrown partway through, the spreads already deleted stay
                    // deleted, no brochure row is removed, and the method returns -1.
                    spreadDAO.deleteSpreadsOfBrochure(brochure.getId());
                }

                DeleteBuilder<Brochure, Long> deleteBuilder = getDao().deleteBuilder();
                if (isGuest) {
                	// With no where clause, the prepared delete removes every brochure row.
                	deleteBuilder.where().eq("permissions", "INVITADO");
                }
                numOfElements = getDao().delete(deleteBuilder.prepare());
            } else if (null != brochures) {
                numOfElements = 0;
            }

        } catch (Exception e) {
        }
        return numOfElements;
    }

    /**
     * Returns 0 when a guest request targets a non-guest brochure, and -1 on any error, including
     * an id that is not found.
     */
    private int deleteBrochure(final long brochureId, boolean isGuest) {

        int result = -1;
        try {

            final Brochure brochure = getBrochureWithId(brochureId);
            if (isGuest && !brochure.getPermissions().equalsIgnoreCase("INVITADO")){
            	return 0;
            }
        	SpreadDAO spreadDAO = databaseHelper.getSpreadDAO();
            spreadDAO.deleteSpreadsOfBrochure(brochure.getId());

            DeleteBuilder<Brochure, Long> deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().eq("id", brochure.getId());
            result = getDao().delete(deleteBuilder.prepare());
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Get brochure with the given id
     *
     * @param brochureId The id of the brochure
     * @return the brochure or null if not found
     */
    public Brochure getBrochureWithId(long brochureId) throws NullPointerException {
        // Returns null both for a missing id and for a failed query.
        Brochure brochure = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            queryBuilder.where().eq("id", brochureId);
            brochure = getDao().queryForFirst(queryBuilder.prepare());
        } catch (Exception e) {
        }
        return brochure;
    }

    /**
     * Insert or update the given brochure, keeping the local state of an existing one
     *
     * @param brochure Brochure to be inserted or updated
     * @return the number of changed rows
     * @throws SQLException
     */
    public int insertOrUpdate(Brochure brochure) throws SQLException {

        // The stored copy is read before the write, so its local-only state can be carried over to
        // the incoming brochure.
        Brochure dbBrochure = dao.queryForFirst(dao.queryBuilder().where().eq("id", brochure.getId()).prepare());

        if (null != dbBrochure) {
            // A new version makes the stored spread files stale. The downloaded flag is then not
            // carried over, so the incoming value stands.
            if (!(dbBrochure.getVersion() == brochure.getVersion())) {
                DatabaseHelper.getInstance(daoContext).getSpreadDAO().deleteSpreadFilesOfBrochure(brochure.getId());
            } else if (dbBrochure.isDownloaded()) {
                brochure.setDownloaded(dbBrochure.isDownloaded());
            }
            // The cached local cover is reused only when the cover URL is unchanged and a local
            // path already exists.
            if (dbBrochure.getUrlCover().equals(brochure.getUrlCover()) &&
                    !TextUtils.isEmpty(dbBrochure.getLocalCover())) {
                brochure.setLocalCover(dbBrochure.getLocalCover());
            }


            return dao.createOrUpdate(brochure).getNumLinesChanged();

        } else return dao.createOrUpdate(brochure).getNumLinesChanged();


    }

    /**
     * Get a list of all brochures in the db
     *
     * @return list of brochures or null on error
     */
    public List<Brochure> getAllBrochures() {
        // Null signals a query error; an empty table gives an empty list.
        List<Brochure> brochures = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            brochures = getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
        }
        return brochures;
    }


    public List<Brochure> getGuestBrochures() {
        List<Brochure> brochures = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            // This is a substring match, so any permissions value containing "INVITADO" counts.
            // Results are ordered by ascending appPriority.
            queryBuilder.where().like("permissions", "%INVITADO%");
            queryBuilder.orderBy("appPriority", true);
            brochures = getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
        }
        return brochures;
    }


    /**
     * Get list of brochures that has the ids passed as arguments
     *
     * @param ids brochure ids to be retrieved
     * @return list brochures with the given ids
     */
    public List<Brochure> getListOfBrochuresWithIds(long... ids) {

        List<Brochure> brochures = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            queryBuilder.orderBy("appPriority", true);
            // The varargs ids are boxed into a List<Long> for the IN clause.
            List<Long> longs = new ArrayList<Long>();
            for (long i : ids){
                longs.add(i);
            }
            queryBuilder.where().in("id", longs);
            brochures = getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
        }
        return brochures;
    }

    /**
     * Get a list of Brochures of the given year that has not ended before the given week.
     *
     * @return the list of active brochures or null on error.
     */
    public List<Brochure> getListOfBrochures(int year, int endWeek) {
        List<Brochure> brochures = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            // The year must match exactly and endWeek must be at least the given week. For
            // example, with week 10, brochures ending in week 10 or 12 are kept and one ending in
            // week 9 is dropped.
            queryBuilder.where().eq("year", year).and().ge("endWeek", endWeek);
            queryBuilder.orderBy("appPriority", true);
            brochures = getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
        }
        return brochures;
    }

    /**
     * Get the brochures that could be shown for the user to access. Means that the brochures has been downloaded
     *
     * @param year the year of the brochures
     * @param week the week of the brochures
     * @return The brochures that can be shown to the user
     */
    public List<Brochure> getListOfBrochuresDownloaded(int year, int week) {
        List<Brochure> brochures = null;
        try {
            QueryBuilder<Brochure, Long> queryBuilder = getDao().queryBuilder();
            // Uses the same year and week rule as getListOfBrochures, limited to brochures flagged
            // as downloaded.
            queryBuilder.where().eq("year", year).and().ge("endWeek", week).and().eq("isDownloaded", true);
            queryBuilder.orderBy("appPriority", true);
            brochures = getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
        }
        return brochures;
    }
}
