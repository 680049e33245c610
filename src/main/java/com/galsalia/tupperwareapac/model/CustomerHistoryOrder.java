/*
 * Identifies a past order by id, folio and month at construction. The amount, quantity and
 * earnings are filled in afterwards through setters and read as 0 until they are set.
 */
package com.galsalia.tupperwareapac.model;

/**
 * A past order seen from one customer: the amount, pieces and earnings of that customer's
 * articles in it.
 */
public class CustomerHistoryOrder {

    private String orderId;
    private String orderFolio;
    /**
     * Stored as given; no month range is enforced here.
     */
    private int month;
    private double amount;
    private int quantity;
    private double earnings;

    public CustomerHistoryOrder(String orderId, String orderFolio, int month) {
        this.orderId = orderId;
        this.orderFolio = orderFolio;
        this.month = month;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderFolio() {
        return orderFolio;
    }

    public int getMonth() {
        return month;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Each setter replaces the value rather than adding to it, so any summing over order lines has
     * to happen before the call.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getEarnings() {
        return earnings;
    }

    public void setEarnings(double earnings) {
        this.earnings = earnings;
    }
}
