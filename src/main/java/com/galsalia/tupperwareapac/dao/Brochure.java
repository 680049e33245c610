/*
 * Holds one brochure both as a row of the ORMLite table "brochure" and as an Android Parcelable,
 * so the same object can be loaded from the database and passed between components. Most values
 * arrive together through the full constructor and have only getters. The local cover path and the
 * downloaded flag are set separately through their setters. The parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "brochure")
public class Brochure implements Parcelable {

    public static final String PERMISSIONS_GUEST = "INVITADO";
    public static final String PERMISSIONS_GUEST_TUPPER = "INVITADO-TUPPER";

    @DatabaseField
    private String name;

    /**
     * This column is the primary key and is not generated, so the caller must supply the id; two
     * objects with the same id refer to the same row.
     */
    @DatabaseField(id = true)
    private long id;

    @DatabaseField
    private int version;

    @DatabaseField
    private String pdfUrl;

    @DatabaseField
    private String zipUrl;

    @DatabaseField
    private String urlCover;

    /**
     * The full constructor does not set this, so it stays null until setLocalCover is called or a
     * stored row is loaded.
     */
    @DatabaseField
    private String localCover;

    @DatabaseField
    private int appPriority;

    @DatabaseField
    private int endWeek;

    @DatabaseField
    private int startWeek;

    @DatabaseField
    private int year;

    @DatabaseField
    private String permissions;

    @DatabaseField
    private long type;

    /**
     * Starts false for every new object, including ones built by either public constructor; only
     * setDownloaded or a loaded row changes it.
     */
    @DatabaseField
    private boolean isDownloaded = false;

    /**
     * ORMLite needs a no-argument constructor to create objects when it reads rows.
     */
    public Brochure() {
    }

    /**
     * Sets every persisted field except localCover and isDownloaded, which are set later through
     * their setters.
     */
    public Brochure(long id, String name, int version, String pdfUrl, int appPiority, String zipUrl,
                    int endWeek, int startWeek, String urlCover, int year, String permissions, long type) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.pdfUrl = pdfUrl;
        this.appPriority = appPiority;
        this.zipUrl = zipUrl;
        this.endWeek = endWeek;
        this.startWeek = startWeek;
        this.urlCover = urlCover;
        this.year = year;
        this.permissions = permissions;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public long getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getAppPriority() {
        return appPriority;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public int getYear() {
        return year;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public long getType() {
        return type;
    }

    /**
     * Reads in exactly the order writeToParcel writes (id, name, version, and so on, with the flag
     * second to last and type last). Adding or reordering a field on one side only shifts every
     * later value and corrupts the object.
     */
    protected Brochure(Parcel in) {
        id = in.readLong();
        name = in.readString();
        version = in.readInt();
        pdfUrl = in.readString();
        appPriority = in.readInt();
        zipUrl = in.readString();
        endWeek = in.readInt();
        startWeek = in.readInt();
        urlCover = in.readString();
        localCover = in.readString();
        year = in.readInt();
        permissions = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        isDownloaded = in.readByte() != 0;
        type = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(version);
        dest.writeString(pdfUrl);
        dest.writeInt(appPriority);
        dest.writeString(zipUrl);
        dest.writeInt(endWeek);
        dest.writeInt(startWeek);
        dest.writeString(urlCover);
        dest.writeString(localCover);
        dest.writeInt(year);
        dest.writeString(permissions);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeLong(type);
    }

    /**
     * Android uses this to rebuild brochures from a parcel. It delegates to the protected
     * constructor above, and newArray gives typed arrays of the requested size.
     */
    public static final Creator<Brochure> CREATOR = new Creator<Brochure>() {
        @Override
        public Brochure createFromParcel(Parcel in) {
            return new Brochure(in);
        }

        @Override
        public Brochure[] newArray(int size) {
            return new Brochure[size];
        }
    };

}
