/*
 * An event category stored by ORMLite in "eventtype" and filled from JSON through the Spanish key
 * names in its SerializedName annotations. The type field holds a short key that the constants
 * name, and every comparison against it ignores case. The static helpers getIco and getBanner map
 * such a key to an icon or a banner drawable taken from the application's resources, with a
 * fallback image for any key they don't list.
 */
package com.galsalia.tupperwareapac.dto;

import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;

@DatabaseTable(tableName = "eventtype")
public class EventType {

    /**
     * These keys are matched against the type field; TYPE_OTHER and TYPE_DELIVERY_ORDER fall to
     * the fallback branch in both drawable helpers.
     */
    public final static String TYPE_EXPERIENCE = "expTup";
    public final static String TYPE_RECRUIT = "actRec";
    public final static String TYPE_DELIVERY_ORDER = "entPed";
    public final static String TYPE_OTHER = "otr";

    public final static String TYPE_UNIT_MEETING = "junUni";
    public final static String TYPE_OTHER_DIST = "disOtr";
    public final static String TYPE_OTHER_TW = "tupOtr";

    @DatabaseField(id = true)
    @SerializedName("idTipo")
    private int idType = 0;

    @DatabaseField
    @SerializedName("labelTipoEvento")
    private String typeEventLabel = "";

    @DatabaseField
    @SerializedName("descripcion")
    private String description = "";

    @DatabaseField
    @SerializedName("color")
    private String color = "";

    @DatabaseField
    @SerializedName("claveTipo")
    private String type;

    public EventType() {
    }

    /**
     * This constructor leaves type null, so setType is needed before the type checks are used.
     */
    public EventType(int idType, String typeEventLabel, String description, String color) {
        this.idType = idType;
        this.typeEventLabel = typeEventLabel;
        this.description = description;
        this.color = color;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public String getTypeEventLabel() {
        return typeEventLabel;
    }

    public void setTypeEventLabel(String typeEventLabel) {
        this.typeEventLabel = typeEventLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The match ignores case, so "ENTPED" and "entPed" both return true.
     */
    public boolean isDeliveryOrden() {
        if (type.equalsIgnoreCase(TYPE_DELIVERY_ORDER)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "EventType{" +
                "idType=" + idType +
                ", typeEventLabel='" + typeEventLabel + '\'' +
                ", description='" + description + '\'' +
                ", color='" + color + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Gson writes the annotated key names, so idType comes out as "idTipo" and type as
     * "claveTipo".
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Goes through the constants in order and returns the first drawable that matches. A null type
     * throws NullPointerException, as the signature declares.
     */
    public static Drawable getIco(String type, boolean status) throws NullPointerException {
        if (type.equalsIgnoreCase(TYPE_EXPERIENCE)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ic_experiencia_tw);
        } else if (type.equalsIgnoreCase(TYPE_RECRUIT)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ic_reclutamiento);
        } else if (type.equalsIgnoreCase(TYPE_UNIT_MEETING)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ic_junta_de_unidad);
        } else if (type.equalsIgnoreCase(TYPE_OTHER_DIST)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ic_asamblea);
        } else if (type.equalsIgnoreCase(TYPE_OTHER_TW)) {
            // status matters only for TYPE_OTHER_TW: true picks the inactive party icon, false
            // picks the site icon.
            if (status) {
                return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ico_fiestas_inactivo);

            } else {
                return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.tupperware_site);

            }
        } else {
            // Any key not listed above, including TYPE_OTHER and TYPE_DELIVERY_ORDER, gets the
            // personal icon.
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.ic_personal);
        }
    }

    /**
     * Follows the same key order as getIco but takes no status flag; unlisted keys get the
     * event_other banner.
     */
    public static Drawable getBanner(String type) throws NullPointerException {
        if (type.equalsIgnoreCase(TYPE_EXPERIENCE)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.personal_events);
        } else if (type.equalsIgnoreCase(TYPE_RECRUIT)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.event_recruit);
        } else if (type.equalsIgnoreCase(TYPE_UNIT_MEETING)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.fondo_junta_de_unidad);
        } else if (type.equalsIgnoreCase(TYPE_OTHER_DIST)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.fondo_asamblea_distribuidor);
        } else if (type.equalsIgnoreCase(TYPE_OTHER_TW)) {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.asamblea_tupperware);

        } else {
            return TupperwareApplication.getTupperwareApplication().getResources().getDrawable(R.drawable.event_other);
        }
    }
}
