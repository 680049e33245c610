/*
 * Queries the remote recipe service with the filter and search text given at construction and
 * delivers the recipe list in a payload. loadInBackground turns each non-empty filter category
 * into a flag key and a comma-separated values key, and adds the name query. It then runs the
 * Retrofit call synchronously on the loader's background thread. A failed HTTP call, a body that
 * reports failure or any exception yields an error payload, and only successful payloads are
 * cached by deliverResult and redelivered by onStartLoading.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.loaders.payload.RecipesLoaderPayload;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.response.RecipesResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class RecipesLoader extends AsyncTaskLoader<RecipesLoaderPayload> {

    private static final String LOG_TAG = "RecipesLoader";

    private RecipesLoaderPayload loadedPayload;
    private AdvancedRecipeFilter loadedFilter;
    private String loadedQuery;

    /**
     * Either may be null: a null filter adds no category parameters, and a null query adds no name
     * parameters.
     */
    private AdvancedRecipeFilter recipeFilter;
    private String query;

    public RecipesLoader(final Context context, final AdvancedRecipeFilter filter,
                         final String query) {
        super(context);
        this.recipeFilter = filter;
        this.query = query;
    }

    @Override
    protected void onStartLoading() {
        // The filter and query are set only in the constructor, so a different search needs a new
        // loader; the cached payload is redelivered as is.
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public RecipesLoaderPayload loadInBackground() {
        try {
            BaseService mService = TupperwareApiSingleton.getApiInterfaceInstance();
            HashMap<String, String> filterParameters = new HashMap<>();

            if (recipeFilter != null) {
                // first, we parse the filter parameters
                String parsedFilterArray = parseFilterArray(recipeFilter.getCourses());
                // Each category adds its two keys only when it has values; for example, courses
                // [1, 4] give course=true and courseValues=1,4.
                if (!TextUtils.isEmpty(parsedFilterArray)) {
                    filterParameters.put("course", "true");
                    filterParameters.put("courseValues", parsedFilterArray);
                }

                parsedFilterArray = parseFilterArray(recipeFilter.getOrigins());
                if (!TextUtils.isEmpty(parsedFilterArray)) {
                    filterParameters.put("origin", "true");
                    filterParameters.put("originValues", parsedFilterArray);
                }

                parsedFilterArray = parseFilterArray(recipeFilter.getDifficulties());
                if (!TextUtils.isEmpty(parsedFilterArray)) {
                    filterParameters.put("difficulty", "true");
                    filterParameters.put("difficultyValues", parsedFilterArray);
                }

                parsedFilterArray = parseFilterArray(recipeFilter.getCosts());
                if (!TextUtils.isEmpty(parsedFilterArray)) {
                    filterParameters.put("price", "true");
                    filterParameters.put("priceValues", parsedFilterArray);
                }

                parsedFilterArray = parseFilterArray(recipeFilter.getCookingTimes());
                if (!TextUtils.isEmpty(parsedFilterArray)) {
                    filterParameters.put("cooking", "true");
                    filterParameters.put("cookingValues", parsedFilterArray);
                }
            }

            if (query != null) {
                filterParameters.put("name", "true");
                filterParameters.put("nameValues", query);
            }

            // execute() blocks until the response arrives, which works here because
            // loadInBackground runs off the main thread.
            Response<RecipesResponse> recipesResponse = mService
                    .getRecipes(filterParameters)
                    .execute();
            // Both the HTTP status and the body's own success flag must pass before the recipe
            // list is used.
            if (recipesResponse != null && recipesResponse.isSuccessful()
                    && recipesResponse.body().wasResponseSuccessful()) {
                return RecipesLoaderPayload.buildSuccessPayload(recipesResponse.body().getRecipeList());
            } else {
                return RecipesLoaderPayload.buildErrorPayload();
            }
        } catch (Exception e) {
            return RecipesLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(RecipesLoaderPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
            loadedFilter = recipeFilter;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancel the AsyncTaskLoader, if it's still active
        cancelLoad();
    }

    /**
     * Joins the ids with commas and no spaces, so [2, 5, 7] becomes 2,5,7. Null or empty input
     * returns null, which the callers' TextUtils.isEmpty check treats as no filter for that
     * category.
     */
    private String parseFilterArray(List<Integer> filterArray) {
        if (filterArray == null || filterArray.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int size = filterArray.size();
        for (int i = 0; i < size; i++) {
            sb.append(filterArray.get(i));
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

}
