/*
 * Wraps the articles of a catalogue search together with a success flag. The error factory leaves
 * the list null, so check wasSuccessful before calling getArticleHolders.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.List;

/**
 * Articles of the catalogue search.
 */
public class ArticlesPayload {

    private List<ArticleHolder> articleHolders;
    private boolean wasSuccessful;

    public static ArticlesPayload buildSuccessPayload(List<ArticleHolder> articleHolders) {
        return new ArticlesPayload(articleHolders);
    }

    public static ArticlesPayload buildErrorPayload() {
        return new ArticlesPayload(false);
    }

    /**
     * Sets success whatever the list holds, so a search that matched nothing is still a success
     * and not a failure.
     */
    private ArticlesPayload(List<ArticleHolder> articleHolders) {
        this.articleHolders = articleHolders;
        wasSuccessful = true;
    }

    private ArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleHolder> getArticleHolders() {
        return articleHolders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
