package com.galsalia.tupperwareapac.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

/**
 * Asks the server whether this app version is still valid and broadcasts the answer locally as
 * ACTION_INVALID_APP_VERSION; HomeActivity shows the notice when showAlert is 1.
 */
public class VersionValidationService extends IntentService {
    private static final String SERVICE_NAME = "VersionValidationService";

    public static final String ACTION_INVALID_APP_VERSION = "ACTION_INVALID_APP_VERSION";

    public VersionValidationService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Null means offline or a failed check: nothing is reported.
        VersionValidationResponse response = VersionValidationUtil.isCurrentVersionValid(this);
        if (response == null) {
            return;
        }
        Intent result = new Intent(ACTION_INVALID_APP_VERSION);
        result.putExtra("messageDialog", response.getResponse().getMessageDialog());
        result.putExtra("versionUpdateOptional", response.getResponse().getVersionUpdateOptional());
        result.putExtra("showAlert", response.getResponse().getShowAlert());
        LocalBroadcastManager.getInstance(this).sendBroadcast(result);
    }
}
