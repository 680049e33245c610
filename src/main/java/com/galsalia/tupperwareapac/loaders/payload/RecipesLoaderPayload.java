/*
 * Wraps the recipes that matched the filters, together with a success flag from the load.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Recipe;

import java.util.List;

/**
 * Recipes found with the filters.
 */
public class RecipesLoaderPayload {

    private List<Recipe> recipes;
    private boolean wasSuccessful;

    public static RecipesLoaderPayload buildSuccessPayload(List<Recipe> recipes) {
        return new RecipesLoaderPayload(recipes);
    }

    public static RecipesLoaderPayload buildErrorPayload() {
        return new RecipesLoaderPayload(false);
    }

    /**
     * Sets success whatever the list holds, so no matching recipes is a success and not an error.
     */
    private RecipesLoaderPayload(List<Recipe> recipes) {
        this.recipes = recipes;
        wasSuccessful = true;
    }

    private RecipesLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns null on an error payload, so read wasSuccessful first.
     */
    public List<Recipe> getRecipes() {
        return recipes;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
