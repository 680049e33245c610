/*
 * Loads every unit reference from the local database on a background thread and delivers the
 * references as a payload. deliverResult keeps only successful payloads, which onStartLoading
 * redelivers instead of querying again; without such a cache it forces a load.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.RestOfUnitsPayload;

public class RestOfUnitsLoader extends AsyncTaskLoader<RestOfUnitsPayload> {

    private static final String LOG_TAG = "RestOfUnitsLoader";

    /**
     * Null until the first successful load.
     */
    private RestOfUnitsPayload loadedPayload;

    public RestOfUnitsLoader(Context context) {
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
    public RestOfUnitsPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            return RestOfUnitsPayload.buildSuccessPayload(databaseHelper.getUnitReferenceDAO()
                    .getAllUnitReferences());
        } catch (Exception e) {
            return RestOfUnitsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(RestOfUnitsPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancel the AsyncTaskLoader, if it's still active
        cancelLoad();
    }
}
