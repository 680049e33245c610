/*
 * Gson target for a past-orders answer, reading the JSON "orders" array into historyOrders.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.List;

public class HistoryOrdersResponse {

    @SerializedName("orders")
    private List<HistoryOrder> historyOrders;

    /**
     * Null when the JSON has no "orders" key, since Gson leaves the field unset.
     */
    public List<HistoryOrder> getHistoryOrders() {
        return historyOrders;
    }
}
