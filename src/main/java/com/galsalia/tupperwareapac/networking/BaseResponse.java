package com.galsalia.tupperwareapac.networking;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope every response shares: {"type":0,"code":0,"message":"OK"}. Type 0 is success, 1 a
 * failure and -1 a dead session. Subclasses keep their own keys (codError, mensajeError, tran,
 * productos), so none of those names is used here.
 */
public class BaseResponse {

    /**
     * A response built in the app reads as failed until type is set to 0.
     */
    @SerializedName("type")
    private int type = 1;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public boolean wasResponseSuccessful() {
        return type == 0;
    }

    public boolean wasErrorSession() {
        return type == -1;
    }
}
