package com.galsalia.tupperwareapac.gcm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the push registroToken URLs: whether the token was registered.
 */
public class NotificationRegisterResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
