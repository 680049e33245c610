/*
 * Holds the article holders of a history order plus the totals a loader computed for them, or a
 * failure flag. The total cost, article count and achievement cost are stored as passed to
 * buildSuccessPayload and are never recomputed from the holder list. Both constructors are
 * private, so the two static builders are the only entry points.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.HistoryOrderArticleHolder;

import java.util.List;

public class HistoryOrderArticlesLoaderPayload {
    private List<HistoryOrderArticleHolder> historyOrderArticles;
    private double totalCost;
    private int totalOfArticles;
    private double achievementCost;
    private boolean wasSuccessful;

    public static HistoryOrderArticlesLoaderPayload buildSuccessPayload(List<HistoryOrderArticleHolder> historyOrderArticleHolders,
                                                                        double totalCost, int totalOfArticles, double achievementCost) {
        return new HistoryOrderArticlesLoaderPayload(historyOrderArticleHolders, totalCost, totalOfArticles, achievementCost);
    }

    public static HistoryOrderArticlesLoaderPayload buildErrorPayload() {
        return new HistoryOrderArticlesLoaderPayload(false);
    }

    /**
     * The builder's totalCost argument arrives here as initialCost and is stored unchanged in
     * totalCost.
     */
    private HistoryOrderArticlesLoaderPayload(List<HistoryOrderArticleHolder> historyOrderArticleHolders, double initialCost, int totalOfArticles, double achievementCost) {
        this.historyOrderArticles = historyOrderArticleHolders;
        this.totalCost = initialCost;
        this.totalOfArticles = totalOfArticles;
        this.achievementCost = achievementCost;
        wasSuccessful = true;
    }

    /**
     * Error path: the list stays null, and totalCost, totalOfArticles and achievementCost stay 0.
     */
    private HistoryOrderArticlesLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }


    public List<HistoryOrderArticleHolder> getHistoryOrderArticles() {
        return historyOrderArticles;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public double getAchievementCost() {
        return achievementCost;
    }
}
