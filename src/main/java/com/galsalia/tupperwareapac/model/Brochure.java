/*
 * Gson target for one brochure entry, holding its week range, year, file and cover URLs,
 * permissions and type. toDaoObject copies most of these values into the DAO Brochure used for
 * storage, while spreads stay only on this object.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Spread;

public class Brochure {

    @SerializedName("prioridadApp")
    private int appPriority;
    @SerializedName("semana_inicio")
    private int startWeek;
    @SerializedName("semana_fin")
    private int endWeek;
    @SerializedName("nombre")
    private String name;
    /**
     * Has no SerializedName, so Gson fills it from a key named "id".
     */
    private long id;
    @SerializedName("url_pdf")
    private String pdfUrl;
    @SerializedName("spreads")
    private Spread[] spreads;
    @SerializedName("url_zip")
    private String zipUrl;
    @SerializedName("url_portada")
    private String urlCover;
    /**
     * Read from "controlUpdate" and passed to the DAO as the version.
     */
    @SerializedName("controlUpdate")
    private int version;
    @SerializedName("anio")
    private int year;
    @SerializedName("permisos")
    private String permissions;
    @SerializedName("tipoFolleto")
    private long type;

    /**
     * The arguments are positional, with endWeek before startWeek, so changing their order here
     * would swap values in the stored brochure. Spreads are not passed.
     */
    public com.galsalia.tupperwareapac.dao.Brochure toDaoObject() {
        return new com.galsalia.tupperwareapac.dao.Brochure(id, name, version,
                pdfUrl, appPriority, zipUrl, endWeek, startWeek, urlCover, year, permissions, type);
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

    public Spread[] getSpreads() {
        return spreads;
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

    public long getType() {
        return type;
    }
}
