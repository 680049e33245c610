/*
 * Holds the nine join-form strings as a mutable bean that the form fills through setters; renaming
 * a field changes the key the server receives. IndonesiaJoinTupperwareRequest extends it and
 * copies every getter's value into itself.
 */
package com.galsalia.tupperwareapac.model.request;

/**
 * The join form; field names are the JSON keys of joinTupperware.
 */
public class JoinTupperwareRequest {
    /**
     * All fields start null and stay null until set. Nothing here validates or trims them, so
     * empty or malformed input passes through as given.
     */
    private String name;
    private String email;
    private String phone;
    private String address;
    private String state;
    private String city;
    private String district;
    private String location;
    private String zipCode;

    /**
     * The no-argument constructor lets subclasses and the form start from an empty request.
     */
    public JoinTupperwareRequest() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
