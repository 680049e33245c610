/*
 * Lazily loads each of three typefaces from the assets folder on first request and caches it in a
 * static field, so later calls from any thread get the same instance.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's three faces, read once from assets/fonts through the application context and then
 * shared by every caller.
 */
public class TypefaceUtils {

    private static final String LIGHT_FONT = "fonts/DejaVuSans-ExtraLight.ttf";
    private static final String NORMAL_FONT = "fonts/DejaVuSans.ttf";
    private static final String MEDIUM_FONT = "fonts/DejaVuSans-Bold.ttf";

    private static Typeface lightTypeface;
    private static Typeface normalTypeface;
    private static Typeface mediumTypeface;

    private TypefaceUtils() {
    }

    public static synchronized Typeface getLightTypeface(Context context) {
        // Synchronized so two first calls cannot each load the font; the check and the assignment
        // happen under the class lock.
        if (lightTypeface == null) {
            lightTypeface = load(context, LIGHT_FONT);
        }
        return lightTypeface;
    }

    public static synchronized Typeface getNormalTypeface(Context context) {
        if (normalTypeface == null) {
            normalTypeface = load(context, NORMAL_FONT);
        }
        return normalTypeface;
    }

    public static synchronized Typeface getMediumTypeface(Context context) {
        if (mediumTypeface == null) {
            mediumTypeface = load(context, MEDIUM_FONT);
        }
        return mediumTypeface;
    }

    private static Typeface load(Context context, String path) {
        // Assets are read through the application context, so the kind of context the caller
        // passes does not matter.
        return Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
    }
}
