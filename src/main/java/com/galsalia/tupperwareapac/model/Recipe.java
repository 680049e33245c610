/*
 * Recipe is read from getRecipes JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel writes every field in declaration order, the
 * Parcel constructor reads them back in that same order, and CREATOR is the entry point Android
 * uses to rebuild the object. Related articles are nested Parcelables, written with writeTypedList
 * and rebuilt with RecipeArticleReference.CREATOR.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A recipe of getRecipes. difficulty and priceRange go from 1 to 3, cookingTimeCategory from 1 to
 * 5 (5 shows minutes). Parcelable to be handed to RecipeActivity.
 */
public class Recipe implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("difficulty")
    private int difficulty;

    @SerializedName("priceRange")
    private int priceRange;

    @SerializedName("cookingTimeCategory")
    private int cookingTimeCategory;

    @SerializedName("minutes")
    private int minutes;

    @SerializedName("ingredients")
    private String ingredients;

    @SerializedName("directions")
    private String directions;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("pageUrl")
    private String pageUrl;

    @SerializedName("relatedProducts")
    private ArrayList<RecipeArticleReference> relatedProducts;

    /**
     * Each read must match writeToParcel's order and type exactly: ten int and string reads, then
     * the typed list. A single mismatch shifts every later field.
     */
    protected Recipe(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        difficulty = in.readInt();
        priceRange = in.readInt();
        cookingTimeCategory = in.readInt();
        minutes = in.readInt();
        ingredients = in.readString();
        directions = in.readString();
        videoId = in.readString();
        pageUrl = in.readString();
        // createTypedArrayList returns null when a null list was written, so relatedProducts can
        // stay null across a parcel round trip.
        relatedProducts = in.createTypedArrayList(RecipeArticleReference.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(difficulty);
        dest.writeInt(priceRange);
        dest.writeInt(cookingTimeCategory);
        dest.writeInt(minutes);
        dest.writeString(ingredients);
        dest.writeString(directions);
        dest.writeString(videoId);
        dest.writeString(pageUrl);
        // Writes each reference through its own writeToParcel, which is why RecipeArticleReference
        // must also be Parcelable.
        dest.writeTypedList(relatedProducts);
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so no special contents are reported.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild one recipe and newArray to size arrays of them;
     * both only delegate.
     */
    public static final Creator<Recipe> CREATOR = new Creator<Recipe>() {
        @Override
        public Recipe createFromParcel(Parcel in) {
            return new Recipe(in);
        }

        @Override
        public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getPriceRange() {
        return priceRange;
    }

    public int getCookingTimeCategory() {
        return cookingTimeCategory;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getDirections() {
        return directions;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public ArrayList<RecipeArticleReference> getRelatedProducts() {
        return relatedProducts;
    }
}
