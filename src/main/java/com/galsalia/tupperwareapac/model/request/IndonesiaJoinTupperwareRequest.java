package com.galsalia.tupperwareapac.model.request;

/**
 * The join form as the non-Indian flavours send it to joinTupperware (and findConsultant): the
 * values of a JoinTupperwareRequest, under the same keys.
 */
public class IndonesiaJoinTupperwareRequest extends JoinTupperwareRequest {

    public IndonesiaJoinTupperwareRequest() {
    }

    public void setValuesFromJoinRequest(JoinTupperwareRequest request) {
        setName(request.getName());
        setEmail(request.getEmail());
        setPhone(request.getPhone());
        setAddress(request.getAddress());
        setState(request.getState());
        setCity(request.getCity());
        setDistrict(request.getDistrict());
        setLocation(request.getLocation());
        setZipCode(request.getZipCode());
    }
}
