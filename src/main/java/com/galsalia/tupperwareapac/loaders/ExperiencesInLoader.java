/*
 * Reads the current user's experiences from the local database and delivers them as an
 * ExperiencesInPayload, with no network call. A successful payload is cached and redelivered on
 * the next start. An error payload is not kept, so the next start queries again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.ExperiencesInPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

public class ExperiencesInLoader extends AsyncTaskLoader<ExperiencesInPayload> {

    private static final String LOG_TAG = "ExperiencesInLoader";
    private ExperiencesInPayload mExperiencesInPayload;
    private Context mContext;


    public ExperiencesInLoader(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onStartLoading() {
        if (mExperiencesInPayload != null && mExperiencesInPayload.wasSuccessful()) {
            deliverResult(mExperiencesInPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public ExperiencesInPayload loadInBackground() {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

        try {
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
            // Any exception from the session, the DAO or the query becomes an error payload
            // instead of escaping the loader thread.
            return ExperiencesInPayload.buildSuccessPayload(databaseHelper.getExperiencieDAO().getList(session.getUserName()),true);
        } catch (Exception e) {
            e.printStackTrace();
            return ExperiencesInPayload.buildErrorPayload();
        }

    }

    @Override
    public void deliverResult(ExperiencesInPayload data) {
        // Only successes replace the cache, so a failed reload leaves the earlier good payload
        // available to onStartLoading.
        if (data.wasSuccessful()) {
            mExperiencesInPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
