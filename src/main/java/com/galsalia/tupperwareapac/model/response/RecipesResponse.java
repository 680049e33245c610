package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

/**
 * The recipes matching the filter sent in the query.
 */
public class RecipesResponse extends BaseResponse {

    @SerializedName("recipes")
    private List<Recipe> recipeList;

    public List<Recipe> getRecipeList() {
        return recipeList;
    }
}
