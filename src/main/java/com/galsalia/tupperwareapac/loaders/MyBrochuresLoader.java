/*
 * Loads the current session's brochures from the local database off the main thread and hands them
 * to the loader's client in a payload. onStartLoading either redelivers the last successful
 * payload or forces a new load. loadInBackground picks the query by connectivity and turns an
 * SQLException into a failed payload. deliverResult caches only successful payloads, so a failed
 * load is retried on the next start.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.loaders.payload.MyBrochuresPayload;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.List;

public class MyBrochuresLoader extends AsyncTaskLoader<MyBrochuresPayload> {

    private static final String LOG_TAG = "MyBrochuresLoader";

    /**
     * Last successful payload: it stays null until a load succeeds and is never replaced by a
     * failed one, so the cache only ever holds usable data.
     */
    private MyBrochuresPayload loadedPayload;

    public MyBrochuresLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // A cached success is redelivered without touching the database; with no cache, forceLoad
        // runs loadInBackground again.
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public MyBrochuresPayload loadInBackground() {
        try {
            BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(getContext())
                    .getBrochuresDao();
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
            // Week and year both come from the session, so whichever query runs is scoped to the
            // same period.
            int week = session.getWeek();
            int year = session.getYear();
            List<Brochure> brochuresList;
            if (ConnectivityUtils.isInternetConnectionAvailable(getContext())) {
                // if there is internet access, we assume we
                // must display all brochures for the given week
                brochuresList = brochuresDAO.getListOfBrochures(year, week);
            } else {
                // if there's no internet access, we display
                // only the manually downloaded brochures, if they exist
                brochuresList = brochuresDAO.getListOfBrochuresDownloaded(year, week);
            }
            return new MyBrochuresPayload(brochuresList);
        } catch (SQLException e) {
            return new MyBrochuresPayload(false);
        }
    }

    @Override
    public void deliverResult(MyBrochuresPayload data) {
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
