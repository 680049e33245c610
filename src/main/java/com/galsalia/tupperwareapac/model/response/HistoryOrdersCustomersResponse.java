package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;

import java.util.List;

/**
 * Which customer got which article of the user's past orders.
 */
public class HistoryOrdersCustomersResponse {

    @SerializedName("customerOrders")
    private List<CustomerHistoryArticle> customerOrdersList;

    public List<CustomerHistoryArticle> getCustomerOrdersList() {
        return customerOrdersList;
    }
}
