/*
 * Stores notifications per user through an ORMLite Dao and reads them back. Inserts skip any
 * notification whose reference already exists for the same user. Other methods count unread
 * notifications, list a user's notifications by descending reference, mark one read, or delete all
 * of a user's notifications. Errors are logged or swallowed, so the methods fall back to 0, an
 * empty list or false.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.model.Notification;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NotificationDAO {

    private Dao<Notification, Long> dao;
    @SuppressWarnings("unused")
    private DatabaseHelper databaseHelper;

    private static final String LOG_TAG = "NotificationDAO";

    public NotificationDAO(Dao<Notification, Long> dao, DatabaseHelper databaseHelper) {
        super();
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    public void cleanToUser(String userEmail) {
        try {
            DeleteBuilder<Notification, Long> builderDeleteProveedorDelete = dao.deleteBuilder();
            // Every notification of this user is removed, whether read or not.
            builderDeleteProveedorDelete.where().eq("user", userEmail);

            PreparedDelete<Notification> preparedArticleDelete = builderDeleteProveedorDelete.prepare();
            dao.delete(preparedArticleDelete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores only the notifications not yet saved for their user and reference.
     */
    public void insertBulk(List<Notification> notifications) {
        if (notifications != null) {
            try {
                for (Notification notification : notifications) {

                    // Each notification has its own try, so one failing item is logged and the
                    // rest are still stored.
                    try {
                        QueryBuilder<Notification, Long> builder = dao.queryBuilder();
                        // The duplicate check is the pair of reference and user. For example, if
                        // reference 5 is stored for user a, an incoming 5 for a is skipped, while
                        // 5 for b is stored.
                        long count = builder.where().eq("reference", Long.valueOf(notification.getReference())).and().eq("user", notification.getUser()).countOf();
                        if (count == 0) {
                            dao.createOrUpdate(notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public long consultIsReaded(String userName) {
        // A null user, or a failed query, returns 0 unread.
        long rows = 0;
        if (userName != null) {
            try {
                rows = dao.queryBuilder().where().eq("user", userName).and().eq("isReaded", false).countOf();
                Log.d(LOG_TAG, "Notifications not readed-> " + rows);

            } catch (Exception e) {
            }
        }
        return rows;
    }

    public List<Notification> getListByUser(String userName) {
        // The list is created up front, so callers always get a non-null list, which stays empty
        // for a null user or on error.
        List<Notification> notifications = new ArrayList<Notification>();
        if (userName != null) {
            try {
                QueryBuilder<Notification, Long> builderNotification = dao.queryBuilder();
                builderNotification.where().eq("user", userName);
                // false means descending order, so the highest reference comes first.
                builderNotification.orderBy("reference", false);
                PreparedQuery<Notification> queryProveedor = builderNotification.prepare();
                notifications.addAll(dao.query(queryProveedor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return notifications;
    }

    /**
     * The SQLException in the signature is never thrown from here, because every exception is
     * caught and turned into false.
     */
    public boolean updateIsReaded(long reference, String userName) throws SQLException {

        boolean done = false;

        try {
            UpdateBuilder<Notification, Long> builder = dao.updateBuilder();
            builder.where().eq("reference", reference).and().eq("user", userName);
            builder.updateColumnValue("isReaded", true);
            // The updated row count is not checked, so done becomes true even when no row matched
            // the reference and user.
            builder.update();
            done = true;
        } catch (Exception e) {
            Log.d(LOG_TAG, "Message Notificaction Exception -> " + e.getMessage());
        }

        return done;
    }


    /**
     * Gives callers the underlying Dao for queries these methods do not offer.
     */
    public Dao<Notification, Long> getDao() {
        return dao;
    }
}
