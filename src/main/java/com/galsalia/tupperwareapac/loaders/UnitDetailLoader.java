/*
 * Loads the entries of one unit from the database through the promote-up DAO on a background
 * thread. Each successful payload is cached together with the unit id it was loaded for.
 * onStartLoading re-delivers it only while that id still equals the requested one.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.UnitDetailPayload;

/**
 * Loader that gets the entries of a unit.
 */
public class UnitDetailLoader extends AsyncTaskLoader<UnitDetailPayload> {

    /**
     * Debug notation tag.
     */
    private static final String LOG_TAG = UnitDetailLoader.class.getSimpleName();

    /**
     * The payload that is being loaded.
     */
    private UnitDetailPayload loadedPayload;

    private long unitID;
    private long loadedUnitID;

    public UnitDetailLoader(Context context, long unitID) {
        super(context);
        this.unitID = unitID;
    }

    @Override
    protected void onStartLoading() {
        if(loadedPayload != null && loadedPayload.wasSuccessful() && loadedUnitID == unitID) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public UnitDetailPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            return UnitDetailPayload.buildSuccessPayload(
                    databaseHelper.getPromoteUpDAO().getUnitEntries(unitID));
        } catch (Exception e) {
            // Any exception, not only a database one, yields the error payload, which is delivered
            // but not cached.
            return UnitDetailPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(UnitDetailPayload data) {
        if(data.wasSuccessful()) {
            loadedPayload = data;
            // Records the id the cached payload belongs to; onStartLoading compares it against
            // unitID.
            loadedUnitID = unitID;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
