package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.response.UserInformation;

import java.util.Calendar;
import java.util.Date;

/**
 * Singleton over the "sessionPref" file. It holds the login code, one session token per code, the
 * logged-in flag, the serialized user information and the last sync time. Writes use apply(), so
 * later reads through the same preferences see them at once.
 */
public class CurrentSessionHelper {
    // Preference file
    private static final String SESSION_PREF_FILE = "sessionPref";

    private static final String PREF_KEY_PREUSER_LOG_INFO = "user_cveTupper";
    private static final String PREF_KEY_TOKEN_SESSION = "user_cveTupper_session";
    private static final String PREF_KEY_IS_USER_LOGGED_IN = "is_user_logged_in";
    private static final String PREF_KEY_USER_LOG_INFO = "user_log_info";
    private static final String PREF_KEY_LAST_SYNC = "last_sync";

    public static final int OBLIGATORY_UPDATE_HOUR_INDIA = 14;

    /**
     * SharedPreferences instance to access the session preferences.
     */
    private SharedPreferences sessionPreferences;

    private static CurrentSessionHelper sInstance;

    private Gson gsonInstance;

    private UserInformation cacheUserInformation;

    /**
     * Only the context from the first call is used. It opens the preferences and is not kept
     * afterwards.
     */
    public static CurrentSessionHelper getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new CurrentSessionHelper(context);
        }

        return sInstance;
    }

    private CurrentSessionHelper(@NonNull Context context) {
        sessionPreferences = context.getSharedPreferences(SESSION_PREF_FILE, Context.MODE_PRIVATE);
        gsonInstance = new Gson();
    }

    /**
     * Persists the user logged information in the shared
     * preferences.
     * @param response Information of the user to persist.
     * @return true if the new logged information changed something.
     */
    public boolean setUserLoggedInfo(UserInformation response) {
        boolean changesInformation = false;
        if (response != null) {
            final UserInformation previousInfo = getUserInformation();
            // A change is reported only when earlier information exists and its tip or year
            // differs. A first login, or clearing with null, returns false.
            if (previousInfo != null && (previousInfo.getTip() != response.getTip()
                    || previousInfo.getYear() != response.getYear())) {
                changesInformation = true;
            }
        }

        final SharedPreferences.Editor editor = sessionPreferences.edit();
        // Writing null clears the stored information, so getUserInformation returns null
        // afterwards.
        editor.putString(PREF_KEY_USER_LOG_INFO,
                (response == null) ? null : gsonInstance.toJson(response));
        editor.apply();

        // The cache is replaced immediately, so later reads do not depend on the asynchronous
        // apply.
        this.cacheUserInformation = response;

        return changesInformation;
    }

    /**
     * Gets the last persisted user information.
     * @return The last {@link UserInformation} logged in,
     * or null if there is none.
     */
    public UserInformation getUserInformation() {
        // Returns the same cached instance on every call. Callers that mutate it change the
        // session object in memory before anything is persisted.
        if (cacheUserInformation != null) {
            return cacheUserInformation;
        }

        final String userInfo = sessionPreferences.getString(PREF_KEY_USER_LOG_INFO, null);

        if (userInfo == null) {
            return null;
        }

        // Parsed once, then kept until setUserLoggedInfo replaces it.
        cacheUserInformation = gsonInstance.fromJson(userInfo, UserInformation.class);

        return cacheUserInformation;
    }

    /**
     * Gets the tupper code of the distributor
     * that is logged in.
     * @return User's TupperCode, or an
     * empty string.
     */
    public String getCveTupper() {
        final String cveTupper = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        return (cveTupper == null) ? "" : cveTupper;
    }

    /**
     * Set the tupperCode of the logged in distributor.
     * @param tupperCode TupperCode of the distributor.
     */
    public void setCveTupper(String tupperCode) {
        if (tupperCode == null) {
            setTokenSesion(null);
        }

        SharedPreferences.Editor editor = sessionPreferences.edit();
        editor.putString(PREF_KEY_PREUSER_LOG_INFO, tupperCode);
        editor.apply();
    }

    /**
     * Gets the assigned token session to the current logged in user.
     * @return The session token or an empty string.
     */
    public String getTokenSesion() {
        final String cveTupper = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        final String userSessionPref = PREF_KEY_TOKEN_SESSION;
        // The token key is suffixed with the current code. For example, code "123" uses
        // "user_cveTupper_session_123", so each code keeps its own token. With no code stored, the
        // result is "".
        final String userSession = (!"".equals(cveTupper)) ? sessionPreferences.getString(userSessionPref + "_" + cveTupper, "") : null;
        return (userSession == null) ? "" : userSession;
    }

    /**
     * Assigns a session token to the current logged in user.
     * @param token The user token to assign.
     */
    public void setTokenSesion(String token) {
        SharedPreferences.Editor editor = sessionPreferences.edit();
        final String cveTupper = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        final String userSessionPref = PREF_KEY_TOKEN_SESSION;
        // Nothing is written while no code is stored, so the code must be set before the token.
        if (!"".equals(cveTupper)) {
            editor.putString(userSessionPref + "_" + cveTupper, token);
            editor.apply();
        }
    }

    /**
     * Checks if the user is already logged in.
     * @return true if the user is logged in.
     */
    public boolean isUserLoggedIn() {
        return sessionPreferences.getBoolean(PREF_KEY_IS_USER_LOGGED_IN, false);
    }

    /**
     * Sets the flag that tells whether the user is
     * logged in or not.
     * @param isLoggedIn true to set the user as
     *                   logged in.
     */
    public void setUserLoggedIn(boolean isLoggedIn) {
        SharedPreferences.Editor editor = sessionPreferences.edit();
        editor.putBoolean(PREF_KEY_IS_USER_LOGGED_IN, isLoggedIn);
        editor.apply();
    }

    /**
     * Sets the last synchronization date.
     * @param lastSync Milliseconds passed since epoch
     *                 to set the last sync date.
     */
    public void setLastSync(long lastSync) {
        SharedPreferences.Editor editor = sessionPreferences.edit();
        editor.putLong(PREF_KEY_LAST_SYNC, lastSync);
        editor.apply();
    }

    /**
     * Update the last synchronization date to the
     * current time.
     */
    public void updateLastSync() {
        SharedPreferences.Editor editor = sessionPreferences.edit();
        editor.putLong(PREF_KEY_LAST_SYNC, new Date().getTime());
        editor.apply();
    }

    /**
     * Gets the last synchronization date.
     * @return {@link Date} of the last synchronization, or
     * a null date if the user has never synchronized.
     */
    public Date getLastSyncDate() {
        final long lastSyncMillis = sessionPreferences.getLong(PREF_KEY_LAST_SYNC, -1);
        // -1 marks a sync that never happened, so a stored value of exactly -1 also reads as never
        // synced.
        return (lastSyncMillis == -1) ? null : new Date(lastSyncMillis);
    }

    /**
     * Checks if the user should synchronize. The user
     * should synchronize if it has never done so, on
     * every day, or for India cases, on Thursday after
     * the obligatory update hour.
     * @param lastSync Last synchronization date of the user.
     * @return true if the user should synchronize.
     */
    public boolean shouldAskForSync(Date lastSync) {
        if (lastSync == null) {
            return true;
        }

        final Calendar currentDate = Calendar.getInstance();
        final Calendar lastSyncCalendar = Calendar.getInstance();
        lastSyncCalendar.setTime(lastSync);

        final boolean isDifferentDay = currentDate.get(Calendar.DAY_OF_YEAR) != lastSyncCalendar
                .get(Calendar.DAY_OF_YEAR)
                || currentDate.get(Calendar.YEAR) != lastSyncCalendar.get(Calendar.YEAR);

        if (isDifferentDay) {
            return true;
        }

        // Outside India, the user is asked at most once per day. FlavorUtil.isIndianFlavor returns
        // false, so this return is the one taken.
        if (!FlavorUtil.isIndianFlavor()) {
            return false;
        }

        // The current hour must be strictly above 14, so the rule applies from 15:00 on. For
        // example, a Thursday check at 15:10 after a 13:30 sync returns true, a 14:30 sync returns
        // false, and a check at 14:45 returns false.
        final boolean obligatoryUpdate = currentDate.get(Calendar.DAY_OF_WEEK) ==
                Calendar.THURSDAY && currentDate.get(Calendar.HOUR_OF_DAY)
                > OBLIGATORY_UPDATE_HOUR_INDIA;

        return obligatoryUpdate && lastSyncCalendar.get(Calendar.HOUR_OF_DAY) <
                OBLIGATORY_UPDATE_HOUR_INDIA;
    }

    /**
     * Requires stored user information; with none, getUserInformation returns null and this throws
     * NullPointerException. setUserLoggedInfo then compares the cached object with itself, so no
     * change is reported.
     */
    public void setKYCReference(String kyc){
        UserInformation userInformation = getUserInformation();
        userInformation.setKyc(kyc);
        userInformation.setKycSynced(false);

        setUserLoggedInfo(userInformation);
    }

    /**
     * Same precondition as setKYCReference. The new copy reference is stored with its synced flag
     * reset to false.
     */
    public void setAgreementCopyReference(String copy){
        UserInformation userInformation = getUserInformation();
        userInformation.setAgreementCopy(copy);
        userInformation.setAgreementCopySynced(false);

        setUserLoggedInfo(userInformation);
    }

    /**
     * Same precondition as setKYCReference: stored user information must exist.
     */
    public void setKycSyncedReference(boolean kycSynced){
        UserInformation userInformation = getUserInformation();
        userInformation.setKycSynced(kycSynced);
        setUserLoggedInfo(userInformation);
    }

    public void setAgreementCopySyncedReference(boolean copySynced){
        UserInformation userInformation = getUserInformation();
        userInformation.setAgreementCopySynced(copySynced);
        setUserLoggedInfo(userInformation);
    }

    public String getUserName() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getName();
    }

    public String getTupperCode() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getTupperCode();
    }

    public String getServicePassword() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getPassword();
    }

    /**
     * Numeric getters return 0, and string getters null, when no user information is stored.
     */
    public int getWeek(){
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? 0 : userInformation.getWeek();
    }

    public int getYear() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? 0 : userInformation.getYear();
    }

    public int getTip() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? 0 : userInformation.getTip();
    }


    public String getDistributorId(){
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getDistributorID();
    }

    public String getUnitId() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getUnitID();
    }

    public String getRegionId() {
        final UserInformation userInformation = getUserInformation();
        return (userInformation == null) ? null : userInformation.getId_region();
    }
}
