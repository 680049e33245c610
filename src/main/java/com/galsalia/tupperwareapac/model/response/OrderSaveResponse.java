/*
 * Parses the reply to an order save: error message and code, the assigned order id, a list of
 * folios, a transaction number and a nested RespuestaPedidoDll object, each bound by
 * @SerializedName on top of BaseResponse. Only tran has a setter.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class OrderSaveResponse extends BaseResponse {

    @SerializedName("mensajeError")
    private String errorMessage;

    /**
     * A long, matching SendOrderRequest's orderId, so it can go into a follow-up request without
     * narrowing.
     */
    @SerializedName("idPedido")
    private long orderId;

    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName("codError")
    private int errorCode;

    @SerializedName("ListPedido")
    private List<OrderFolioResponse> orders;

    @SerializedName("tran")
    private int tran;

    @SerializedName("respuestaPedidoDll")
    private RespuestaPedidoDll respuestaPedidoDll;

    /**
     * Overrides BaseResponse's getter so that code holding this object as a BaseResponse gets the
     * "mensajeError" value parsed here.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<OrderFolioResponse> getOrders() {
        return orders;
    }

    public int getTran() {
        return tran;
    }

    public void setTran(int tran) {
        this.tran = tran;
    }

    public RespuestaPedidoDll getRespuestaPedidoDll() {
        return respuestaPedidoDll;
    }
}
