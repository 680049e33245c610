package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The generated web page address, carried in successMessage.
 */
public class WebGeneratorResponse {

    @SerializedName("successMessage")
    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }
}
