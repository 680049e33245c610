/*
 * Reads the current user's stored history orders and groups them by month, newest order id first
 * within each month. loadInBackground chains getDatabaseHistoryOrders and filterHistoryOrders and
 * turns any exception from either into an error payload. deliverResult caches successful payloads
 * for onStartLoading to reuse.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderDAO;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryOrdersLoader extends AsyncTaskLoader<HistoryOrdersLoaderPayload> {
    private static final String LOG_TAG = "HistoryOrdersLoader";
    /**
     * Holds only successful payloads, and onStartLoading reuses it instead of querying again.
     */
    private HistoryOrdersLoaderPayload loadedPayload;

    public HistoryOrdersLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public HistoryOrdersLoaderPayload loadInBackground() {
        try {
            List<HistoryOrder> orders = getDatabaseHistoryOrders();
            SparseArray<ArrayList<HistoryOrder>> filtered = filterHistoryOrders(orders);
            return HistoryOrdersLoaderPayload.buildSuccessPayload(filtered);
        }
        catch (Exception e) {
            return HistoryOrdersLoaderPayload.buildErrorPayload();
        }
    }

    /**
     * If the first query throws, the same query runs once more. An exception from that second
     * attempt propagates, and loadInBackground converts it into an error payload.
     */
    private List<HistoryOrder> getDatabaseHistoryOrders() throws SQLException {

        String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();

        try {
            HistoryOrderDAO dao = DatabaseHelper.getInstance(getContext()).getHistoryOrdersDAO();
            return dao.getHistoryOrders(userName);
        }catch (Exception ex){
            HistoryOrderDAO dao = DatabaseHelper.getInstance(getContext()).getHistoryOrdersDAO();
            return dao.getHistoryOrders(userName);
        }
    }

    /**
     * A null list gives an empty SparseArray rather than an error.
     */
    private SparseArray<ArrayList<HistoryOrder>> filterHistoryOrders(List<HistoryOrder> orders) {
        SparseArray<ArrayList<HistoryOrder>> filteredOrders = new SparseArray<>();
        if (orders == null) {
            return filteredOrders;
        }
        for (HistoryOrder order : orders) {
            int month = order.getMonth();
            // The first order seen for a month creates that month's list, so every key maps to a
            // non-empty list.
            if (filteredOrders.get(month) == null) {
                filteredOrders.append(month, new ArrayList<HistoryOrder>());
            }
            filteredOrders.get(month).add(order);
        }

        for (int i = 0, size = filteredOrders.size(); i < size; i++) {
            // Each month's list is sorted by order id as a number, in descending order, e.g. 120
            // before 95 before 9. A non-numeric id throws NumberFormatException, which
            // loadInBackground turns into an error payload.
            Collections.sort(filteredOrders.get(filteredOrders.keyAt(i)), new Comparator<HistoryOrder>() {
                @Override
                public int compare(HistoryOrder order1, HistoryOrder order2) {
                    long id1 = Long.parseLong(order1.getOrderId());
                    long id2 = Long.parseLong(order2.getOrderId());
                    return ((id1 < id2) ? 1 : (id1 == id2) ? 0 : -1 );
                }
            });
        }

        return filteredOrders;
    }

    @Override
    public void deliverResult(HistoryOrdersLoaderPayload payload) {
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
