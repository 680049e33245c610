/*
 * Parses a reply that carries order lines, a folio, a transaction number and per-customer article
 * assignments, on top of whatever BaseResponse reads. The lists reuse the request types, so they
 * can go straight into SendOrderRequest's setters. There are no setters here, so only the parser
 * fills these fields.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.request.OrderAssignationRequest;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class ActualOrderResponse extends BaseResponse {

    @SerializedName("tupperGuardaPedidoRowPedidos")
    private List<OrderRequest> orderRequestList;

    /**
     * The "folio_tnet" key lands in a String here, while SendOrderRequest sends the same key from
     * an int, so copying it back needs a conversion.
     */
    @SerializedName("folio_tnet")
    private String ticketTupper;

    /**
     * Read from "tran"; SendOrderRequest writes its transaction number under "trans".
     */
    @SerializedName("tran")
    private int tran;

    /**
     * A missing key leaves this list null rather than empty, so callers check before iterating.
     */
    @SerializedName("articulos_clientes")
    private List<OrderAssignationRequest> articlesByCustomers;

    public List<OrderRequest> getOrderRequestList() {
        return orderRequestList;
    }

    public String getTicketTupper() {
        return ticketTupper;
    }

    public int getTran() {
        return tran;
    }

    public List<OrderAssignationRequest> getArticlesByCustomers() {
        return articlesByCustomers;
    }

    @Override
    public String toString() {
        return "ActualOrderResponse{" +
                "orderRequestList=" + orderRequestList +
                ", ticketTupper='" + ticketTupper + '\'' +
                ", tran=" + tran +
                ", articlesByCustomers=" + articlesByCustomers +
                '}';
    }
}
