package com.galsalia.tupperwareapac.model.request;

/**
 * The contact data sent to updateprofile; field names are the JSON keys.
 */
public class UpdateProfileRequest {

    private String cveTupperware;
    private String email;
    private String mobilePhone;

    public UpdateProfileRequest() {
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
