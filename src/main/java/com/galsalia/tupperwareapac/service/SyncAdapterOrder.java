package com.galsalia.tupperwareapac.service;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.sync.OrderSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * Order sync adapter bound by UpdateOrderSyncService. Each sync uploads the session user's current
 * order through OrderSyncUtil. The account is the one TupperwareApplication.createSyncAccount
 * registers at login, named after the user's tupper code.
 */
public class SyncAdapterOrder extends AbstractThreadedSyncAdapter {

    public SyncAdapterOrder(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        // After a logout there is no order left to send.
        if (!CurrentSessionHelper.getInstance(getContext()).isUserLoggedIn()) {
            return;
        }
        if (!new OrderSyncUtil(getContext()).upload()) {
            syncResult.stats.numIoExceptions++;
        }
    }

    public static Account getSyncAdapterAccount(Context context) {
        return new Account(CurrentSessionHelper.getInstance(context).getTupperCode(), TupperwareApplication.ACCOUNT_TYPE);
    }

    /**
     * Marks the session user's account syncable for the order authority and lets it sync on its
     * own.
     */
    public static void enableSyncAdapter() {
        Account account = getSyncAdapterAccount(TupperwareApplication.getTupperwareApplication());
        ContentResolver.setIsSyncable(account, TupperwareApplication.AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, TupperwareApplication.AUTHORITY, true);
    }
}
