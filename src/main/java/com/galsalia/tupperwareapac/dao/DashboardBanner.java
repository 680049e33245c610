package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A dashboard banner: the server's id and image URL, and the path of the downloaded image.
 */
@DatabaseTable(tableName = "dashboardBanner")
public class DashboardBanner {

    @SerializedName("id")
    @DatabaseField(id = true)
    private long id;

    @SerializedName("imageURL")
    @DatabaseField
    private String imageURL;

    /**
     * Set locally once the image is downloaded; not sent by the server.
     */
    @DatabaseField
    private String localImagePath;

    public DashboardBanner() {
    }

    public long getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }
}
