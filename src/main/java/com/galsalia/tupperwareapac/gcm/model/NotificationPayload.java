/*
 * Gson target for a push message's data, with action, image URL, action type and value, and params
 * kept as flat strings. The "android" object is parsed into a nested NotificationGCM. There are no
 * setters, so values come only from deserialization. A JSON key missing from the message leaves
 * its field null.
 */
package com.galsalia.tupperwareapac.gcm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the push message. Additional info could be sent but only those
 * here defined are handled.
 */
public class NotificationPayload {

    @SerializedName("action")
    private String action;

    @SerializedName("urlImage")
    private String urlImage;

    @SerializedName("typeAction")
    private String typeAction;

    @SerializedName("valueAction")
    private String valueAction;

    @SerializedName("params")
    private String params;

    /**
     * Filled from the JSON key "android". It stays null when the message has no such object, so
     * callers must check before reading alert or title.
     */
    @SerializedName("android")
    private NotificationGCM notificationGCM;


    public NotificationGCM getNotificationGCM() {
        return notificationGCM;
    }

    public String getParams() {
        return params;
    }

    public String getValueAction() {
        return valueAction;
    }

    public String getTypeAction() {
        return typeAction;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "";
    }
}
