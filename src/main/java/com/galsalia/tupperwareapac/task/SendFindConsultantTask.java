/*
 * Posts a find-consultant request on a background thread and reports one of three outcomes to a
 * callback on the main thread. The request object is serialized with Gson and sent as UTF-8 JSON.
 * The result codes are used only inside this class and start at zero.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SendFindConsultantTask extends AsyncTask<Void, Void, Integer> {

    private static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = 1;
    private static final int RESULT_NETWORK_ERROR = 2;

    private final static String LOG_TAG = "SendFindConsultantTask";

    /**
     * Serialized only when doInBackground runs, so changes made to it before then are sent.
     */
    private IndonesiaJoinTupperwareRequest request;
    private TaskCallback taskCallback;


    public SendFindConsultantTask(IndonesiaJoinTupperwareRequest request, TaskCallback taskCallback) {
        this.request = request;
        this.taskCallback = taskCallback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            String json = new Gson().toJson(request);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Response<ExternalBaseResponse> response = service.sendFindConsultantRequest(body).execute();
            // RESULT_ERROR only arises when the server answers with a 2xx status but the payload
            // flags failure. A non-2xx status is treated like a thrown exception, as a network
            // error.
            if(response.isSuccessful()) {
                return response.body().wasResponseSuccessful() ? RESULT_OK : RESULT_ERROR;
            } else {
                return RESULT_NETWORK_ERROR;
            }
        } catch (Exception e) {
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // With no callback the outcome is discarded. This class has no setter to attach a listener
        // later.
        if (taskCallback == null) {
            return;
        }
        switch (result) {
            case RESULT_OK:
                this.taskCallback.onSendSuccessful();
                break;
            case RESULT_ERROR:
                this.taskCallback.onSendError();
                break;
            case RESULT_NETWORK_ERROR:
                this.taskCallback.onSendNetworkError();
                break;
        }
    }


    public interface TaskCallback {
        void onSendSuccessful();
        void onSendError();
        void onSendNetworkError();
    }

}
