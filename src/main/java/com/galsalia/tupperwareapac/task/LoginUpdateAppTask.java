/*
 * Re-establishes a session on a background thread from an UpdateAppceletorSessionPOJO instead of
 * an email and password. It then follows the same steps as LoginTask: it stores the code and
 * token, fetches the profile, wipes local data if another user was stored, marks the session
 * logged in and registers for push messages. It reuses LoginTask's Callback, LoginResult and
 * result codes, so a caller handles both tasks the same way. Unlike LoginTask, it runs no version
 * check and creates no sync account.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegister;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.model.UpdateAppceletorSessionPOJO;
import com.galsalia.tupperwareapac.model.request.UpdateLoginAppRequest;
import com.galsalia.tupperwareapac.model.response.LoginResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class LoginUpdateAppTask extends AsyncTask<Void, Void, LoginTask.LoginResult> {

    private static final String LOG_TAG = LoginTask.class.getSimpleName();

    private LoginTask.Callback taskCallback;
    private Context context;
    private UpdateAppceletorSessionPOJO updateAppceletorSessionPOJO;


    private String messajeVersionValidate = "";
    private int updateOptional = 1;

    public LoginUpdateAppTask(UpdateAppceletorSessionPOJO updateAppceletorSessionPOJO, LoginTask.Callback taskCallback, Context context) {
        this.taskCallback = taskCallback;
        this.updateAppceletorSessionPOJO = updateAppceletorSessionPOJO;

        // The context is stored as passed. The session, database and registerDeviceServer use it,
        // while registerToken and registerDeviceInGcm use the application object instead.
        this.context = context;
    }

    @Override
    protected LoginTask.LoginResult doInBackground(Void... voids) {
        try {
                // requestLogin returns null both for a transport failure and for any unsuccessful
                // HTTP status, so either case is reported as a network error.
                LoginResponse loginResponse = requestLogin(updateAppceletorSessionPOJO);

                if (loginResponse == null) {
                    // If the response is null, this means there was a server or network error
                    return new LoginTask.LoginResult(LoginTask.RESULT_NETWORK_ERROR);
                }

                // The code and token from the response are saved before the profile request.
                // onCredentialsValidated runs on the worker thread, not the main thread.
                if (loginResponse.wasResponseSuccessful()) {
                    // With the credentials ok, grab the user info
                    CurrentSessionHelper.getInstance(context).setCveTupper(loginResponse.getTupperCode());
                    CurrentSessionHelper.getInstance(context).setTokenSesion(loginResponse.getToken());


                    if (taskCallback != null)
                        taskCallback.onCredentialsValidated();

                    // Null here comes from an exception or an empty body in getUserInfo. An HTTP
                    // error instead yields a type-1 user that fails the check below.
                    UserInformation userInformation = getUserInfo(loginResponse.getTupperCode());
                    if (userInformation == null)
                        return new LoginTask.LoginResult(LoginTask.RESULT_NETWORK_ERROR); // Some network error, can not get user data

                    // Type 1 users are refused with the message carried by the profile, even when
                    // the request itself succeeded.
                    if (userInformation.wasResponseSuccessful() && userInformation.getType() != 1) {
                        if (taskCallback != null)
                            taskCallback.onFetchUserData();

                        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);
                        // Read before setUserLoggedInfo below overwrites it, so the previous
                        // user's name is still available to the per-user deletions.
                        UserInformation userLoged = currentSessionHelper.getUserInformation();

                        if (userLoged != null) {
                            // The stored user's code is compared, ignoring case, with the code in
                            // the session object. For example, stored "ab12" and incoming "AB12"
                            // keep all data, while "ab13" resets the sync markers to -1 and clears
                            // the tables below. With no stored user, nothing is wiped.
                            if (!userLoged.getTupperCode().equalsIgnoreCase(updateAppceletorSessionPOJO.getCveTupperware())) {
                                // A different user is logging in: reset sync state
                                TupperwarePreferenceSingleton.getInstance(context).setCurrentTokenType(-1);
                                TupperwarePreferenceSingleton.getInstance(context).setLastHistoryUpdate(-1);
                                CurrentSessionHelper.getInstance(context).setLastSync(-1);

                                //Cleaning data
                                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                                databaseHelper.getDashboardEntryDAO().clearDashboardEntries();
                                databaseHelper.getDashboardBannerDAO().clearBanners();
                                databaseHelper.getArticlesDAO().clean();
                                databaseHelper.getOrderDetailDAO().cleanToUser(userLoged.getName());
                                databaseHelper.getCustomerDAO().cleanUserReference(userLoged.getName());
                                databaseHelper.getCustomerArticlesDAO().cleanToUser(userLoged.getName());
                                databaseHelper.getHistoryOrdersDAO().cleanHistoryOrders(userLoged.getName());
                                databaseHelper.getHistoryOrderArticlesDAO().cleanHistoryArticles(userLoged.getName());
                                databaseHelper.getCustomersHistoryArticleDAO().cleanCustomerHistoryArticles(userLoged.getName());

                                databaseHelper.getAchievementDAO().clearAchievements();
                                databaseHelper.getUnitInformationDAO().clearUnitInformation();
                                databaseHelper.getUnitWeekResumeDAO().clearUnitWeekResumes();
                                databaseHelper.getPromoteUpDAO().clearPromoteUpData();
                                databaseHelper.getUnitReferenceDAO().clearUnitReferences();
                                databaseHelper.getMyPromotionDAO().clearMyPromotion();
                            }
                        }
                        CurrentSessionHelper.getInstance(context).setUserLoggedInfo(userInformation);
                        CurrentSessionHelper.getInstance(context).setUserLoggedIn(true);

                        // The login succeeds whether or not push registration works, because
                        // registerToken's result is ignored.
                        registerToken();
                        return new LoginTask.LoginResult(LoginTask.RESULT_OK);
                    } else {
                        // The login was ok, but can not get user info, perhaps he is not allowed on the app

                        return new LoginTask.LoginResult(LoginTask.RESULT_CREDENTIALS_ERROR, userInformation.getMessage());
                    }
                }
                return new LoginTask.LoginResult(LoginTask.RESULT_CREDENTIALS_ERROR, loginResponse.getMessage());

        } catch (Exception e) {
            // Exceptions from the clean-up or the session writes also land here and are reported
            // as a network error.
            return new LoginTask.LoginResult(LoginTask.RESULT_NETWORK_ERROR);
        }
    }

    @Override
    public void onPostExecute(LoginTask.LoginResult loginResult) {
        if (taskCallback == null)
            return;

        // Maps each result code to one Callback method on the main thread; with a null callback
        // the result is dropped.
        switch (loginResult.getResultCode()) {
            case LoginTask.RESULT_OK:
                taskCallback.onLoginSuccess();
                break;
            case LoginTask.RESULT_CREDENTIALS_ERROR:
                taskCallback.onLoginCredentialsError(loginResult.getResultMessage());
                break;
            case LoginTask.RESULT_NETWORK_ERROR:
                taskCallback.onLoginNetworkError();
                break;
            case LoginTask.RESULT_INVALID_VERSION:
                taskCallback.onInvalidVersion(messajeVersionValidate, updateOptional == 1 ? true : false);
                break;
        }
    }

    /**
     * A synchronous profile request that must run off the main thread. An HTTP error returns a
     * type-1 placeholder and an exception returns null.
     */
    private UserInformation getUserInfo(String cveTupper) {
        try {
            Response<UserInformation> response = TupperwareApiSingleton
                    .getApiInterfaceInstance()
                    .getUserData(cveTupper)
                    .execute();

            // If the response was not successful, we return an user info object with type 1
            // This will cause the login task to assume the user tried to log in with the incorrect type
            if (!response.isSuccessful()) {
                UserInformation incorrectUserType = new UserInformation();
                incorrectUserType.setType(1);

                return incorrectUserType;
            }

            return response.body();
        } catch (Exception e) {
            return null; // There was an HTTP or JSON deserialization error
        }
    }

    // It's not implicitly said, but this method must be called on a background thread
    private LoginResponse requestLogin(UpdateAppceletorSessionPOJO updateAppceletorSessionPOJO) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            TupperwarePreferenceSingleton tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(context);
            String gcmToken;
            if (tupperwarePreferenceSingleton.getGCMToken() == null) {
                gcmToken = "";
            } else {
                gcmToken = tupperwarePreferenceSingleton.getGCMToken();
            }
            String plataform = "0";
            String versionOs = Build.VERSION.RELEASE;
            String model = Build.MANUFACTURER + " " + Build.MODEL;
            String app_version = "2.1.7";
            String json;
            Gson gson = new Gson();
            UpdateLoginAppRequest updateLoginAppRequest = new UpdateLoginAppRequest();
            updateLoginAppRequest.setAppVersion(app_version);
            updateLoginAppRequest.setCveTupperware(updateAppceletorSessionPOJO.getCveTupperware());
            updateLoginAppRequest.setId_distribuidor(updateAppceletorSessionPOJO.getId_distribuidor());
            updateLoginAppRequest.setModelo(model);
            updateLoginAppRequest.setPlataform(plataform);
            updateLoginAppRequest.setTokenGCM(gcmToken);
            updateLoginAppRequest.setVersionOs(versionOs);
            json = gson.toJson(updateLoginAppRequest);
            Response<LoginResponse> response = baseService.forcelogin(RequestBody.create(MediaType.parse("application/json"), json)).execute();


            // Unlike LoginTask.requestLogin, an unsuccessful status returns null rather than a
            // type-1 response, so the caller reports a network error instead of a credentials
            // error.
            if (response.isSuccessful()) {
                return response.body();
            }


            return null;
        } catch (Exception e) {
            return null; // There was an HTTP or JSON deserialization error
        }
    }

    /**
     * Gets a push token, stores it, then registers it with the server as type 2. It returns true
     * only when both succeed, and only then is 2 saved as the current token type.
     */
    private boolean registerToken() {
        TupperwarePreferenceSingleton tupperwarePreferenceSingleton =
                TupperwarePreferenceSingleton.getInstance(TupperwareApplication.getTupperwareApplication());


        String gcmToken = null;
        //Siempre registro en gcm
        gcmToken = registerDeviceInGcm();

        // the method registerDeviceInGcm fails, gcmToken has null value
        if (TextUtils.isEmpty(gcmToken)) {
            return false;
        }
        // Stored before the server call, so the token survives a failed server registration and is
        // sent with the next login request.
        tupperwarePreferenceSingleton.setGCMToken(gcmToken);

        //Siempre registro en el servidor
        if (registerDeviceServer(gcmToken, 2)) {
            tupperwarePreferenceSingleton.setGCMToken(gcmToken);
            tupperwarePreferenceSingleton.setCurrentTokenType(2);
            return true;
        }
        return false;
    }

    /**
     * Posts a NotificationRegister built from ANDROID_ID, the token and the stored user code
     * (empty when none) as UTF-8 JSON. Any exception, including a null body on a successful
     * status, yields false.
     */
    private boolean registerDeviceServer(String gcmToken, int tokenType) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String cveTupper = CurrentSessionHelper.getInstance(context).getTupperCode();
            cveTupper = (cveTupper == null) ? "" : cveTupper;

            // registerToken always passes 2, which selects the salesforce channel; any other value
            // would select the consumer channel.
            if (tokenType == 2) {
                tokenType = NotificationRegister.CHANNEL_TYPE_SALESFORCE;
            } else {
                tokenType = NotificationRegister.CHANNEL_TYPE_CONSUMER;
            }

            //set plataform como 1 siempre
            NotificationRegister notificationRegister = new NotificationRegister(tokenType, androidId, gcmToken, cveTupper, "android", NotificationRegister.APP_ID);
            Gson gson = new Gson();
            String json = gson.toJson(notificationRegister);
            Response<NotificationRegisterResponse> response =
                    baseService.registerGCM(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                            "https://push-api.example/mobile/push/registroToken"
                    ).execute();

            if (response.isSuccessful()) {
                NotificationRegisterResponse notificationRegisterResponse = response.body();
                if (notificationRegisterResponse.isSuccess()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requests a token from InstanceID for the configured sender with the "GCM" scope. An
     * IOException yields null, which registerToken treats as failure.
     */
    private String registerDeviceInGcm() {
        InstanceID instanceID = InstanceID.getInstance(TupperwareApplication.getTupperwareApplication());
        String token = null;
        try {
            token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM");
        } catch (IOException e) {
            return null;
        }
        return token;
    }

}
