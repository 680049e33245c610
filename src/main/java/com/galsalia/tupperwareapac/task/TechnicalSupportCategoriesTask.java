/*
 * Fetches technical-support categories of one type on a worker thread and reports the outcome to a
 * TaskCallback on the UI thread. doInBackground calls the API through the shared Retrofit service
 * and packs a status code, plus the category list on success, into a TechnicalSupportResponse.
 * onPostExecute switches on that code to pick one of three callback methods. updateCallback can
 * replace the listener before the result arrives, and only the listener held at delivery time is
 * notified.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategoriesResponse;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategory;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.ArrayList;

import retrofit2.Response;

public class TechnicalSupportCategoriesTask extends AsyncTask<Void, Void, TechnicalSupportCategoriesTask.TechnicalSupportResponse>{

    private static final String LOG_TAG = "TechnicalSupportCategoriesTask";

    /**
     * Status codes passed from doInBackground to onPostExecute. Each path through doInBackground
     * sets one of them, so the switch never sees the field's default of 0.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_ERROR = -1;
    private static final int RESULT_NETWORK_ERROR = -2;

    private int categoriesType;
    private TaskCallback taskCallback;

    public TechnicalSupportCategoriesTask(int categoriesType, @NonNull TaskCallback callback) {
        this.categoriesType = categoriesType;
        taskCallback = callback;
    }

    @Override
    protected TechnicalSupportResponse doInBackground(Void... params) {
        TechnicalSupportResponse response = new TechnicalSupportResponse();
        try {
            BaseService webService = TupperwareApiSingleton.getApiInterfaceInstance();

            // A synchronous execute is used because doInBackground already runs off the main
            // thread.
            Response<TechnicalSupportCategoriesResponse> technicalSupportCategoriesResponse = webService.getTechnicalSupportCategories(categoriesType).execute();

            // Both the HTTP status and the body's own success flag must pass. A 200 reply whose
            // body reports failure still counts as RESULT_ERROR, and the category list stays null.
            if (technicalSupportCategoriesResponse.isSuccessful() &&
                    technicalSupportCategoriesResponse.body().wasResponseSuccessful()) {

                response.setResult(RESULT_OK);
                response.setTechnicalSupportCategories(technicalSupportCategoriesResponse.body().getCategories());

            } else {
                response.setResult(RESULT_ERROR);
            }
        } catch (Exception ex) {
            // Any exception, from the network call or from reading the body, is reported as a
            // network error.
            response.setResult(RESULT_NETWORK_ERROR);
        }
        return response;
    }

    @Override
    protected void onPostExecute(TechnicalSupportCategoriesTask.TechnicalSupportResponse result) {
        // With a null callback the result is dropped without notice.
        if (taskCallback != null) {
            switch (result.getResult()) {
                case RESULT_OK:
                    taskCallback.onSuccessfulCategoriesFetch(result.getTechnicalSupportCategories());
                    break;
                case RESULT_NETWORK_ERROR:
                    taskCallback.onNetworkErrorCategoriesFetch();
                    break;
                case RESULT_ERROR:
                    taskCallback.onErrorCategoriesFetch();
                    break;
            }
        }

    }

    public void updateCallback(@NonNull TaskCallback callback) {
        taskCallback = callback;
    }

    public interface TaskCallback {
        void onSuccessfulCategoriesFetch(ArrayList<TechnicalSupportCategory> categories);
        void onErrorCategoriesFetch();
        void onNetworkErrorCategoriesFetch();
    }

    /**
     * Inner holder for the status code and, only on success, the category list.
     */
    class TechnicalSupportResponse {
        private int result;
        private ArrayList<TechnicalSupportCategory> technicalSupportCategories;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public ArrayList<TechnicalSupportCategory> getTechnicalSupportCategories() {
            return technicalSupportCategories;
        }

        public void setTechnicalSupportCategories(ArrayList<TechnicalSupportCategory> technicalSupportCategories) {
            this.technicalSupportCategories = technicalSupportCategories;
        }
    }


}
