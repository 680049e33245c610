/*
 * Collects a support message with the sender's contact and device details through setters only,
 * then is serialized as a whole. It exposes no getters, so the JSON writer reads the fields
 * directly.
 */
package com.galsalia.tupperwareapac.model.request;

/**
 * A technical support request with the sender's contact data and device; field names are the
 * JSON keys of technicalSupport. type is 1 for a guest, 2 for a logged-in user.
 */
public class TechnicalSupportRequest {
    private String name;
    private String email;
    private String phone;
    private String description;
    private String appVersion;
    private String device;
    private String model;
    private String os;
    private String osVersion;
    /**
     * Stays 0 until setType is called, and 0 is neither the guest nor the logged-in value.
     */
    private int type;
    private String cveTupperware;
    private int category;

    public TechnicalSupportRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * setOS and setOSVersion write os and osVersion. The method names differ in case from the
     * fields, and the JSON keys follow the field names.
     */
    public void setOS(String os) {
        this.os = os;
    }

    public void setOSVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
