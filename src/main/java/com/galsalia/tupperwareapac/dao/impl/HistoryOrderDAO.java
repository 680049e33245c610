/*
 * Reads and writes each user's stored past orders: cleanHistoryOrders drops one user's rows and
 * insertBulk adds rows, while readers filter by user alone, by user and month, by a set of order
 * ids, or by one order id. Every user and order id value is bound as a SelectArg parameter rather
 * than written into the SQL text.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.sql.SQLException;
import java.util.List;

/**
 * Past orders of each user, as downloaded by the history sync.
 */
public class HistoryOrderDAO {

    private Dao<HistoryOrder, Long> dao;
    private DatabaseHelper helper;

    public HistoryOrderDAO(Dao<HistoryOrder, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    public void cleanHistoryOrders(String user) throws SQLException {
        DeleteBuilder<HistoryOrder, Long> deleteBuilder = dao.deleteBuilder();
        // Only the given user's rows are deleted; other users' history stays.
        deleteBuilder.where().eq("user", new SelectArg(user));
        dao.delete(deleteBuilder.prepare());
    }

    public void insertBulk(List<HistoryOrder> orders) throws SQLException {
        // Each order is created in its own statement, with no transaction around the loop.
        for (HistoryOrder order : orders) {
            dao.create(order);
        }
    }

    public List<HistoryOrder> getHistoryOrders(String user) throws SQLException {
        QueryBuilder<HistoryOrder, Long> queryBuilder = dao.queryBuilder();
        queryBuilder.where().eq("user", new SelectArg(user));
        return queryBuilder.query();
    }

    public List<HistoryOrder> getHistoryOrders(String user, int month) throws SQLException {
        QueryBuilder<HistoryOrder, Long> queryBuilder = dao.queryBuilder();
        // The month is compared as an int literal, and both conditions must hold.
        queryBuilder.where().eq("user", new SelectArg(user)).and().eq("month", month);
        return queryBuilder.query();
    }

    /**
     * The user's orders whose server order id is one of orderIds.
     */
    public List<HistoryOrder> getHistoryOrdersWithOrderIds(String user, String[] orderIds) throws SQLException {
        // One SelectArg per id, so each becomes its own bound placeholder in the IN list; for ids
        // {"A1", "B2"} the filter reads orderId IN (?, ?).
        SelectArg[] args = new SelectArg[orderIds.length];
        for (int i = 0; i < orderIds.length; i++) {
            args[i] = new SelectArg(orderIds[i]);
        }
        QueryBuilder<HistoryOrder, Long> queryBuilder = dao.queryBuilder();
        // The cast passes the array as the varargs list itself.
        queryBuilder.where().eq("user", new SelectArg(user)).and().in("orderId", (Object[]) args);
        return queryBuilder.query();
    }

    /**
     * The user's order with the given server order id, or null.
     */
    public HistoryOrder findById(String user, long orderId) throws SQLException {
        QueryBuilder<HistoryOrder, Long> queryBuilder = dao.queryBuilder();
        // The long id is bound as its decimal string, so 1234 is compared as "1234"; queryForFirst
        // returns the first match or null.
        queryBuilder.where().eq("user", new SelectArg(user))
                .and().eq("orderId", new SelectArg(String.valueOf(orderId)));
        return queryBuilder.queryForFirst();
    }
}
