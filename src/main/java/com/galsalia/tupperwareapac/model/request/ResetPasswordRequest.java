package com.galsalia.tupperwareapac.model.request;

/**
 * Password reset as the flavours other than Mexico send it: the user and the phone on record.
 */
public class ResetPasswordRequest {

    private String cveTupperware;
    private String phone;

    public ResetPasswordRequest(String cveTupperware, String phone) {
        this.cveTupperware = cveTupperware;
        this.phone = phone;
    }
}
