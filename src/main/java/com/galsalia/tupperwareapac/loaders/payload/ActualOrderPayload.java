/*
 * Holds the lines of the current order from a load, or a failure flag. The consultant-cost total
 * is derived from those lines each time it is asked for.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.OrderDetailHolder;

import java.util.ArrayList;

/**
 * Lines of the current order.
 */
public class ActualOrderPayload {

    private ArrayList<OrderDetailHolder> ordersList;
    private boolean wasSuccessful;

    public static ActualOrderPayload buildSuccessPayload(ArrayList<OrderDetailHolder> ordersList) {
        return new ActualOrderPayload(ordersList);
    }

    public static ActualOrderPayload buildErrorPayload() {
        return new ActualOrderPayload(false);
    }

    private ActualOrderPayload(ArrayList<OrderDetailHolder> ordersList) {
        this.ordersList = ordersList;
        wasSuccessful = true;
    }

    private ActualOrderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public ArrayList<OrderDetailHolder> getOrdersList() {
        return ordersList;
    }

    /**
     * What the order's lines cost the consultant: quantity times consultant price, summed.
     */
    public double getTotalOfArticles() {
        // The total is computed again on every call and never cached. An empty list gives 0. An
        // error payload has a null list, so call this only after wasSuccessful returns true.
        double total = 0;
        for (OrderDetailHolder holder : ordersList) {
            // For example, 3 units at 12.50 plus 2 units at 4.00 gives 37.5 + 8.0 = 45.5.
            total += holder.getOrderQuantity() * holder.getArticleConsultantPrice();
        }
        return total;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
