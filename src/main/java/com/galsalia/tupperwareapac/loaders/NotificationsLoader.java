/*
 * Loads notifications for either the guest group or the logged-in user, syncing them from the
 * server first when a network is up. loadInBackground chooses the group from the constructor flag,
 * optionally runs NotificactionsSyncUtil, then reads the stored list from the database; any
 * exception becomes an error payload. deliverResult caches successful payloads, and onStartLoading
 * reuses that cache instead of syncing again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.sync.NotificactionsSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

public class NotificationsLoader extends AsyncTaskLoader<NotificationsPayload> {
    private static final String LOG_TAG = "NotificationsLoader";

    /**
     * Set at construction and used twice: to pick the group key and to tell the sync which set of
     * notifications to fetch.
     */
    private boolean areGuestNotifications;
    private NotificationsPayload loadedPayload;

    public NotificationsLoader(Context context, boolean areGuestNotifications) {
        super(context);
        this.areGuestNotifications = areGuestNotifications;
    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no default network.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public NotificationsPayload loadInBackground() {
        try {
            CurrentSessionHelper userInformation = CurrentSessionHelper
                    .getInstance(getContext());
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

            // Notifications are stored per group: the literal "guest" for guest notifications,
            // otherwise the session's user name.
            String notificationsGroup;
            if (areGuestNotifications) {
                notificationsGroup = "guest";
            } else {
                notificationsGroup = userInformation.getUserName();
            }

            List<Notification> notifications;
            // When online, the sync runs before the read so the query sees freshly stored
            // notifications; in both branches the displayed list comes from the database.
            if (isNetworkAvailable()) {
                NotificactionsSyncUtil notificationsSync =
                        new NotificactionsSyncUtil(getContext(), areGuestNotifications);
                notificationsSync.syncNotifications();
                notifications = databaseHelper
                        .getNotificationDAO()
                        .getListByUser(notificationsGroup);
            } else {
                // without internet connection, we're only displaying what we get from DB
                notifications = databaseHelper
                        .getNotificationDAO()
                        .getListByUser(notificationsGroup);
            }

            return NotificationsPayload.buildSuccessPayload(notifications);

        } catch (Exception e) {
            return NotificationsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(NotificationsPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancel the AsyncTaskLoader, if it's still active
        cancelLoad();
    }
}
