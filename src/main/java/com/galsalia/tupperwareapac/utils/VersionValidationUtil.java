/*
 * Asks the backend whether the installed app version is still valid. When ConnectivityUtils
 * reports no connection, it returns null without sending a request. Otherwise it serializes a new
 * VersionValidateRequest with Gson and posts it as JSON through the shared API interface.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.VersionValidateRequest;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class VersionValidationUtil {

    private static final String LOG_TAG = VersionValidationUtil.class.getSimpleName();

    public static VersionValidationResponse isCurrentVersionValid(@NonNull Context context) throws NullPointerException {
        if (!ConnectivityUtils.isInternetConnectionAvailable(context)) {
            return null;
        }

        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            VersionValidateRequest request = new VersionValidateRequest();
            Gson gson = new Gson();
            String jsonString = gson.toJson(request);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
            Call<VersionValidationResponse> call = baseService.validateVersion(body);
            // execute blocks the calling thread until the reply arrives, so callers must run this
            // off the main thread. A non-2xx reply, or any exception, ends in null.
            Response<VersionValidationResponse> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (Exception exception) {
        }

        return null;
    }

}
