/*
 * Translates a recipe's numeric difficulty, price range and cooking time category into drawable
 * resource ids and localized strings for display. Each method switches on one field of the given
 * Recipe. Each throws IllegalArgumentException for a value outside its known cases, so a recipe
 * must carry values 1 to 3, or 1 to 5 for cooking time, before it is shown.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Recipe;

/**
 * Utility class to help with recipe fetching and displaying recipe info
 */

public class RecipesUtil {

    /**
     * Private constructor keeps this static-only helper from being instantiated.
     */
    private RecipesUtil() {
    }

    @DrawableRes
    public static int getRecipeDifficultyImage(Recipe recipe) {
        int imageUrl;

        // Values 1, 2 and 3 map to the low, intermediate and expert icons; a difficulty of 0 or 4,
        // for example, throws.
        switch (recipe.getDifficulty()) {
            case 1:

                imageUrl = R.drawable.ico_dif_low;
                break;
            case 2:

                imageUrl = R.drawable.ico_dif_intermediate;

                break;
            case 3:

                imageUrl = R.drawable.ico_dif_expert;

                break;
            default:
                throw new IllegalArgumentException("Invalid recipe difficulty tag " + recipe.getDifficulty());

        }
        return imageUrl;

    }

    public static String getRecipeDifficultyText(Context context, Recipe recipe) {
        // Uses the same 1 to 3 scale as the difficulty icon, so for one recipe the icon and the
        // text either both resolve or both throw.
        switch (recipe.getDifficulty()) {
            case 1:

                return context.getString(R.string.difficulty_beginner);
            case 2:

                return context.getString(R.string.difficulty_intermediate);

            case 3:

                return context.getString(R.string.difficulty_expert);

            default:
                throw new IllegalArgumentException("Invalid recipe difficulty tag " + recipe.getDifficulty());

        }

    }


    public static int getRecipeCostImage(Recipe recipe) {
        int imageUrl;

        // Uses the same 1 to 3 scale as difficulty but reads the price range field; any other
        // value throws.
        switch (recipe.getPriceRange()) {
            case 1:

                imageUrl = R.drawable.ico_cost_low;
                break;
            case 2:

                imageUrl = R.drawable.ico_cost_meduim;

                break;
            case 3:

                imageUrl = R.drawable.ico_cost_high;

                break;
            default:
                throw new IllegalArgumentException("Invalid recipe difficulty tag " + recipe.getDifficulty());

        }
        return imageUrl;

    }


    public static int getRecipeTimeImage(Recipe recipe) {

        int imageUrl;

        // Every valid category from 1 to 5 yields the same clock icon, and the switch only serves
        // to reject values outside that range.
        switch (recipe.getCookingTimeCategory()) {
            case 1:
            case 2:
            case 3:
            case 4:

                imageUrl = R.drawable.ico_time;
                break;
            case 5:
                imageUrl = R.drawable.ico_time;
                break;
            default:
                throw new IllegalArgumentException("Invalid recipe difficulty tag " + recipe.getCookingTimeCategory());

        }
        return imageUrl;
    }

    public static String getRecipeTimeText(Context context, Recipe recipe) {

        switch (recipe.getCookingTimeCategory()) {
            case 1:

                return context.getString(R.string.cooking_time_less_than_15);
            case 2:

                return context.getString(R.string.cooking_time_up_to_30);

            case 3:

                return context.getString(R.string.cooking_time_up_to_45);

            case 4:

                return context.getString(R.string.cooking_time_up_to_60);

            case 5:
                // Only the top category inserts a value, the recipe's minutes, into its template;
                // categories 1 to 4 use fixed texts.
                return context.getString(R.string.cooking_time_more_than_60, recipe.getMinutes());
            default:
                throw new IllegalArgumentException("Invalid recipe difficulty tag " + recipe.getDifficulty());

        }
    }
}
