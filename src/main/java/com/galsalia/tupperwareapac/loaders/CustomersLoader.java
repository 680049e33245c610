/*
 * Loads the signed-in user's customers off the main thread, either all of them or only those
 * matching a filter string fixed at construction. The last successful payload is cached and handed
 * back on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

public class CustomersLoader extends AsyncTaskLoader<CustomersPayload> {
    private static final String LOG_TAG = "CustomersLoader";
    private CustomersPayload loadedPayload;
    /**
     * Stays null when the one-argument constructor is used, which selects the unfiltered list.
     */
    private String filter;

    public CustomersLoader(Context context) {
        super(context);
    }

    public CustomersLoader(Context context, String filter) {
        super(context);
        this.filter = filter;
    }

    @Override
    protected void onStartLoading() {
        // The filter cannot change after construction, so a cached list always matches it; another
        // filter needs another loader instance.
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomersPayload loadInBackground() {
        try {
            CustomerDAO customerDAO = DatabaseHelper.getInstance(getContext()).getCustomerDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            if (filter == null) {
                return CustomersPayload.buildSuccessPayload(customerDAO.getList(sessionHelper.getUserName()));
            }

            // Any non-null filter, including an empty string, goes through getListFilter.
            return CustomersPayload.buildSuccessPayload(customerDAO.getListFilter(sessionHelper.getUserName(), filter));
        } catch (SQLException exception) {
            // Only an SQLException becomes an error payload; other exceptions are not caught here.
            return CustomersPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomersPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
