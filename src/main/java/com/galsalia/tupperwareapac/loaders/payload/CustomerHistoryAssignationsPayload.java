/*
 * Reports a customer's history of article assignations: the holder list, the related history order
 * article and two counts supplied by the caller, or a failure. It computes nothing itself, and
 * assignedArticles and totalOfArticles are stored exactly as passed to buildSuccessPayload.
 * Instances come only from the static builders, because every constructor is private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

import java.util.List;

public class CustomerHistoryAssignationsPayload {
    private List<ArticleCustomerHolder> customerHistoryArticles;
    private HistoryOrderArticle historyOrderArticle;
    /**
     * Count of assigned articles as given by the loader; 0 on an error payload.
     */
    private int assignedArticles;
    /**
     * Overall article count as passed in; nothing here checks it against assignedArticles, so the
     * class does not guarantee that assignedArticles stays at or below it.
     */
    private int totalOfArticles;
    private boolean wasSuccessful;

    public static CustomerHistoryAssignationsPayload buildSuccessPayload(List<ArticleCustomerHolder> customerHistoryArticles,
                                                                         HistoryOrderArticle historyOrderArticle, int assignedArticles, int totalOfArticles) {
        return new CustomerHistoryAssignationsPayload(customerHistoryArticles, historyOrderArticle, assignedArticles, totalOfArticles);
    }

    public static CustomerHistoryAssignationsPayload buildErrorPayload() {
        return new CustomerHistoryAssignationsPayload(false);
    }

    private CustomerHistoryAssignationsPayload(List<ArticleCustomerHolder> customerHistoryArticles, HistoryOrderArticle historyOrderArticle,
                                               int assignedArticles, int totalOfArticles) {
        this.customerHistoryArticles = customerHistoryArticles;
        this.historyOrderArticle = historyOrderArticle;
        this.assignedArticles = assignedArticles;
        this.totalOfArticles = totalOfArticles;
        wasSuccessful = true;
    }

    /**
     * Error path that leaves the list and the history order article null and both counts 0.
     */
    private CustomerHistoryAssignationsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleCustomerHolder> getCustomerHistoryArticles() {
        return customerHistoryArticles;
    }

    public HistoryOrderArticle getHistoryOrderArticle() {
        return historyOrderArticle;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public int getAssignedArticles() {
        return assignedArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
