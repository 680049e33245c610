/*
 * Carries the past orders of one month, or a failure, from a load. The month itself is not stored,
 * so the receiver has to know which month it asked for.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.List;

/**
 * Past orders of one month.
 */
public class MonthHistoryOrdersPayload {

    private List<HistoryOrder> ordersList;
    private boolean wasSuccessful;

    public static MonthHistoryOrdersPayload buildSuccessPayload(List<HistoryOrder> ordersList) {
        return new MonthHistoryOrdersPayload(ordersList);
    }

    public static MonthHistoryOrdersPayload buildErrorPayload() {
        return new MonthHistoryOrdersPayload(false);
    }

    /**
     * Marks success for any list, including the empty list of a month with no orders.
     */
    private MonthHistoryOrdersPayload(List<HistoryOrder> ordersList) {
        this.ordersList = ordersList;
        wasSuccessful = true;
    }

    private MonthHistoryOrdersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<HistoryOrder> getOrdersList() {
        return ordersList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
