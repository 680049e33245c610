/*
 * Reports the outcome of sending an order in one of three states built by the static builders:
 * success with an order id and mtoTotal, a plain error, or an invalid-version error. Both error
 * builders set the message, the code and the RespuestaPedidoDll, but only the invalid-version
 * builder also sets isInvalidVersion. wasSuccessful() is false for both errors, so callers check
 * isInvalidVersion() to tell them apart. The builders fill fields through public setters after
 * construction, so the state can still change after a builder returns.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;

public class SendOrderPayload {
    private String errorMessage;
    private String orderId;
    private boolean wasSuccessful;
    /**
     * True only for payloads from buildInvalidVersionPayload; stays false on success and on plain
     * errors.
     */
    private boolean isInvalidVersion;
    private int code;
    private String mtoTotal;
    private RespuestaPedidoDll respuestaPedidoDll;

    public static SendOrderPayload buildInvalidVersionPayload(String errorMessage, int code, RespuestaPedidoDll respuestaPedidoDll) {
        SendOrderPayload payload = new SendOrderPayload(false);
        payload.setInvalidVersion(true);
        payload.setErrorMessage(errorMessage);
        payload.setCode(code);
        payload.setRespuestaPedidoDll(respuestaPedidoDll);
        return  payload;
    }
    /**
     * Leaves errorMessage and respuestaPedidoDll null and code 0.
     */
    public static SendOrderPayload buildSuccessPayload(String orderId, String mtoTotal) {
        SendOrderPayload payload = new SendOrderPayload(true);
        payload.setOrderId(orderId);
        payload.setMtoTotal(mtoTotal);
        return payload;
    }

    public static SendOrderPayload buildErrorPayload(String errorMessage, int code, RespuestaPedidoDll respuestaPedidoDll) {
        SendOrderPayload payload = new SendOrderPayload(false);
        payload.setErrorMessage(errorMessage);
        payload.setCode(code);
        payload.setRespuestaPedidoDll(respuestaPedidoDll);
        return payload;
    }


    /**
     * Sets only the flag; a direct caller gets null strings, code 0 and isInvalidVersion false
     * until it calls the setters.
     */
    public SendOrderPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public boolean isInvalidVersion() {
        return isInvalidVersion;
    }

    public void setInvalidVersion(boolean invalidVersion) {
        isInvalidVersion = invalidVersion;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMtoTotal() {
        return mtoTotal;
    }

    public void setMtoTotal(String mtoTotal) {
        this.mtoTotal = mtoTotal;
    }

    public RespuestaPedidoDll getRespuestaPedidoDll() {
        return respuestaPedidoDll;
    }

    public void setRespuestaPedidoDll(RespuestaPedidoDll respuestaPedidoDll) {
        this.respuestaPedidoDll = respuestaPedidoDll;
    }

    @Override
    public String toString() {
        return "SendOrderPayload{" +
                "errorMessage='" + errorMessage + '\'' +
                ", orderId=" + orderId +
                ", wasSuccessful=" + wasSuccessful +
                ", isInvalidVersion=" + isInvalidVersion +
                ", code=" + code +
                ", respuestaPedidoDll=" + respuestaPedidoDll +
                '}';
    }
}
