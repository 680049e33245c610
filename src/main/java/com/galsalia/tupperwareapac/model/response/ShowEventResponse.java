/*
 * Wraps one diary event from the server with a flag, read from mostrarNotificacion, telling
 * whether its notification should be shown; Gson fills both fields, and toString prints them,
 * showing null when no event arrived.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * This class manages the returned event and whether its notification is shown.
 *
 */
public class ShowEventResponse extends BaseResponse {
    /**
     * A reply without this key leaves the flag false, the Java default.
     */
    @SerializedName("mostrarNotificacion")
    private boolean showNotification;
    @SerializedName("evento")
    private DiaryEvent event;

    public boolean isShowNotification() {
        return this.showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public DiaryEvent getEvent() {
        return this.event;
    }

    public void setEvent(DiaryEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "ShowEventResponse{showNotification=" + this.showNotification + ", event=" + this.event + '}';
    }
}
