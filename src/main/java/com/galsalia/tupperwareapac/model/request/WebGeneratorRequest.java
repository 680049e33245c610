package com.galsalia.tupperwareapac.model.request;

/**
 * The user's code and service password, from which the server builds a web page address.
 */
public class WebGeneratorRequest {

    private String cveTupperware;
    private String password;

    public WebGeneratorRequest(String cveTupperware, String password) {
        this.cveTupperware = cveTupperware;
        this.password = password;
    }
}
