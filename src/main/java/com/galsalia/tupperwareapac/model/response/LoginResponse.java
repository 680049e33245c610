package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Answer of login and forcelogin: the user's Tupper code and the session token. On type != 0 the
 * message tells why.
 */
public class LoginResponse extends BaseResponse {

    @SerializedName("clave_tupperware")
    private String tupperCode;

    @SerializedName("token")
    private String token;

    public LoginResponse() {
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public String getToken() {
        return token;
    }
}
