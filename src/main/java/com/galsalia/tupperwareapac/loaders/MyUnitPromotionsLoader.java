/*
 * Reads the my-unit entries from the PromoteUp DAO on a background thread and delivers them as a
 * payload. deliverResult keeps only successful payloads, and onStartLoading redelivers that cache
 * or forces a fresh load.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.MyUnitPromotionsPayload;

public class MyUnitPromotionsLoader extends AsyncTaskLoader<MyUnitPromotionsPayload> {

    private static final String LOG_TAG = "MyUnitPromotionsLoader";

    private MyUnitPromotionsPayload loadedPayload;

    public MyUnitPromotionsLoader(Context context) {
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
    public MyUnitPromotionsPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            return MyUnitPromotionsPayload.buildSuccessPayload(
                    databaseHelper.getPromoteUpDAO().getMyUnitEntries());
        } catch (Exception e) {
            return MyUnitPromotionsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(MyUnitPromotionsPayload data) {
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
