/*
 * Bundles a customer's articles for the week with their total quantity and total value, or marks
 * the load as failed. The totals are stored as the caller passes them; they are not computed from
 * the list, and nothing checks that they match it.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.List;

/**
 * Articles assigned to a customer in the current week, with their total quantity and value.
 */
public class CustomerArticlesPayload {

    private List<ArticleHolder> articles;
    private int totalQuantity;
    private double totalValue;
    private boolean wasSuccessful;

    public static CustomerArticlesPayload buildSuccessPayload(List<ArticleHolder> articles, int totalQuantity, double totalValue) {
        return new CustomerArticlesPayload(articles, totalQuantity, totalValue);
    }

    public static CustomerArticlesPayload buildErrorPayload() {
        return new CustomerArticlesPayload(false);
    }

    private CustomerArticlesPayload(List<ArticleHolder> articles, int totalQuantity, double totalValue) {
        this.articles = articles;
        this.totalQuantity = totalQuantity;
        this.totalValue = totalValue;
        wasSuccessful = true;
    }

    /**
     * On an error payload the list stays null and the totals stay 0 and 0.0.
     */
    private CustomerArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
