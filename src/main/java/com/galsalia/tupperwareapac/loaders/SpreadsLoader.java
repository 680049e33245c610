/*
 * Loads the spreads of one brochure from the local database on a background thread and hands them
 * to the loader's client. A successful result is cached and re-delivered on later starts without
 * another query. A failed result is delivered but not cached, so the next start queries again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;

import java.sql.SQLException;
import java.util.List;

/**
 * Loader that gets all spreads of a catalog.
 */
public class SpreadsLoader extends AsyncTaskLoader<SpreadsPayload> {

    /**
     * Debug notation tag.
     */
    private static final String LOG_TAG = SpreadsLoader.class.getSimpleName();

    /**
     * The payload that is being loaded.
     */
    private SpreadsPayload loadedPayload;

    /**
     * The id of the brochure that should be loaded.
     */
    private long brochureId;

    public SpreadsLoader(Context context, long brochureId) {
        super(context);
        this.brochureId = brochureId;
    }

    @Override
    protected void onStartLoading() {
        if(loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public SpreadsPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            List<Spread> spreads = databaseHelper.getSpreadDAO().getBrochureSpreads(brochureId);
            return new SpreadsPayload(spreads);
        } catch (SQLException e) {
            // A SQLException yields an unsuccessful payload instead of propagating to the loader
            // framework.
            return new SpreadsPayload(false);
        }
    }

    @Override
    public void deliverResult(SpreadsPayload data) {
        if(data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels an in-flight query, while the cached spreads remain for the next start.
        cancelLoad();
    }
}
