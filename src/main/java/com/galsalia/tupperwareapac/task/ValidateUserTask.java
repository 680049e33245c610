/*
 * Checks a user code and distributor id with the server and hands the parsed reply to a Callback
 * on the UI thread. doInBackground stores the body in a field and returns only a status code, and
 * onPostExecute reads that field. The two steps therefore rely on AsyncTask running them in that
 * order. updateTaskCallback can swap the listener while the request is running.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.model.response.ValidateUserResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import retrofit2.Response;

public class ValidateUserTask extends AsyncTask<Void, Void, Integer> {

    /**
     * Three outcome codes. onPostExecute treats both failure codes alike.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;

    private String cveTupper;
    private int idDistributor;

    private ValidateUserResponse validateUserResponse = null;

    private Callback callback;

    public ValidateUserTask(String cveTupper, int idDistributor, Callback callback) {
        this.cveTupper = cveTupper;
        this.idDistributor = idDistributor;
        this.callback = callback;
    }

    public void updateTaskCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<ValidateUserResponse> validateUserResponseResponse = baseService.validateUser(cveTupper, idDistributor).execute();

            if (validateUserResponseResponse.isSuccessful()) {
                // The body is kept in a field because the Integer result carries only the status.
                validateUserResponse = validateUserResponseResponse.body();
                return RESULT_OK;
            } else {
                return RESULT_PAYLOAD_REQUEST_ERROR;
            }

        } catch (Exception ex) {
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (callback == null) {
            return;
        }
        switch (integer) {
            case RESULT_OK:
                callback.onUserValid(validateUserResponse);
                break;
            // Both an HTTP failure and an exception end in onUserValidFailed, with no detail
            // passed on.
            default:
                callback.onUserValidFailed();
                break;
        }
    }

    public interface Callback {
        void onUserValid(ValidateUserResponse validateUserResponse);
        void onUserValidFailed();
    }
}
