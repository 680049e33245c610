/*
 * Loads guest brochures by first refreshing guest articles and then brochures from the server,
 * saving both locally, and falling back to stored brochures when either download fails.
 * loadInBackground chains downloadGuestArticles, then downloadBrochures, then a database lookup by
 * the downloaded ids; getLocalBrochures serves both fallbacks. deliverResult caches only
 * successful payloads, which onStartLoading hands back on a restart.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.GuestBrochuresPayload;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.GuestArticlesResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.sync.BrochuresSyncUtil;

import java.sql.SQLException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GuestBrochuresLoader extends AsyncTaskLoader<GuestBrochuresPayload> {

    private static final String LOG_TAG = "GuestBrochuresLoader";
    /**
     * Last payload that reported success. onStartLoading also checks wasSuccessful before reusing
     * it.
     */
    private GuestBrochuresPayload loadedPayload;

    public GuestBrochuresLoader(Context context) {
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
    public GuestBrochuresPayload loadInBackground() {
        try {
            // Brochures are downloaded only after the guest articles succeed. If the articles
            // fail, the stored brochures are returned, or a failure payload if that database read
            // also failed.
            if (!downloadGuestArticles()) {
                List<Brochure> brochures = getLocalBrochures();
                return (brochures == null) ? new GuestBrochuresPayload(false) : new GuestBrochuresPayload(brochures);
            }
            com.galsalia.tupperwareapac.model.Brochure[] shuffledBrochures = downloadBrochures();
            if (shuffledBrochures == null) {
                List<Brochure> localBrochures = getLocalBrochures();
                return (localBrochures == null) ? new GuestBrochuresPayload(false) : new GuestBrochuresPayload(localBrochures);
            }
            BrochuresDAO dao = DatabaseHelper.getInstance(getContext()).getBrochuresDao();
            // The ids keep the order of the downloaded array and are resolved against the database
            // the download has just updated. An empty array produces a lookup with no ids.
            long[] ids = new long[shuffledBrochures.length];
            for (int i = 0, l = shuffledBrochures.length; i < l; i++)
                ids[i] = shuffledBrochures[i].getId();
            return new GuestBrochuresPayload(dao.getListOfBrochuresWithIds(ids));
        }
        catch (SQLException sql) {
            return new GuestBrochuresPayload(false);
        }
    }

    /**
     * Returns null on a non-2xx response or on any exception, including one thrown while storing.
     * A response whose brochure array is null yields an empty array instead of null.
     */
    public com.galsalia.tupperwareapac.model.Brochure[] downloadBrochures() {
        com.galsalia.tupperwareapac.model.Brochure[] brochures = null;
        try {
            Call<BrochuresResponse> call = TupperwareApiSingleton.getApiInterfaceInstance().getGuestBrochures();
            Response<BrochuresResponse> result = call.execute();
            if (result != null && result.isSuccessful()) {
                BrochuresResponse response = result.body();
                // The brochures are stored before being returned, so the id lookup in
                // loadInBackground can find them.
                new BrochuresSyncUtil(getContext()).addBrochuresBaseObjects(response.getBrochures(), true);
                brochures = (response.getBrochures() == null) ? new com.galsalia.tupperwareapac.model.Brochure[]{} : response.getBrochures();
            }
        }
        catch (Exception e) {
        }

        return brochures;
    }

    /**
     * Returns true only after the old articles are cleared and any new ones are inserted. Any
     * exception leaves it false; if the exception comes after cleanArticles, the articles table
     * stays empty.
     */
    public boolean downloadGuestArticles( ) {
        boolean wasSuccessful = false;

        try {
            Call<GuestArticlesResponse> call = TupperwareApiSingleton.getApiInterfaceInstance().getGuestArticles();
            Response<GuestArticlesResponse> result = call.execute();
            if (result != null && result.isSuccessful()) {
                GuestArticlesResponse response = result.body();
                GuestArticlesDAO dao = DatabaseHelper.getInstance(getContext()).getGuestArticlesDAO();
                dao.cleanArticles();
                if (response.getProductos() != null) {
                    dao.insertBulk(response.getProductos());
                }
                wasSuccessful = true;
            }
        }
        catch (Exception e) {
        }

        return wasSuccessful;
    }

    /**
     * A null return stands for the SQLException, and both callers turn it into a failure payload.
     */
    private List<Brochure> getLocalBrochures() {
        try {
            return DatabaseHelper.getInstance(getContext()).getBrochuresDao().getGuestBrochures();
        }
        catch (SQLException s) {
            return null;
        }
    }

    @Override
    public void deliverResult(GuestBrochuresPayload payload) {
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels a running load, but the cached payload remains for the next start.
        cancelLoad();
    }
}
