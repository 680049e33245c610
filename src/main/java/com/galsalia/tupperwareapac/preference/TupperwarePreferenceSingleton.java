package com.galsalia.tupperwareapac.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Singleton over the "tupperwarePref" file: the push token and its type, the time of the last
 * history update, and the user's settings (notifications, Wi-Fi only, tutorial, ask before
 * delete).
 */
public class TupperwarePreferenceSingleton {
    // Preference file
    private static final String PREF_FILE = "tupperwarePref";

    private static final String PREF_KEY_GCM_TOKEN = "gcm_token";
    private static final String PREF_KEY_TOKEN_TYPE = "gcm_token_type";
    private static final String PREF_KEY_LAST_HISTORY_UPDATE = "last_history_update";
    private static final String PREF_KEY_NOTIFICATIONS = "user_wants_notifications";
    private static final String PREF_KEY_ONLY_WIFI = "update_only_on_wifi";
    private static final String PREF_KEY_SHOW_TUTORIAL = "show_tutorial";
    private static final String PREF_KEY_ASK_BEFORE_DELETE = "ask_before_delete";

    private static TupperwarePreferenceSingleton sInstance;

    private SharedPreferences preferences;

    /**
     * Only the context from the first call is used.
     */
    public static TupperwarePreferenceSingleton getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new TupperwarePreferenceSingleton(context);
        }
        return sInstance;
    }

    private TupperwarePreferenceSingleton(@NonNull Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The registered push token, or null when none was stored.
     */
    public String getGCMToken() {
        return preferences.getString(PREF_KEY_GCM_TOKEN, null);
    }

    public void setGCMToken(String token) {
        preferences.edit().putString(PREF_KEY_GCM_TOKEN, token).apply();
    }

    /**
     * The type the token was registered on the server with; -1 when it is not registered.
     */
    public int getCurrentTokenType() {
        return preferences.getInt(PREF_KEY_TOKEN_TYPE, -1);
    }

    public void setCurrentTokenType(int tokenType) {
        preferences.edit().putInt(PREF_KEY_TOKEN_TYPE, tokenType).apply();
    }

    /**
     * Epoch milliseconds of the last history download; -1 when there was none.
     */
    public long getLastHistoryUpdate() {
        return preferences.getLong(PREF_KEY_LAST_HISTORY_UPDATE, -1L);
    }

    public void setLastHistoryUpdate(long lastHistoryUpdate) {
        preferences.edit().putLong(PREF_KEY_LAST_HISTORY_UPDATE, lastHistoryUpdate).apply();
    }

    public boolean userWantNotifications() {
        return preferences.getBoolean(PREF_KEY_NOTIFICATIONS, true);
    }

    public void setUserWantsNotifications(boolean wantsNotifications) {
        preferences.edit().putBoolean(PREF_KEY_NOTIFICATIONS, wantsNotifications).apply();
    }

    public boolean updateOnlyOnWifi() {
        return preferences.getBoolean(PREF_KEY_ONLY_WIFI, false);
    }

    public void setUpdateOnlyOnWifi(boolean onlyOnWifi) {
        preferences.edit().putBoolean(PREF_KEY_ONLY_WIFI, onlyOnWifi).apply();
    }

    public boolean showTutorial() {
        return preferences.getBoolean(PREF_KEY_SHOW_TUTORIAL, true);
    }

    public void setShowTutorial(boolean showTutorial) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_TUTORIAL, showTutorial).apply();
    }

    /**
     * The tutorial is shown while the setting is on; showing it turns the setting off, and the
     * user can turn it on again in the settings.
     */
    public boolean shouldDisplayTutorial() {
        return showTutorial();
    }

    public void setTutorialShownFlag() {
        setShowTutorial(false);
    }

    public boolean askBeforeDelete() {
        return preferences.getBoolean(PREF_KEY_ASK_BEFORE_DELETE, true);
    }

    public void setAskBeforeDelete(boolean askBeforeDelete) {
        preferences.edit().putBoolean(PREF_KEY_ASK_BEFORE_DELETE, askBeforeDelete).apply();
    }
}
