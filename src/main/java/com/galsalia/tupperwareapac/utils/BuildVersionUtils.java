package com.galsalia.tupperwareapac.utils;

import android.os.Build;

/**
 * Checks of the running platform version; each stays true on every later release.
 */
public class BuildVersionUtils {

    private BuildVersionUtils() {
    }

    public static boolean isJellyBeanOrUp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isLollipopOrUp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshmallowOrUp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
