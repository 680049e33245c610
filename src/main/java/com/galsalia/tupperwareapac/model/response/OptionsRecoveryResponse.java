package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ways a password can be recovered, as masked text (phone, mail).
 */
public class OptionsRecoveryResponse {

    @SerializedName("options")
    private List<String> options;

    public List<String> getOptions() {
        return options;
    }
}
