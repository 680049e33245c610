/*
 * Sends a password reset request on a background thread and reports the outcome on the main thread
 * through a callback with three branches. The request body takes one of two shapes depending on
 * the build flavor, and is serialized with Gson and posted as JSON. doInBackground leaves any
 * server message in msg and returns a status code, which onPostExecute maps to success, data error
 * or network error. updateTaskCallback lets a new listener take over before the task finishes.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.ResetPasswordRequest;
import com.galsalia.tupperwareapac.model.request.ResetPasswordRequestMX;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Task to handle the resetPasswordTask request to the api
 * notify with callback
 */
public class ResetPasswordTask extends AsyncTask<Void, Void, Integer> {

    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;
    private static final String LOG_TAG = "ResetPasswordTask";

    private String user;
    private String userTelephone;
    private int idDistributor;
    private int method;
    /**
     * Server message shared between the background and main-thread phases. It stays null when
     * neither the body nor a readable error body supplies one.
     */
    private String msg = null;

    private Callback taskCallback;

    public ResetPasswordTask(String user, String userTelephone, int idDistributor, int method, Callback taskCallback) {
        this.user = user;
        this.userTelephone = userTelephone;
        this.taskCallback = taskCallback;
        this.idDistributor = idDistributor;
        this.method = method;
    }

    public void updateTaskCallback(Callback callback) {
        this.taskCallback = callback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            String json;
            // The Mexico flavor also sends the distributor id and method, with the telephone value
            // set as the pattern. Other flavors send only the user and the telephone.
            if (FlavorUtil.isMexicoFlavor()) {
                ResetPasswordRequestMX requestMX = new ResetPasswordRequestMX();
                requestMX.setCveTupperware(user);
                requestMX.setPattern(userTelephone);
                requestMX.setIdDistributor(idDistributor);
                requestMX.setMethod(method);
                json = new Gson().toJson(requestMX);
            } else {
                //create request
                ResetPasswordRequest request = new ResetPasswordRequest(user, userTelephone);
                json = new Gson().toJson(request);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

            //send request
            Response<ExternalBaseResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().requestPasswordReset(body).execute();

            // A 2xx response whose payload flags failure falls through to
            // RESULT_PAYLOAD_REQUEST_ERROR, carrying that payload's message.
            if (response.isSuccessful()) {
                if (response.body().wasResponseSuccessful()) {
                    msg = response.body().getMessage();
                    return RESULT_OK;
                }
                msg = response.body().getMessage();
            } else if (response.errorBody() != null) {
                try {
                    ExternalBaseResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ExternalBaseResponse.class);
                    if (errorResponse != null) {
                        msg = errorResponse.getMessage();
                    }
                } catch (Exception ignored) {
                    // error body is not a readable payload; report without a message
                }
            }
            return RESULT_PAYLOAD_REQUEST_ERROR;
        } catch (Exception e) {
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        // Without a callback the result is dropped. Setting one with updateTaskCallback after
        // completion does not replay it.
        if (taskCallback == null) {
            return;
        }
        switch (result) {
            case RESULT_OK:
                taskCallback.onResetPasswordSuccess(msg);
                break;
            case RESULT_PAYLOAD_REQUEST_ERROR:
                taskCallback.onResetPasswordDataError(msg);
                break;
            case RESULT_NETWORK_ERROR:
                taskCallback.onResetPasswordNetworkError();
                break;
        }
    }


    public interface Callback {
        void onResetPasswordSuccess(String message);
        void onResetPasswordDataError(String message);
        void onResetPasswordNetworkError();
    }
}
