/*
 * Fetches the consultant's own promotion data from the local database in the background and
 * delivers it in a payload. deliverResult caches a successful payload and onStartLoading
 * redelivers it. If there is no cached success, the next start runs loadInBackground again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.PromoteUpConsultantPayload;

public class PromoteUpConsultantLoader extends AsyncTaskLoader<PromoteUpConsultantPayload> {

    private static final String LOG_TAG = "PromoteUpConsultantLoader";

    /**
     * Holds only the most recent successful payload; it is null until then.
     */
    private PromoteUpConsultantPayload loadedPayload;

    public PromoteUpConsultantLoader(Context context) {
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
    public PromoteUpConsultantPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            return PromoteUpConsultantPayload.buildSuccessPayload(
                    databaseHelper.getMyPromotionDAO().getMyPromotionData());
        } catch (Exception e) {
            return PromoteUpConsultantPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(PromoteUpConsultantPayload data) {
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
