package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity;
import com.galsalia.tupperwareapac.model.request.UpdateProfileRequest;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Task which updates the user's email and mobile phone on the server.
 * Updating consists in a Multiple step task which:
 * 1. Sends the request to update the user's profile
 * 2. When step 1 is successful it requests the users data
 * 3 When step 2 is successful it saves the data in the CurrentSessionHelper
 *
 * The result is notified thorough de task callback
 * @see Callback
 * @see CurrentSessionHelper
 */
public class RecoveryMobilePhoneTask extends AsyncTask<Object, Object, BaseResponse> {

    private static final String LOG_TAG = RecoveryMobilePhoneActivity.class.getSimpleName();

    private final String email;
    private final String phone;
    private final Context context;
    private Callback listener;



    public RecoveryMobilePhoneTask(String email, String phone, Context context, Callback listener) {
        this.email = email;
        this.phone = phone;
        this.context = context;
        this.listener = listener;
    }

    public void updateTaskCallback(Callback callback) {
        this.listener = callback;
    }


    /**
     * The value returned is always the profile-update body, never the user-data response. The
     * user-data steps only refresh the session store. Null means an HTTP failure or an
     * IOException.
     */
    @Override
    protected BaseResponse doInBackground(Object... voids) {
        BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
        CurrentSessionHelper helper = CurrentSessionHelper.getInstance(context);

        UpdateProfileRequest request = new UpdateProfileRequest();
        // The same key from getCveTupper() goes both in the JSON body and as a call argument to
        // updateprofile.
        request.setCveTupperware(helper.getCveTupper());
        request.setEmail(email);
        request.setMobilePhone(phone);
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        try {
            //Request to update the user's profile
            Response<BaseResponse> response = service.updateprofile(helper.getCveTupper(), helper.getTokenSesion(), body).execute();
            if (response.isSuccessful()) {
                //If the response was successful it requests the users data
                if (response.body().wasResponseSuccessful()) {
                    //Request to get the users data
                    Response<UserInformation> responseTwo = service.getUserData(helper.getTupperCode()).execute();
                    if (responseTwo.isSuccessful()) {
                        UserInformation userInformation = responseTwo.body();
                        if (userInformation != null) {
                            if (userInformation.wasResponseSuccessful()) {
                                //If the response was successful it saves its data to the CurrentSessionHelper
                                CurrentSessionHelper h = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                                h.setUserLoggedInfo(userInformation);
                            }
                        }
                    }
                }
                // Failures in the user-data request are not reported. The caller still gets the
                // update response, so success here means only that the profile was updated.
                return response.body();
            }
            else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }



    @Override
    protected void onPostExecute(BaseResponse result){
        super.onPostExecute(result);
        // A null result throws at getCode() and lands in the catch, which reports onUpdateError
        // with a null message. Codes other than 0, 1 and -1 call no listener method.
        try {
            int code = result.getCode();
            switch (code){
                case 0: listener.onUpdateSucces();
                    break;
                case 1: listener.onUpdateError(result.getMessage());
                    break;
                case -1: listener.onUpdateError(result.getMessage());
            }
        } catch (Exception e){
            e.printStackTrace();
            listener.onUpdateError(result != null ? result.getMessage() : null);
        }
    }

    public interface Callback {

        public void onUpdateSucces();
        public void onUpdateError(String msg);

    }

}
