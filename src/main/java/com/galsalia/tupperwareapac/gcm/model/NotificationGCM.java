/*
 * Gson target for the nested notification block of a push message, holding alert text, title and
 * an HTML alert, readable only through getters.
 */
package com.galsalia.tupperwareapac.gcm.model;

import com.google.gson.annotations.SerializedName;

public class NotificationGCM {
    @SerializedName("alert")
    private String alert;

    @SerializedName("title")
    private String title;

    @SerializedName("alertHtml")
    private String alertHtml;

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public String getAlertHtml() {
        return alertHtml;
    }
}
