package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The current order sent to ValidaMontoVSPedido to be checked against the user's maximum amount:
 * the keys of ValidateRBRequest plus the platform.
 */
public class ValidateOrderAmountRequest extends ValidateRBRequest {

    @SerializedName("platform")
    private String platform;

    public ValidateOrderAmountRequest() {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTip(int tip) {
        setTupperTip(tip);
    }
}
