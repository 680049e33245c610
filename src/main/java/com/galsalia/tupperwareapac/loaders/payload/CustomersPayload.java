/*
 * Wraps the logged user's customer list together with the success flag set by the load.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

/**
 * Customers of the logged user.
 */
public class CustomersPayload {

    private List<Customer> customers;
    private boolean wasSuccessful;

    public static CustomersPayload buildSuccessPayload(List<Customer> customers) {
        return new CustomersPayload(customers);
    }

    public static CustomersPayload buildErrorPayload() {
        return new CustomersPayload(false);
    }

    /**
     * Success is set whatever the list holds, so an empty list means the user has no customers,
     * not that the load failed.
     */
    private CustomersPayload(List<Customer> customers) {
        this.customers = customers;
        wasSuccessful = true;
    }

    /**
     * Called only with false, by buildErrorPayload; getCustomers then returns null.
     */
    private CustomersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
