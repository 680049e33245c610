/*
 * Posts a transaction check for the current session's code, year and week, together with the order
 * transaction the application holds for that code, and passes the service reply to a Callback on
 * the UI thread.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.model.request.CheckTransRequest;
import com.galsalia.tupperwareapac.model.response.CheckTransResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class CheckTransTask extends AsyncTask<Void,Void,CheckTransResponse> {

    private Callback callback;

    public CheckTransTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected CheckTransResponse doInBackground(Void... params) {
        CheckTransResponse body = null;
        try
        {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper instance = CurrentSessionHelper
                    .getInstance(TupperwareApplication.getTupperwareApplication());
            CheckTransRequest request = new CheckTransRequest(instance.getTupperCode(), instance.getYear(),
                    instance.getWeek(), TupperwareApplication.getTupperwareApplication()
                    .getOrderTrans(instance.getTupperCode()));

            // The request object is serialized with Gson and sent as the JSON body.
            String s = new Gson().toJson(request);

            Response<CheckTransResponse> responseResponse = apiInterfaceInstance.checkTrans(
                    RequestBody.create(MediaType.parse("application/json"), s)
            ).execute();

            // body() is null for a non-2xx status, and then no callback fires.
            body = responseResponse.body();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // On an exception a default-built response is returned instead of null, so the
            // callback still runs, with whatever field values the no-argument constructor sets.
            body = new CheckTransResponse();
        }
        return body;
    }

    @Override
    protected void onPostExecute(CheckTransResponse response) {
        super.onPostExecute(response);
        // A null response or a null callback means nothing is reported.
        if (response != null && callback != null)
            callback.onResponseCheckTrans(response);
    }

    public interface Callback {
        public void onResponseCheckTrans(CheckTransResponse response);
    }
}
