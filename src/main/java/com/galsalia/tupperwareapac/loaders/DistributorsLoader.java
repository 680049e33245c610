/*
 * Searches distributors on the remote API, either by free-text query or by state, city and
 * locality, and wraps the list or an error in a DistributorsLoaderPayload. The two constructors
 * fill separate fields, and loadInBackground sends only the non-empty ones as request parameters.
 * A successful payload is cached together with the query it was loaded for. onStartLoading
 * redelivers it only while that query still matches; otherwise it fetches again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.loaders.payload.DistributorsLoaderPayload;
import com.galsalia.tupperwareapac.model.response.FindDistributorsResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;

import retrofit2.Response;

public class DistributorsLoader extends AsyncTaskLoader<DistributorsLoaderPayload> {
    private static final String LOG_TAG = "DistributorsLoader";
    private String query;
    private String stateName;
    private String cityName;
    private String locationName;
    /**
     * The query in effect when loadedPayload was stored, compared case-insensitively with the
     * current one.
     */
    private String loadedQuery;
    private DistributorsLoaderPayload loadedPayload;

    public DistributorsLoader(@NonNull Context context, String query) {
        super(context);
        this.query = query;
    }

    public DistributorsLoader(@NonNull Context context, String stateName, String districtName, String localityName) {
        super(context);
        this.stateName = stateName;
        this.cityName = districtName;
        this.locationName = localityName;
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            // A null on either side forces a reload, so a loader built with the location
            // constructor, where query stays null, fetches again on every start even with a cached
            // success.
            if (loadedQuery == null || query == null || !loadedQuery.equalsIgnoreCase(query)) {
                forceLoad();
            } else {
                deliverResult(loadedPayload);
            }
        }
    }

    @Override
    public DistributorsLoaderPayload loadInBackground() {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(query)) {
                params.put("searchValue", query);
            }
            if (!TextUtils.isEmpty(stateName)) {
                params.put("stateName", stateName);
            }
            if (!TextUtils.isEmpty(cityName)) {
                params.put("cityName", cityName);
            }
            if (!TextUtils.isEmpty(locationName)) {
                // The constructor's districtName argument is sent under the key "cityName" and its
                // localityName argument under "districtName".
                params.put("districtName", locationName);
            }
            Response<FindDistributorsResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().findDistributors(params).execute();
            // Both the HTTP status and the body's own success flag must hold. Anything else,
            // including a network failure or a null body caught below, yields the error payload.
            if (response.isSuccessful() && response.body().wasResponseSuccessful()) {
                return DistributorsLoaderPayload.buildSuccessPayload(response.body().getDistributorList());
            } else {
                return DistributorsLoaderPayload.buildErrorPayload();
            }
        } catch (Exception e) {
            return DistributorsLoaderPayload.buildErrorPayload();
        }

    }

    @Override
    public void deliverResult(DistributorsLoaderPayload data) {
        // Error payloads reach the client but are not cached, so the next start retries.
        if (data.wasSuccessful()) {
            this.loadedPayload = data;
            this.loadedQuery = query;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
