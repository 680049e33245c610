/*
 * Signs a user in on a background thread and reports the outcome to a Callback on the main thread.
 * doInBackground may check the app version first. It then posts the credentials, stores the
 * returned code and session token, and fetches the user's profile. It wipes cached local data when
 * a different user was stored before, marks the session as logged in, creates the sync account and
 * registers the device for push messages. Each path ends in a LoginResult whose code onPostExecute
 * maps to one Callback method, while the version message and optional flag reach onPostExecute
 * through instance fields instead.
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
import com.galsalia.tupperwareapac.model.response.LoginResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class LoginTask extends AsyncTask<Void, Void, LoginTask.LoginResult> {

    /**
     * Result codes carried by LoginResult. LoginUpdateAppTask reuses these same values, and they
     * must stay distinct because onPostExecute switches on them.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_CREDENTIALS_ERROR = 2;
    public static final int RESULT_NETWORK_ERROR = 3;
    public static final int RESULT_INVALID_VERSION = 4;

    private static final String LOG_TAG = LoginTask.class.getSimpleName();

    private String userEmail;
    private String userPassword;
    private LoginTask.Callback taskCallback;
    private Context context;
    /**
     * When true, doInBackground asks VersionValidationUtil before attempting the login and may
     * stop early with RESULT_INVALID_VERSION.
     */
    private boolean validateVersion;


    /**
     * Filled from the version check in doInBackground and read in onPostExecute. It stays empty
     * when the check is skipped or returns null.
     */
    private String messajeVersionValidate = "";
    /**
     * 1 means the update is optional. RESULT_INVALID_VERSION is only returned after this field has
     * been overwritten with the server's value, so onInvalidVersion never sees this default.
     */
    private int updateOptional = 1;

    public LoginTask(String userEmail, String userPassword, Callback taskCallback, Context context, boolean validateVersion) {
        this.userEmail = userEmail;
        this.userPassword = userPassword;
        this.taskCallback = taskCallback;
        this.validateVersion = validateVersion;
        // Keeping only the application context lets the task outlive the calling screen without
        // holding on to it. A null context makes this line throw.
        this.context = context.getApplicationContext();
    }

    @Override
    protected LoginResult doInBackground(Void... voids) {
        try {
            // A null version response is treated as no objection, and the login goes ahead. For
            // example, showAlert 1 with versionUpdateOptional 0 stops here and later calls
            // onInvalidVersion(message, false), while showAlert 0 only records the message and
            // continues.
            if (validateVersion) {
                VersionValidationResponse response = VersionValidationUtil.isCurrentVersionValid(context);
                if (response != null) {
                    messajeVersionValidate = response.getResponse().getMessageDialog();
                    updateOptional = response.getResponse().getVersionUpdateOptional();
                    if (response.getResponse().getShowAlert() == 1) {
                        return new LoginResult(RESULT_INVALID_VERSION);
                    }
                }
            }
            LoginResponse loginResponse = requestLogin(userEmail, userPassword);

            if (loginResponse == null) {
                // If the response is null, this means there was a server or network error
                return new LoginResult(RESULT_NETWORK_ERROR);
            }

            // The code and token are saved before the profile request. onCredentialsValidated
            // fires from this worker thread, so any UI work in that callback must be posted to the
            // main thread.
            if (loginResponse.wasResponseSuccessful()) {
                // With the credentials ok, grab the user info
                CurrentSessionHelper.getInstance(context).setCveTupper(loginResponse.getTupperCode());
                CurrentSessionHelper.getInstance(context).setTokenSesion(loginResponse.getToken());


                if (taskCallback != null)
                    taskCallback.onCredentialsValidated();

                // getUserInfo maps an HTTP error to a user of type 1 and an exception or empty
                // body to null. A failed request therefore ends as a network error here, while a
                // rejected one falls through to the credentials error below.
                UserInformation userInformation = getUserInfo(loginResponse.getTupperCode());
                if (userInformation == null)
                    return new LoginResult(RESULT_NETWORK_ERROR); // Some network error, can not get user data

                // Type 1 users are rejected even when the response is successful; they get
                // RESULT_CREDENTIALS_ERROR with the profile's message.
                if (userInformation.wasResponseSuccessful() && userInformation.getType() != 1) {
                    if (taskCallback != null)
                        taskCallback.onFetchUserData();

                    CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);
                    // The previously stored user is read before setUserLoggedInfo replaces it
                    // below, so the old user's name is still available to the per-user deletions.
                    UserInformation userLoged = currentSessionHelper.getUserInformation();

                    if (userLoged != null) {
                        // Compares the stored user's code, ignoring case, with the value passed as
                        // the email. Nothing is wiped when no user was stored before.
                        if (!userLoged.getTupperCode().equalsIgnoreCase(userEmail)) {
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
                    // From here on the login counts as successful. registerToken's boolean result
                    // is ignored, so a failed push registration still yields RESULT_OK.
                    TupperwareApplication.getTupperwareApplication().createSyncAccount(userInformation.getTupperCode());


                    registerToken();
                    return new LoginResult(RESULT_OK);
                }

                // The login was ok, but can not get user info, perhaps he is not allowed on the app

                return new LoginResult(RESULT_CREDENTIALS_ERROR, userInformation.getMessage());
            }

            return new LoginResult(RESULT_CREDENTIALS_ERROR, loginResponse.getMessage());
        } catch (Exception e) {
            // Any unexpected exception, including one from the DAO clean-up or the session writes,
            // is reported as a network error.
            return new LoginResult(RESULT_NETWORK_ERROR);
        }
    }

    @Override
    public void onPostExecute(LoginResult loginResult) {
        // With no callback the result is dropped. A code outside the four constants would also be
        // ignored, since the switch has no default.
        if (taskCallback == null)
            return;

        switch (loginResult.getResultCode()) {
            case RESULT_OK:
                taskCallback.onLoginSuccess();
                break;
            case RESULT_CREDENTIALS_ERROR:
                taskCallback.onLoginCredentialsError(loginResult.getResultMessage());
                break;
            case RESULT_NETWORK_ERROR:
                taskCallback.onLoginNetworkError();
                break;
            case RESULT_INVALID_VERSION:
                taskCallback.onInvalidVersion(messajeVersionValidate, updateOptional == 1);
                break;
        }
    }

    /**
     * Runs the profile request synchronously, so like requestLogin it must stay off the main
     * thread.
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
    private LoginResponse requestLogin(String email, String password) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            TupperwarePreferenceSingleton tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(context);
            String gcmToken;
            // A missing push token is sent as an empty string, so a first login works before
            // registerToken has ever stored one.
            if (tupperwarePreferenceSingleton.getGCMToken() == null) {
                gcmToken = "";
            } else {
                gcmToken = tupperwarePreferenceSingleton.getGCMToken();
            }
            // Platform "0" and the app version are sent as fixed values, alongside the OS release
            // and the manufacturer and model joined by one space.
            String plataform = "0";
            String versionOs = Build.VERSION.RELEASE;
            String model = Build.MANUFACTURER + " " + Build.MODEL;
            String app_version = "2.1.7";
            Response<LoginResponse> response = baseService.login(email,
                    password,
                    gcmToken,
                    plataform,
                    versionOs,
                    model,
                    app_version).execute();


            // If the response was not successful, we return a login response object with type 1
            // so the login is treated as not successful
            if (!response.isSuccessful()) {
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setType(1);

                return loginResponse;
            }

            return response.body();
        } catch (Exception e) {
            return null; // There was an HTTP or JSON deserialization error
        }
    }

    /**
     * Fetches a push token, stores it, then registers it with the push server as token type 2. It
     * returns true only when both steps succeed, and only then records 2 as the current token
     * type.
     */
    private boolean registerToken() {
        TupperwarePreferenceSingleton tupperwarePreferenceSingleton =
                TupperwarePreferenceSingleton.getInstance(context);


        String gcmToken = null;
        //Siempre registro en gcm
        gcmToken = registerDeviceInGcm();

        // the method registerDeviceInGcm fails, gcmToken has null value
        if (TextUtils.isEmpty(gcmToken)) {
            return false;
        }
        // The token is stored before the server call, so it is kept even when server registration
        // fails and will be sent by the next requestLogin.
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
     * Builds a NotificationRegister from the device's ANDROID_ID, the token and the stored user
     * code (an empty string if none). It posts this as UTF-8 JSON to the fixed absolute address
     * passed to registerGCM.
     */
    private boolean registerDeviceServer(String gcmToken, int tokenType) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String cveTupper = CurrentSessionHelper.getInstance(context).getTupperCode();
            cveTupper = (cveTupper == null) ? "" : cveTupper;

            // Type 2 selects the salesforce channel and any other value the consumer channel;
            // registerToken always passes 2.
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

            // A successful HTTP status with an empty body throws inside the try and is reported as
            // false, like any other failure.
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
     * Asks InstanceID for a token for the configured sender with scope "GCM", and returns null
     * when that throws IOException.
     */
    private String registerDeviceInGcm() {
        InstanceID instanceID = InstanceID.getInstance(context.getApplicationContext());
        String token = null;
        try {
            token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM");
        } catch (IOException e) {
            return null;
        }
        return token;
    }

    /**
     * onCredentialsValidated and onFetchUserData are called from doInBackground on the worker
     * thread. The other methods are called from onPostExecute on the main thread.
     */
    public interface Callback {
        void onLoginSuccess();

        void onCredentialsValidated();

        void onFetchUserData();

        void onLoginCredentialsError(String errorMsg);

        void onLoginNetworkError();

        void onInvalidVersion(String message, boolean isOptional);
    }

    /**
     * Outcome of one login attempt: one of the RESULT_ codes plus a server message, which stays
     * null when built with the one-argument constructor.
     */
    public static class LoginResult {
        private int resultCode;
        private String resultMessage;

        public LoginResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public LoginResult(int resultCode, String resultMsg) {
            this.resultCode = resultCode;
            this.resultMessage = resultMsg;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
