/*
 * Keeps orders synchronized when an intent reaches this service, and the build flavor decides how.
 * Outside the Mexico flavor it uploads orders directly through OrderSyncUtil. In the Mexico flavor
 * it registers a periodic sync-adapter run for the logged-in user's tupper code and records that
 * schedule in the application object.
 */
package com.galsalia.tupperwareapac.service;

import android.accounts.Account;
import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.sync.OrderSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

public class UpdateOrderIntentService extends IntentService {
    private static final String LOG_TAG = "UpdateOrderIntentService";
    private static final String SERVICE_NAME = LOG_TAG;

    public UpdateOrderIntentService() {
        super(SERVICE_NAME);
    }

    /**
     * The name argument is not used; the fixed service name is passed to the superclass.
     */
    public UpdateOrderIntentService(String name) {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (!FlavorUtil.isMexicoFlavor()) {
            OrderSyncUtil orderSyncUtil = new OrderSyncUtil(getApplicationContext());
            orderSyncUtil.upload();
        } else {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            if (sessionHelper.isUserLoggedIn()) {
                UserInformation information = sessionHelper.getUserInformation();
                String next = TupperwareApplication.getTupperwareApplication().getNextTimeSync(information.getTupperCode());
                // only schedule the periodic sync when none is stored yet
                if (!next.equalsIgnoreCase("")) {
                    return;
                }
                Bundle settingsBundle = new Bundle();
                Account account = SyncAdapterOrder.getSyncAdapterAccount(this);
                // The order sync adapter is enabled only when no sync is currently running for
                // this provider authority on the adapter account.
                boolean isSyncActive = ContentResolver.isSyncActive(account, "com.galsalia.tupperwareapac.provider");
                if (!isSyncActive) {
                    SyncAdapterOrder.enableSyncAdapter();
                }
                // The value stored here is what the early-return check above reads for this tupper
                // code on later intents.
                TupperwareApplication.getTupperwareApplication().setNextTimeSync(information.getTupperCode(), 9000L);
                // addPeriodicSync takes its period in seconds, so 9000 means about every two and a
                // half hours; the extras bundle is empty.
                ContentResolver.addPeriodicSync(account, "com.galsalia.tupperwareapac.provider", settingsBundle, 9000L);
            }
        }
    }

}
