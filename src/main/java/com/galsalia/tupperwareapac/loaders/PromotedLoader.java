/*
 * Loads the promoted entries from the PromoteUp DAO on a background thread and wraps them in a
 * payload. deliverResult stores only successful payloads, so onStartLoading can redeliver them
 * without a new query; with no cache it calls forceLoad.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.PromotedPayload;

public class PromotedLoader extends AsyncTaskLoader<PromotedPayload> {

    private PromotedPayload loadedPayload;

    public PromotedLoader(Context context) {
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
    public PromotedPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            return PromotedPayload.buildSuccessPayload(databaseHelper.getPromoteUpDAO()
                    .getPromotedEntries());
        } catch (Exception e) {
            return PromotedPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(PromotedPayload data) {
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
