/*
 * Bundles the current week, year, distributor, user and order lines into one request. The
 * constructor sets every value once, there are no setters, and Gson writes each field under its
 * SerializedName key.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the last-minute offers that fit the current order. Keys follow the GET form of
 * getProductosUltimiMin and, for the order lines, SendOrderRequest.
 */
public class RequestLastMinutePromotions {

    @SerializedName("semana")
    private int week;

    @SerializedName("anio")
    private int year;

    @SerializedName("id_distribuidor")
    private String distributorId;

    @SerializedName("origen")
    private int origin;

    @SerializedName("nombreUser")
    private String userName;

    @SerializedName("cveTupper")
    private String tupperCode;

    @SerializedName("es_promotora")
    private int isPromoter;

    /**
     * The list is kept by reference, so changes the caller makes to it before serialization show
     * up in the request.
     */
    @SerializedName("tupper_table_pedido")
    private List<OrderRequest> orders;

    /**
     * Several parameters share the types int and String, so swapping two of them still compiles
     * but sends wrong values.
     */
    public RequestLastMinutePromotions(int week, int year, String distributorId, int origin,
                                       String userName, String tupperCode, int isPromoter,
                                       List<OrderRequest> orders) {
        this.week = week;
        this.year = year;
        this.distributorId = distributorId;
        this.origin = origin;
        this.userName = userName;
        this.tupperCode = tupperCode;
        this.isPromoter = isPromoter;
        this.orders = orders;
    }
}
