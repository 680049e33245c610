package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

/**
 * The user's customers as the server keeps them; a null list fails the sync.
 */
public class GetClientsResponse {

    @SerializedName("clients")
    private List<Customer> clients;

    public List<Customer> getClients() {
        return clients;
    }
}
