/*
 * Sends Google Analytics hits through the tracker supplied by the application object, either as
 * screen views or as events. Callers pass the screen and label names, usually these string
 * constants. The activity-based sendEvent picks the hit type from the flavor. Under the Mexico
 * flavor, the label becomes a screen name and the category and action are dropped; otherwise it
 * sends a category/action/label event. The other sendEvent overload needs no activity, reaches the
 * application through a static accessor and sends an event whatever the flavor.
 */
package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galsalia.tupperwareapac.TupperwareApplication;

public class AnalyticsUtil {

    // CATEGORIES
    public static final String CATEGORY_UI_ACTION = "ui_action";

    // ACTIONS
    public static final String ACTION_ENTER = "enter";

    public static final String DASHBOARD = "Inicio";
    public static final String QR_CODE = "Codigo QR";
    public static final String CUSTOMERS = "Mis clientes";
    public static final String MY_CALENDAR = "Calendario";
    public static final String TLC = "TLC";
    public static final String MESSAGES = "Notificaciones";
    public static final String PREV_ORDERS = "Mis pedidos anteriores";
    public static final String MY_ORDER = "Agregar pedido";
    public static final String BROCHURES = "Mis folletos";
    public static final String RECIPES = "Recetas";
    public static final String EXPERIENCIES = "Experiencias";
    public static final String MY_PROFILE = "Mi perfil";

    public static final String DIARYAGENT = "Agenda Digital";
    public static final String WEB_DMIS = "WebDMIS";
    public static final String WEB_TWKLIK = "WebTupper";
    public static final String RECRUIT = "Reclutamiento";

    /**
     * RECRUIT, RECRUITS and RECRUITST1 hold the same text, so hits sent under any of them are
     * reported under one name.
     */
    public static final String RECRUITS = "Reclutamiento";
    public static final String RECRUITST1 = "Reclutamiento";
    public static final String PROMOTED = "Promoted";
    public static final String PROMOTE_UP = "PromoteUp";
    public static final String ITUP = "ITup";
    public static final String MY_UNIT = "MyUnit";

    public static final String APP_INFO = "Informaci\u00f3n";
    public static final String LOGOUT = "Logout";

    public static final String LOG_TAG = "AnalyticsUtil";

    /**
     * Sets the screen name on the tracker, then sends a screen view hit built with no fields of
     * its own, so the name comes from the tracker. The name stays set on that tracker for the hits
     * sent after it.
     */
    public static void sendScreen(@NonNull Activity activity,@NonNull String screenName) {
        final TupperwareApplication app = (TupperwareApplication) activity.getApplication();
        if (app == null) {
            return;
        }
        Tracker mTracker = app.getDefaultTracker(activity);
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends an analytics screen or event depending on if it is Mexico's flavor.
     * @param activity The activity from which we will get the tracker.
     * @param category Category of the event, needed if not Mexico flavor.
     * @param action Action of the event, needed if not Mexico flavor.
     * @param label Label of the event, aka screen's name.
     */
    public static void sendEvent(@NonNull Activity activity, @NonNull String category, @NonNull String action, @NonNull String label) {
        final TupperwareApplication app = (TupperwareApplication) activity.getApplication();
        if (app == null) {
            return;
        }
        // Under the Mexico flavor, category and action are ignored and the label is reported as a
        // screen view, exactly as sendScreen(activity, label) would do.
        if (FlavorUtil.isMexicoFlavor()) {
            Tracker mTracker = app.getDefaultTracker(activity);
            mTracker.setScreenName(label);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } else {
            app.getDefaultTracker(activity).send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    /**
     * Unlike the activity overload, this one ignores the flavor and always sends an event, passing
     * the application context to getDefaultTracker. It returns silently if the static application
     * instance is not set.
     */
    public static void sendEvent(@NonNull String category, @NonNull String action, @NonNull String label) {
        final TupperwareApplication app = TupperwareApplication.getTupperwareApplication();
        if (app == null) {
            return;
        }
        app.getDefaultTracker(app.getApplicationContext()).send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
