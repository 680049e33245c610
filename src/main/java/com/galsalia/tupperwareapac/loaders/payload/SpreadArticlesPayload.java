/*
 * Carries the articles loaded for a spread together with the two page indexes they were loaded
 * for. Because the indexes come back with the articles, a receiver can match a result to the
 * request that produced it.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.ArrayList;

/**
 * Articles of a spread, with the spread pages they were loaded for.
 */
public class SpreadArticlesPayload {

    private ArrayList<ArticleHolder> articleHolders;
    private int spreadPageIndex1;
    private int spreadPageIndex2;
    private boolean wasSuccessful;

    public SpreadArticlesPayload(ArrayList<ArticleHolder> articleHolders, int spreadPageIndex1, int spreadPageIndex2) {
        this.articleHolders = articleHolders;
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        wasSuccessful = true;
    }

    /**
     * On this path the indexes stay 0, so they cannot tell an error apart from a load for pages 0
     * and 0; only wasSuccessful can. Passing true gives a successful payload with a null list.
     */
    public SpreadArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public int getSpreadPageIndex1() {
        return spreadPageIndex1;
    }

    public int getSpreadPageIndex2() {
        return spreadPageIndex2;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public ArrayList<ArticleHolder> getArticleHolders() {
        return articleHolders;
    }
}
