/*
 * Carries a loader's outcome for the wish list: buildSuccessPayload wraps the list and marks
 * success, and buildErrorPayload marks failure and leaves the list null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.util.ArrayList;

/**
 * Wish list entries with their articles.
 */
public class WishListLoaderPayload {

    /**
     * Null in an error payload. A successful payload keeps whatever list was passed, even an empty
     * or null one, because the constructor does not check it.
     */
    private ArrayList<ArticleWishListHolder> favoriteList;
    private boolean wasSuccessful;

    public static WishListLoaderPayload buildSuccessPayload(ArrayList<ArticleWishListHolder> favoriteList) {
        return new WishListLoaderPayload(favoriteList);
    }

    public static WishListLoaderPayload buildErrorPayload() {
        return new WishListLoaderPayload(false);
    }

    private WishListLoaderPayload(ArrayList<ArticleWishListHolder> favoriteList) {
        this.favoriteList = favoriteList;
        wasSuccessful = true;
    }

    private WishListLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public ArrayList<ArticleWishListHolder> getFavoriteList() {
        return favoriteList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
