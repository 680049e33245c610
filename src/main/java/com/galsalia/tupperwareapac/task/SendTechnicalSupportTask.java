package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Sends a technical support request off the UI thread and reports success or failure to the
 * callback on the UI thread.
 */
public class SendTechnicalSupportTask extends AsyncTask<Void, Void, Boolean> {

    private TechnicalSupportRequest request;
    private Context context;
    private TaskCallback taskCallback;

    public SendTechnicalSupportTask(TechnicalSupportRequest request, Context context, TaskCallback taskCallback) {
        this.request = request;
        // Only the application context is kept, so the task holds no activity.
        this.context = context.getApplicationContext();
        this.taskCallback = taskCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (!ConnectivityUtils.isInternetConnectionAvailable(context)) {
            return false;
        }
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
            Response<BaseResponse> response = TupperwareApiSingleton.getApiInterfaceInstance()
                    .sendTechnicalSupportRequest(body).execute();
            // Business errors come with HTTP 200, so the body's type decides.
            return response.isSuccessful() && response.body().wasResponseSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean wasSuccessful) {
        if (taskCallback == null) {
            return;
        }
        if (wasSuccessful) {
            taskCallback.onSuccessSending();
        } else {
            taskCallback.onErrorSending();
        }
    }

    public interface TaskCallback {
        void onSuccessSending();

        void onErrorSending();
    }
}
