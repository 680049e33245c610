package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

/**
 * The customers changed on the device since the last sync, each with its status (0 deleted,
 * 1 new, 2 synced).
 */
public class SyncCustomersRequest {

    @SerializedName("clave_tupperware")
    private String tupperCode;

    @SerializedName("id_distribuidor")
    private String distributorId;

    @SerializedName("clients")
    private List<Customer> clients;

    public SyncCustomersRequest(String tupperCode, String distributorId, List<Customer> clients) {
        this.tupperCode = tupperCode;
        this.distributorId = distributorId;
        this.clients = clients;
    }
}
