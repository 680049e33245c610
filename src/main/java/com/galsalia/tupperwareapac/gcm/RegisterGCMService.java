/*
 * Gets a GCM registration token from InstanceID and registers it with the backend, together with
 * the device's ANDROID_ID and the session's code. Callers must supply EXTRA_TOKEN_TYPE and may set
 * EXTRA_FORCE. Preferences keep the token and the registered type between runs, and the work is
 * skipped when a token exists and the type already matches, unless forced.
 */
package com.galsalia.tupperwareapac.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegister;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class RegisterGCMService extends IntentService {

    private static final String LOG_TAG = RegisterGCMService.class.getSimpleName();
    private static final String SERVICE_NAME = LOG_TAG;

    public static final String EXTRA_TOKEN_TYPE = "EXTRA_TOKEN_TYPE";
    public static final String EXTRA_FORCE = "EXTRA_FORCE";

    /**
     * The name argument is ignored; both constructors name the worker thread with SERVICE_NAME.
     */
    public RegisterGCMService(String name) {
        super(SERVICE_NAME);
    }

    public RegisterGCMService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        final TupperwarePreferenceSingleton tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(this);
        // Read before anything else, so a start without a type throws here and nothing is stored.
        final int extraTokenType = getExtraTokenType(intent);

        // Example: stored token, stored type 1 and a request for type 1 without force stops here;
        // a request for type 2 registers again.
        if (tupperwarePreferenceSingleton.getGCMToken() != null) {
            if (extraTokenType == tupperwarePreferenceSingleton.getCurrentTokenType()) {
                if (!getExtraForce(intent)) {
                    stopSelf();
                    return;
                }
            }
        }

        String token = registerDeviceInGcm();

        // A null token, which is what an IOException produces, stops the service with preferences
        // unchanged.
        if (TextUtils.isEmpty(token)) {
            stopSelf();
            return;
        }

        // The token is stored before the server call, but the type is saved only after the server
        // succeeds. A failed registration resets the saved type to -1, so the next request retries.
        tupperwarePreferenceSingleton.setGCMToken(token);
        if (registerDeviceServer(token, extraTokenType)) {
            tupperwarePreferenceSingleton.setGCMToken(token);
            tupperwarePreferenceSingleton.setCurrentTokenType(extraTokenType);
        } else {
            tupperwarePreferenceSingleton.setCurrentTokenType(-1);
        }

        stopSelf();

    }

    private int getExtraTokenType(Intent intent) {
        if (intent == null) {
            throw new IllegalStateException("You need to provide the token type via extras");
        }
        int type = intent.getIntExtra(EXTRA_TOKEN_TYPE, -1);
        // -1 marks a missing extra, and it is also the value stored after a failed registration,
        // so a stored failure never equals a requested type and the next start retries.
        if (type == -1) {
            throw new IllegalStateException("You need to provide the token type via extras");
        }

        return type;
    }

    private boolean getExtraForce(Intent intent) {
        return intent.getBooleanExtra(EXTRA_FORCE, false);
    }

    /**
     * Returns true only when the HTTP call succeeds and the body reports success; any exception
     * gives false.
     */
    private boolean registerDeviceServer(String registrationId, int tokenType) {
        BaseService apiService;
        try {
            apiService = TupperwareApiSingleton.getApiInterfaceInstance();

            String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);


            String tupperCode = CurrentSessionHelper.getInstance(this).getTupperCode();

            // A missing session code is sent as "", so registrations made while logged out carry
            // an empty code.
            if (tupperCode == null) {
                tupperCode = "";
            }

            // Token type 2 maps to the sales force channel, and every other type to the consumer one.
            int notificationType = tokenType == 2 ? NotificationRegister.CHANNEL_TYPE_SALESFORCE : NotificationRegister.CHANNEL_TYPE_CONSUMER;
            NotificationRegister notificationRegister = new NotificationRegister(
                    notificationType, deviceId,
                    registrationId,
                    tupperCode, "android", NotificationRegister.APP_ID);

            String json = new Gson().toJson(notificationRegister);
            // execute() runs the call synchronously, which suits the IntentService worker thread.
            Response<NotificationRegisterResponse> response = apiService.registerGCM(
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                    "https://api.example/app/push/registroToken").execute();


            if (response.isSuccessful()) {
                return response.body().isSuccess();
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    private String registerDeviceInGcm() {
        InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
        try {
            // getToken blocks on the network; an IOException yields null, while other exceptions
            // propagate to the caller.
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            return token;
        } catch (IOException e) {
            return null;
        }

    }
}
