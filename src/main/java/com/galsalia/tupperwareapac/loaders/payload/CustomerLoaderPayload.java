/*
 * Passes one customer from a load to its receiver, and keeps a failed load apart from a customer
 * that was not found.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Customer;

/**
 * One customer; null when it was not found.
 */
public class CustomerLoaderPayload {

    private Customer customer;
    private boolean wasSuccessful;

    public static CustomerLoaderPayload buildSuccessPayload(Customer customer) {
        return new CustomerLoaderPayload(customer);
    }

    public static CustomerLoaderPayload buildErrorPayload() {
        return new CustomerLoaderPayload(false);
    }

    /**
     * A null customer still counts as a success: "not found" is a normal result, and failure goes
     * only through buildErrorPayload.
     */
    private CustomerLoaderPayload(Customer customer) {
        this.customer = customer;
        wasSuccessful = true;
    }

    private CustomerLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null both on an error and when the customer was not found; wasSuccessful tells the
     * two cases apart.
     */
    public Customer getCustomer() {
        return customer;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
