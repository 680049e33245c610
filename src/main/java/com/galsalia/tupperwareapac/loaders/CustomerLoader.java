/*
 * Loads one customer by local id for the signed-in user off the main thread and wraps it in a
 * payload that records success or failure. The last successful payload is cached, and a later
 * start hands it back instead of querying again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerLoaderPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

public class CustomerLoader extends AsyncTaskLoader<CustomerLoaderPayload> {
    private static final String LOG_TAG = "CustomerLoader";
    private CustomerLoaderPayload loadedPayload;
    private long customerId;

    public CustomerLoader(Context context, long customerId) {
        super(context);
        this.customerId = customerId;
    }

    @Override
    protected void onStartLoading() {
        // Also reloads when the cached customer's local id is not the one this loader was built
        // for.
        if (loadedPayload == null
                || !loadedPayload.wasSuccessful()
                || loadedPayload.getCustomer().getLocalId() != customerId) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomerLoaderPayload loadInBackground() {
        try {
            CustomerDAO customerDAO = DatabaseHelper.getInstance(getContext()).getCustomerDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            // Whatever findByLocalID returns is wrapped as a success; only an SQLException becomes
            // an error payload.
            return CustomerLoaderPayload.buildSuccessPayload(customerDAO.findByLocalID(customerId,
                    sessionHelper.getUserName()));

        } catch (SQLException exception) {
            return CustomerLoaderPayload.buildErrorPayload();
        }

    }

    @Override
    public void deliverResult(CustomerLoaderPayload data) {
        // Failed payloads are delivered but never cached, so the next start queries again.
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
