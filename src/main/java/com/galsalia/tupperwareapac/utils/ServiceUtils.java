/*
 * Gives service checks a context-first signature and passes the arguments on to
 * Utils.isMyServiceRunning in that method's own order.
 */
package com.galsalia.tupperwareapac.utils;

import android.app.Service;
import android.content.Context;

/**
 * Service checks; the lookup itself is Utils.isMyServiceRunning.
 */
public class ServiceUtils {

    private ServiceUtils() {
    }

    public static boolean isMyServiceRunning(Context context, Class<? extends Service> serviceClass) {
        return Utils.isMyServiceRunning(serviceClass, context);
    }
}
