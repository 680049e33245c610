/*
 * Sends a join request to the backend and reports the outcome through TaskCallback. doInBackground
 * serialises the request to JSON with Gson, either as given or after copying it into a
 * flavor-specific request object. It posts that JSON and wraps the result code and the server
 * message in a JoinResponse. onPostExecute dispatches on that code to one of three callback
 * methods.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.response.JoinNetworkResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Task in charge of sending the join request to the Tupperware backend, and process the responses
 */
public class JoinTupperwareTask extends AsyncTask<Void, Void, JoinTupperwareTask.JoinResponse> {

    private static final String LOG_TAG = JoinTupperwareTask.class.getSimpleName();

    /**
     * Supplied by the caller and only read here; it is serialised on the worker thread.
     */
    private JoinTupperwareRequest joinTupperwareRequest;

    private TaskCallback taskCallback;

    /**
     * Codes stored in JoinResponse.result and switched on in onPostExecute.
     */
    private static final int RESULT_OK = 0;
    private static final int RESULT_PETITION_ERROR = 1;
    private static final int RESULT_NETWORK_ERROR = 2;

    public JoinTupperwareTask(@NonNull JoinTupperwareRequest request, @NonNull TaskCallback taskCallback){
        this.taskCallback = taskCallback;
        this.joinTupperwareRequest = request;
    }

    /**
     * Replaces the listener; with null, onPostExecute calls nothing.
     */
    public void updateTaskCallback(TaskCallback callback) {
        this.taskCallback = callback;
    }

    @Override
    protected JoinResponse doInBackground(Void... voids) {
        try {
            RequestBody body;
            // When FlavorUtil.isIndianFlavor() is true, the request object is serialised as is;
            // otherwise its values are first copied into a separate request type, so each flavor
            // sends its own JSON shape.
            if(FlavorUtil.isIndianFlavor()){
                //Parse the JSON params in the JoinTupperwareRequest DTO...
                Gson gson = new Gson();
                String jsonObject = gson.toJson(this.joinTupperwareRequest);
                //Prepare the request body
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
            } else {
                IndonesiaJoinTupperwareRequest indonesiaRequest = new IndonesiaJoinTupperwareRequest();
                indonesiaRequest.setValuesFromJoinRequest(joinTupperwareRequest);
                //Parse the JSON params in the IndonesiaJoinTupperwareRequest DTO...
                Gson gson = new Gson();

                String jsonObject = gson.toJson(indonesiaRequest);
                //Prepare the request body
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
            }
            //Prepare the request...
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Synchronous call, valid only off the UI thread, as here in doInBackground.
            Response<JoinNetworkResponse> response = baseService.sendJoinTupperwareRequest(body).execute();
            // Success needs both a 2xx status and the body's own success flag; the server message
            // is passed on in either case.
            if(response.isSuccessful() && response.body().wasResponseSuccessful()){
                return new JoinResponse(RESULT_OK, response.body().getMessage());
            } else {
                return new JoinResponse(RESULT_PETITION_ERROR, response.body().getMessage());
            }
        } catch (Exception e){
            // Any exception becomes a network error with an empty message.
            return new JoinResponse(RESULT_NETWORK_ERROR, "");
        }
    }

    @Override
    protected void onPostExecute(JoinResponse response) {
        super.onPostExecute(response);
        if(taskCallback != null){
            // An unknown code falls to default and notifies no one.
            switch(response.getResult()){
                case RESULT_OK:
                    taskCallback.onSuccessfulJoin(response.getMessage());
                    break;
                case RESULT_PETITION_ERROR:
                    taskCallback.onPetitionError(response.getMessage());
                    break;
                case RESULT_NETWORK_ERROR:
                    taskCallback.onNetworkError();
                    break;
                default:
                    break;
            }
        }
    }

    public interface TaskCallback{
        void onSuccessfulJoin(String message);
        void onPetitionError(String message);
        void onNetworkError();
    }

    /**
     * Pairs a result code with the server message for the hop from the worker thread to
     * onPostExecute; both fields are set once in the constructor.
     */
    public static class JoinResponse{

        private int result;

        private String message;

        public JoinResponse(int result, String message){
            this.result = result;
            this.message = message;
        }

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }
    }
}
