/*
 * Keeps the local recruit table in step with a server, using the syncronized column to mark rows
 * that still hold local changes. Server lists come in through saveList, which marks rows synced
 * but keeps any pending local status. Local edits come in through createRecruitLocale and
 * updateStatus, which clear the flag, so getPendingForSync returns those rows for upload and
 * cleanSyncs drops them. Rows are matched to the server by id and within the app by idApp. Each
 * method catches database errors, prints the stack trace and returns an empty list, null or false
 * instead of throwing.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dto.Recruit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RecruitsDAO {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = RecruitsDAO.class.getSimpleName();

    private Dao<Recruit, Long> mRecruits;
    private DatabaseHelper helper;

    public RecruitsDAO(Dao<Recruit, Long> recruits, DatabaseHelper dbHelper) {
        mRecruits = recruits;
        helper = dbHelper;
    }

    public Dao<Recruit, Long> getRecruits() {
        return mRecruits;
    }

    /**
     * A null list changes nothing, and an empty list deletes every row whatever clean says. With
     * clean true all rows are deleted before the merge, so the lookup below finds no local row and
     * no idApp or pending status survives.
     */
    public void saveList(List<Recruit> list, boolean clean) {
        if (list != null) {
            if (clean) {
                try {
                    DeleteBuilder<Recruit, Long> deleteBuilder = getRecruits().deleteBuilder();
                    getRecruits().delete(deleteBuilder.prepare());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (!list.isEmpty()) {
                for (Recruit r : list) {
                    try {
                        // Each incoming row starts as synced; it only goes back to unsynced when a
                        // local copy with the same id still holds an unsent change.
                        r.setSync(true);
                        QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
                        qb.where().eq("id", r.getId());
                        Recruit localRecruit = getRecruits().queryForFirst(qb.prepare());
                        if (localRecruit != null) {
                            // The app-side key is copied from the local row, and if that row is
                            // unsynced its status wins over the server's. A status changed offline
                            // through updateStatus is therefore not overwritten and stays pending
                            // for upload.
                            r.setIdApp(localRecruit.getIdApp());
                            if (!localRecruit.isSync()) {
                                r.setStatus(localRecruit.getStatus());
                                r.setSync(localRecruit.isSync());
                            }
                        }
                        // An error on one recruit is printed and the loop moves on to the next.
                        getRecruits().createOrUpdate(r);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    DeleteBuilder<Recruit, Long> deleteBuilder = getRecruits().deleteBuilder();
                    getRecruits().delete(deleteBuilder.prepare());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void createRecruitLocale(Recruit r, String iduser) {
        try {
            // Created unsynced so getPendingForSync returns it; createIfNotExists leaves an
            // existing row with the same id untouched.
            r.setSync(false);
            getRecruits().createIfNotExists(r);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public List<Recruit> getRecruitsList() {
        List<Recruit> recruits = new ArrayList<>();
        try {
            QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
            recruits.addAll(qb.query());

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return recruits;
    }

    public List<Recruit> getRecruitsListActive() {
        List<Recruit> recruits = new ArrayList<>();
        try {
            QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
            qb.where().eq("status", Recruit.RECRUIT_SUCCESS_STATUS);
            recruits.addAll(qb.query());

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return recruits;
    }

    public List<Recruit> getRecruitsByEvent(int event, boolean activeRecruits) {
        List<Recruit> recruits = new ArrayList<>();
        try {
            QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
            // When activeRecruits is true only success rows are returned; otherwise in-progress
            // rows are included as well.
            if (activeRecruits) {
                qb.where().eq("event", event)
                        .and().eq("status", Recruit.RECRUIT_SUCCESS_STATUS);
            } else {
                qb.where().eq("event", event)
                        .and().in("status", Recruit.RECRUIT_SUCCESS_STATUS, Recruit.RECRUIT_IN_PROGRESS_STATUS);
            }
            recruits.addAll(qb.query());

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return recruits;
    }

    public List<Recruit> getPendingForSync() {
        List<Recruit> recruits = new ArrayList<>();
        try {
            QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
            qb.where().eq("syncronized", false);
            recruits.addAll(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return recruits;
    }

    public void deleteRecruitApp(final int idApp) {
        try {
            DeleteBuilder<Recruit, Long> deleteBuilder = getRecruits().deleteBuilder();
            deleteBuilder.where().eq("idApp", idApp);
            getRecruits().delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void cleanSyncs() {
        try {
            DeleteBuilder<Recruit, Long> dbRecruit = getRecruits().deleteBuilder();
            dbRecruit.where().eq("syncronized", false);
            getRecruits().delete(dbRecruit.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public boolean updateStatus(int status, int idApp) {
        try {
            UpdateBuilder<Recruit, Long> upds = getRecruits().updateBuilder();
            // Changing the status also clears the sync flag, so the row is picked up by
            // getPendingForSync. Returns false only when the update throws, and true even when no
            // row has that idApp.
            upds.updateColumnValue("syncronized", false);
            upds.updateColumnValue("status", status).where().eq("idApp", idApp);
            getRecruits().update(upds.prepare());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public Recruit getRecruit(int idApp) {
        // Stays null when no row matches idApp or the query fails.
        Recruit r = null;
        try {
            QueryBuilder<Recruit, Long> qb = getRecruits().queryBuilder();
            qb.where().eq("idApp", idApp);
            r = getRecruits().queryForFirst(qb.prepare());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }


}
