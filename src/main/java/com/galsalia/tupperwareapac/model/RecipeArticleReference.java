/*
 * Describes one article linked from a recipe. It is filled from JSON by the code, name and
 * imageUrl keys and carried inside a Recipe's parcel. writeToParcel and the Parcel constructor
 * move the three strings in the same order, and CREATOR lets Recipe rebuild a list of them.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An article used in a recipe, listed under its ingredients.
 */
public class RecipeArticleReference implements Parcelable {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    protected RecipeArticleReference(Parcel in) {
        // The code, name, imageUrl order must match writeToParcel; changing the order on either
        // side silently exchanges the strings.
        code = in.readString();
        name = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this reports no special contents.
        return 0;
    }

    public static final Creator<RecipeArticleReference> CREATOR = new Creator<RecipeArticleReference>() {
        @Override
        public RecipeArticleReference createFromParcel(Parcel in) {
            return new RecipeArticleReference(in);
        }

        @Override
        public RecipeArticleReference[] newArray(int size) {
            return new RecipeArticleReference[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
