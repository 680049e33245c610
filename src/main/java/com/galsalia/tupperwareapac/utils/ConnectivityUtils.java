package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;

/**
 * Network checks, each asking the ConnectivityManager about the active network.
 */
public class ConnectivityUtils {

    private ConnectivityUtils() {
    }

    public static boolean isInternetConnectionAvailable(Context context) {
        NetworkInfo activeNetwork = getConnectivityManager(context).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * True on a connected Wi-Fi or Ethernet network that the system does not count as metered.
     */
    public static boolean isActiveNetworkNotMeteredWifiOrEthernet(Context context) {
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        int type = activeNetwork.getType();
        return (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET)
                && !connectivityManager.isActiveNetworkMetered();
    }

    /**
     * Downloads need a connection and, when the user asked for updates over Wi-Fi only, an
     * unmetered Wi-Fi or Ethernet one.
     */
    public static boolean canDownload(Context context) {
        if (!isInternetConnectionAvailable(context)) {
            return false;
        }
        return !TupperwarePreferenceSingleton.getInstance(context).updateOnlyOnWifi()
                || isActiveNetworkNotMeteredWifiOrEthernet(context);
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
