/*
 * Fetches dashboard banners for the session's year and tip value and, on success, replaces the
 * locally stored banners with them. doInBackground returns whether the replacement happened and
 * also records when the server reports an inactive session. onPostExecute hands both flags to the
 * callback.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.DashboardBannerDAO;
import com.galsalia.tupperwareapac.model.response.DashboardBannersResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import retrofit2.Response;

public class GetBannersTask extends AsyncTask<Void, Void, Boolean> {

    private static final String LOG_TAG = GetBannersTask.class.getSimpleName();

    private Callback callback;
    private Context context;
    /**
     * Starts true and is cleared only when a failed reply carries type -1.
     */
    private boolean sessionActive = true;

    public GetBannersTask(@NonNull Callback callback, @NonNull Context context){
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<DashboardBannersResponse> response =
                    baseService.getBanners(currentSessionHelper.getYear(), currentSessionHelper.getTip()).execute();

            // Both the HTTP status and the body's own success flag must hold before the stored
            // banners are touched.
            if(response.isSuccessful() && response.body().wasResponseSuccessful()){
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                DashboardBannerDAO dashboardBannerDAO = databaseHelper.getDashboardBannerDAO();

                List<DashboardBanner> banners = response.body().getBanners();
                // Clearing before inserting makes the stored set match the latest reply; on a
                // failed reply the old banners are kept.
                dashboardBannerDAO.clearBanners();
                dashboardBannerDAO.insertBulk(banners);

                return true;
            } else {
                if(response != null) {
                    if (response.body() != null) {
                        //Check for inactive session error...
                        int responseType = response.body().getType();
                        // A body with type -1 marks an inactive session; any other type counts as
                        // a plain failure.
                        if (responseType == -1) {
                            sessionActive = false;
                        }
                    }
                }
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // With no callback, the result is dropped.
        if(callback == null){
            return;
        }
        // Called for failures too; the success flag tells the two cases apart.
        callback.onGetBannersSuccess(aBoolean, sessionActive);
    }

    public interface Callback {
        void onGetBannersSuccess(boolean success, boolean sessionActive);
    }
}
