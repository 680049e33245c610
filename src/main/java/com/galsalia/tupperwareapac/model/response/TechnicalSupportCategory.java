/*
 * A support category with an id and a name, filled by Gson from JSON and written to and rebuilt
 * from a Parcel in a fixed field order.
 */
package com.galsalia.tupperwareapac.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A support category; Parcelable so the fetched list survives recreation of the form.
 */
public class TechnicalSupportCategory implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Reads in the order writeToParcel writes, the int id and then the name; changing one order
     * without the other swaps data between fields.
     */
    protected TechnicalSupportCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString and readString carry a null name through the Parcel as null.
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are set.
        return 0;
    }

    /**
     * The framework calls CREATOR to rebuild single categories and arrays of them when
     * unparcelling.
     */
    public static final Creator<TechnicalSupportCategory> CREATOR = new Creator<TechnicalSupportCategory>() {
        @Override
        public TechnicalSupportCategory createFromParcel(Parcel in) {
            return new TechnicalSupportCategory(in);
        }

        @Override
        public TechnicalSupportCategory[] newArray(int size) {
            return new TechnicalSupportCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
