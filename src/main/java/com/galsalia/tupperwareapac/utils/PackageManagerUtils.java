package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Package manager queries.
 */
public class PackageManagerUtils {

    private PackageManagerUtils() {
    }

    /**
     * True when at least one installed activity can handle the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
