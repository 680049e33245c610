/*
 * Loads the current user's stored history orders for one month and caches a successful result
 * together with the month it belongs to. onStartLoading reuses that cache only when the month
 * still matches; otherwise it queries the database again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.MonthHistoryOrdersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

public class MonthHistoryOrdersLoader extends AsyncTaskLoader<MonthHistoryOrdersPayload> {

    private static final String LOG_TAG = "MonthHistoryOrdersLoader";
    private MonthHistoryOrdersPayload loadedPayload;
    /**
     * Month given at construction; it is passed to the DAO query with the user name.
     */
    private int queryMonth;
    /**
     * Month of the cached payload, set only together with loadedPayload in deliverResult.
     */
    private int loadedMonth;

    public MonthHistoryOrdersLoader(Context context, int month) {
        super(context);
        queryMonth = month;
    }

    @Override
    protected void onStartLoading() {
        // The cached payload is reused only if it succeeded and was loaded for the month currently
        // requested.
        if (loadedPayload != null && loadedPayload.wasSuccessful() && queryMonth == loadedMonth) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public MonthHistoryOrdersPayload loadInBackground() {
        try {
            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());

            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();

            return MonthHistoryOrdersPayload.buildSuccessPayload(dbHelper.getHistoryOrdersDAO().getHistoryOrders(userName, queryMonth));
        }
        catch (SQLException sql) {
            // Only an SQLException becomes an error payload; deliverResult then leaves the
            // previous cache and month untouched.
            return MonthHistoryOrdersPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(MonthHistoryOrdersPayload payload) {
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
            loadedMonth = queryMonth;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
