/*
 * Describes one spread of a catalog, stored by ORMLite in the spread table under a given id and
 * filled from JSON by Gson. The remote image location comes from JSON, while imageFile and
 * smallImageFile are set later through setters, as the only mutable fields. It implements
 * Parcelable so an Android component can pass it to another: writeToParcel and the Parcel
 * constructor must write and read the eight fields in the same order and with the same types.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "spread")
public class Spread implements Parcelable {
    /**
     * With id = true the id is not generated, so saving a second spread with the same id refers to
     * the same row.
     */
    @DatabaseField(id = true)
    private long id;

    @DatabaseField
    @SerializedName("id_folleto")
    private long folletoId;

    @DatabaseField
    @SerializedName("url_imagen")
    private String fileName;

    @DatabaseField
    @SerializedName("url_imagen_http")
    private String imageUrl;

    /**
     * These two fields have no JSON key, so they stay null after parsing until setImageFile or
     * setSmallImageFile fills them.
     */
    @DatabaseField
    private String imageFile;

    @DatabaseField
    private String smallImageFile;

    @DatabaseField
    @SerializedName("pagina_inicial")
    private int startPage;

    @DatabaseField
    @SerializedName("pagina_final")
    private int endPage;

    /**
     * An empty constructor is needed by ORMLite and used by Gson to build instances before they
     * set the fields.
     */
    public Spread() {

    }

    /**
     * The reads must mirror writeToParcel in order and type: two longs, four strings, two ints.
     * Swapping any pair would move values into the wrong fields without any error.
     */
    protected Spread(Parcel in) {
        id = in.readLong();
        folletoId = in.readLong();
        fileName = in.readString();
        imageUrl = in.readString();
        imageFile = in.readString();
        smallImageFile = in.readString();
        startPage = in.readInt();
        endPage = in.readInt();
    }

    public long getId() {
        return id;
    }

    public long getFolletoId() {
        return folletoId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getSmallImageFile() {
        return smallImageFile;
    }

    public void setSmallImageFile(String smallImageFile) {
        this.smallImageFile = smallImageFile;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    /**
     * Android needs this static CREATOR to rebuild a Spread from a Parcel; createFromParcel hands
     * the parcel to the constructor above.
     */
    public static final Creator<Spread> CREATOR = new Creator<Spread>() {
        @Override
        public Spread createFromParcel(Parcel in) {
            return new Spread(in);
        }

        @Override
        public Spread[] newArray(int size) {
            return new Spread[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout; a new field must be added at the same place here
     * and in the Parcel constructor. writeString accepts null, so unset image files pass through
     * as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(folletoId);
        parcel.writeString(fileName);
        parcel.writeString(imageUrl);
        parcel.writeString(imageFile);
        parcel.writeString(smallImageFile);
        parcel.writeInt(startPage);
        parcel.writeInt(endPage);
    }

    @Override
    public String toString() {
        return "Spread{" +
                "id=" + id +
                ", folletoId=" + folletoId +
                ", fileName='" + fileName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageFile='" + imageFile + '\'' +
                ", smallImageFile='" + smallImageFile + '\'' +
                ", startPage=" + startPage +
                ", endPage=" + endPage +
                '}';
    }
}
