/*
 * Copies a registration form into a RegistrerUser, posts it as JSON in the background and routes
 * the reply to a Callback on the UI thread. doInBackground leaves its verdict in the failed and
 * errorMessage fields plus the returned response. onPostExecute combines the three to call at most
 * one callback method.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.CreateUserRequestPOJO;
import com.galsalia.tupperwareapac.model.request.RegistrerUser;
import com.galsalia.tupperwareapac.model.response.CreateUserResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Registers a user with the service. The failure callback also fires on an error status or a network failure.
 */
public class CreateUserTask extends AsyncTask<Object, Object, CreateUserResponse> {
    private CreateUserRequestPOJO createUserRequestPOJO;
    private Callback callback;
    /**
     * Set on a non-2xx status or an exception; it stays false when the form is null, and in that
     * case no callback fires.
     */
    private boolean failed;
    /**
     * Holds the error body text, else the HTTP status message, or the exception message; it may be
     * null for an exception without a message.
     */
    private String errorMessage;

    public CreateUserTask(CreateUserRequestPOJO createUserRequestPOJO, Callback callback) {
        this.createUserRequestPOJO = createUserRequestPOJO;
        this.callback = callback;
    }

    public void updateTaskCallback(Callback callback) {
        this.callback = callback;
    }
    @Override
    protected CreateUserResponse doInBackground(Object... params) {
        CreateUserResponse userResponse = null;
        try
        {
            // A null form skips the request entirely and returns null with failed left false.
            if(createUserRequestPOJO != null)
            {
                BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
                // Every value is positional, so the argument order must match the RegistrerUser
                // constructor.
                RegistrerUser registrerUser = new RegistrerUser(
                        createUserRequestPOJO.getClave_tupperware(),
                        createUserRequestPOJO.getFecha_nacimiento(),
                        createUserRequestPOJO.getPassword(),
                        createUserRequestPOJO.getId_distribuidor(),
                        createUserRequestPOJO.getNombre(),
                        createUserRequestPOJO.getAp_paterno(),
                        createUserRequestPOJO.getAp_materno(),
                        createUserRequestPOJO.getSexo(),
                        createUserRequestPOJO.getEs_promotora(),
                        createUserRequestPOJO.getId_unidad(),
                        createUserRequestPOJO.getId_respuesta_1(),
                        createUserRequestPOJO.getId_respuesta_2(),
                        createUserRequestPOJO.getId_respuesta_3(),
                        createUserRequestPOJO.getCorreo(),
                        createUserRequestPOJO.getMobile()
                );

                String s = new Gson().toJson(registrerUser);

                Response<CreateUserResponse> result = apiInterfaceInstance.registrerUser(RequestBody.create(MediaType.parse("application/json"), s)).execute();
                // Retrofit returns a null body() for a non-2xx response, so the error body
                // is kept for the failure callback.
                if (result.isSuccessful())
                    userResponse = result.body();
                else
                {
                    userResponse = result.body();
                    failed = true;
                    // string() reads the whole error body; the HTTP reason text is the fallback
                    // when there is no error body.
                    errorMessage = result.errorBody() != null ? result.errorBody().string() : result.message();
                }
            }
        }
        catch (Exception e)
        {
            failed = true;
            errorMessage = e.getMessage();
        }
        return userResponse;
    }

    @Override
    protected void onPostExecute(CreateUserResponse response) {
        // A null response without failed set, which happens when no form was given, reaches
        // neither branch.
        if (callback != null && response == null && failed)
            callback.onServiceCreateUserFail(errorMessage);
        if (callback != null && response != null)
        {
            // A 2xx reply with a non-zero type is still a failure and passes on the server's
            // message; only type 0 counts as success.
            if (response.getType() != 0)
                callback.onServiceCreateUserFail(response.getMessage());
            else
                callback.onServiceCreateUserResponse(response);
        }
    }

    /**
     * Both methods are called on the UI thread from onPostExecute.
     */
    public interface Callback {
        void onServiceCreateUserResponse(CreateUserResponse response);
        void onServiceCreateUserFail(String message);
    }
}
