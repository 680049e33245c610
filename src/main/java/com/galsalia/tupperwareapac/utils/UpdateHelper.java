package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;

/**
 * Decides whether the dashboard starts a sync on its own.
 */
public class UpdateHelper {

    /** No sync: already done for now, or no connection. */
    private static final int SYNC_NOT_NEEDED = 0;
    /** Start the sync right away. */
    private static final int SYNC_START = 1;
    /** Ask the user first: the connection is metered and the user wants updates over Wi-Fi only. */
    private static final int SYNC_ASK = 2;

    private UpdateHelper() {
    }

    /**
     * A sync is due when the session says so for the last sync time (never synced, or a new day).
     * It starts on an unmetered Wi-Fi or Ethernet network, and on any other network unless the
     * user chose updates over Wi-Fi only, in which case the user is asked.
     */
    public static int shouldStartSync(Context context) {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(context);
        if (!sessionHelper.shouldAskForSync(sessionHelper.getLastSyncDate())) {
            return SYNC_NOT_NEEDED;
        }
        if (!ConnectivityUtils.isInternetConnectionAvailable(context)) {
            return SYNC_NOT_NEEDED;
        }
        if (ConnectivityUtils.isActiveNetworkNotMeteredWifiOrEthernet(context)) {
            return SYNC_START;
        }
        return TupperwarePreferenceSingleton.getInstance(context).updateOnlyOnWifi()
                ? SYNC_ASK : SYNC_START;
    }
}
