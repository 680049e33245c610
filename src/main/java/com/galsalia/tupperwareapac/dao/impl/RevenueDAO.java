/*
 * Stores revenue rows per user and per tipo, tagging each saved row with both so getList and
 * deleteAll can filter on them. Errors are printed rather than thrown.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Revenue;

import java.util.ArrayList;
import java.util.List;

public class RevenueDAO {
    private Dao<Revenue, Long> dao;
    private DatabaseHelper databaseHelper;

    private static final String LOG_TAG = RevenueDAO.class.getSimpleName();

    public RevenueDAO(Dao<Revenue, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Returns true whenever revs is non-null, even if some rows fail to save, since each failure
     * is only printed; a null list returns false.
     */
    public boolean saveList(List<Revenue> revs, String userId, String tipo) {
        boolean success = false;
        if (revs != null) {
            success = true;
            for (Revenue p : revs) {
                try {
                    p.setUser(userId);
                    p.setTipo(tipo);
                    dao.createOrUpdate(p);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Returns true only if createOrUpdate completes without throwing.
     */
    public boolean save(Revenue rev) {
        boolean success = false;
        try {
            dao.createOrUpdate(rev);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Returns true only when at least one row for userId was deleted, so a user with no rows
     * yields false just as an error does.
     */
    public boolean deleteAll(String userId) {
        int deleted = 0;
        try {
            DeleteBuilder<Revenue, Long> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("user", userId);
            deleted = dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return deleted > 0;
    }

    /**
     * Both user and tipo must match; on error the list comes back empty.
     */
    public List<Revenue> getList(String userId, String tipo) {
        List<Revenue> list = new ArrayList<>();
        try {
            QueryBuilder<Revenue, Long> qb = dao.queryBuilder();
            qb.where().eq("user", userId).and().eq("tipo", tipo);
            list.addAll(dao.query(qb.prepare()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
