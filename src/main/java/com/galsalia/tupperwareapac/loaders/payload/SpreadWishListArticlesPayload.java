/*
 * Carries the guest articles of a spread for the wish list, together with the two page indexes
 * they were loaded for. Both constructors are public.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.util.ArrayList;

/**
 * Guest articles of a spread for the wish list, with the spread pages they were loaded for.
 */
public class SpreadWishListArticlesPayload {

    private ArrayList<ArticleWishListHolder> articleHolders;
    private int spreadPageIndex1;
    private int spreadPageIndex2;
    private boolean wasSuccessful;

    public SpreadWishListArticlesPayload(ArrayList<ArticleWishListHolder> articleHolders, int spreadPageIndex1, int spreadPageIndex2) {
        this.articleHolders = articleHolders;
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        wasSuccessful = true;
    }

    /**
     * The indexes stay 0 and the list stays null, so only wasSuccessful marks a failure. Passing
     * true reports success without any data.
     */
    public SpreadWishListArticlesPayload(boolean wasSuccessful) {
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

    public ArrayList<ArticleWishListHolder> getArticleHolders() {
        return articleHolders;
    }
}
