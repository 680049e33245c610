/*
 * Holds a customer's past orders together with a total value that the loader computed beforehand,
 * or a failure flag. The list reference is kept as given, not copied, and the total is not
 * recomputed, so a later change to the list does not change the stored value.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;

import java.util.List;

/**
 * A customer's past orders and their total value.
 */
public class CustomerHistoryOrdersPayload {

    private List<CustomerHistoryOrder> historyOrders;
    private double valueOfOrders;
    private boolean wasSuccessful;

    public static CustomerHistoryOrdersPayload buildSuccessPayload(List<CustomerHistoryOrder> historyOrders, double valueOfOrders) {
        return new CustomerHistoryOrdersPayload(historyOrders, valueOfOrders);
    }

    public static CustomerHistoryOrdersPayload buildErrorPayload() {
        return new CustomerHistoryOrdersPayload(false);
    }

    private CustomerHistoryOrdersPayload(List<CustomerHistoryOrder> historyOrders, double valueOfOrders) {
        this.historyOrders = historyOrders;
        this.valueOfOrders = valueOfOrders;
        wasSuccessful = true;
    }

    /**
     * Leaves historyOrders null and valueOfOrders at 0.0. A 0.0 total on an error payload looks
     * the same as a real empty total, so check wasSuccessful first.
     */
    private CustomerHistoryOrdersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<CustomerHistoryOrder> getHistoryOrders() {
        return historyOrders;
    }

    public double getValueOfOrders() {
        return valueOfOrders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
