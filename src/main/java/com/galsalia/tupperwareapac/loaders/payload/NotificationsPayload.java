/*
 * Returns the stored notifications from a load together with a success flag. The error factory
 * keeps no reason for the failure, only the false flag.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Notification;

import java.util.List;

/**
 * Stored notifications.
 */
public class NotificationsPayload {

    private List<Notification> notifications;
    private boolean wasSuccessful;

    public static NotificationsPayload buildSuccessPayload(List<Notification> notifications) {
        return new NotificationsPayload(notifications);
    }

    public static NotificationsPayload buildErrorPayload() {
        return new NotificationsPayload(false);
    }

    /**
     * An empty list is a success, meaning there are no notifications.
     */
    private NotificationsPayload(List<Notification> notifications) {
        this.notifications = notifications;
        wasSuccessful = true;
    }

    private NotificationsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null on an error payload, so read wasSuccessful first.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
