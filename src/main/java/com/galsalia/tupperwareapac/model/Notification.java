/*
 * Represents one notification in three forms at once: an ORMLite row in the notification table, a
 * Gson target whose JSON keys come from the @SerializedName annotations, and a Parcelable that can
 * be passed between Android components. It also acts as a parent item in an expandable recycler
 * list, starting collapsed and holding itself as its only child. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "notification")
public class Notification implements ParentListItem, Parcelable{

    /**
     * The database generates _id on insert, but allowGeneratedIdInsert also lets a row be inserted
     * with an id already set.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    public long _id;

    /**
     * The JSON idNotificacion value goes here, in its own column separate from the local _id.
     */
    @SerializedName("idNotificacion")
    @DatabaseField
    public long reference;

    @SerializedName("titulo")
    @DatabaseField
    private String title;

    @SerializedName("mensajeHtml")
    @DatabaseField
    private String mensajeHtml;

    @SerializedName("typeAction")
    @DatabaseField
    private String typeAction;

    @SerializedName("valueAction")
    @DatabaseField
    private String valueAction;

    @SerializedName("urlImage")
    @DatabaseField
    private String urlImage;

    @SerializedName("envio")
    @DatabaseField
    private String envio;

    @SerializedName("android")
    @DatabaseField
    private Boolean android;

    @SerializedName("ios")
    @DatabaseField
    private Boolean ios;

    /**
     * This is read from the JSON key "fecha" as a long, and getDate treats it as milliseconds
     * since the epoch.
     */
    @SerializedName("fecha")
    @DatabaseField
    private long dateTime;

    @DatabaseField(defaultValue = "0", dataType = DataType.BOOLEAN)
    private boolean isReaded;

    @DatabaseField
    private String user;

    public Notification() {
    }

    /**
     * Reads two longs, six Strings, two ints, a long, an int and a String, in the same order
     * writeToParcel uses; adding a field on one side only would shift every later value. Any int
     * other than 1 becomes false.
     */
    public Notification(Parcel parcel) {
        this._id = parcel.readLong();
        this.reference = parcel.readLong();
        this.title = parcel.readString();
        this.mensajeHtml = parcel.readString();
        this.typeAction = parcel.readString();
        this.valueAction = parcel.readString();
        this.urlImage = parcel.readString();
        this.envio = parcel.readString();
        this.android = parcel.readInt() == 1;
        this.ios = parcel.readInt() == 1;
        this.dateTime = parcel.readLong();
        this.isReaded = parcel.readInt() == 1;
        this.user = parcel.readString();
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMensajeHtml() {
        return mensajeHtml;
    }

    public void setMensajeHtml(String mensajeHtml) {
        this.mensajeHtml = mensajeHtml;
    }

    public String getTypeAction() {
        return typeAction;
    }

    public void setTypeAction(String typeAction) {
        this.typeAction = typeAction;
    }

    public String getValueAction() {
        return valueAction;
    }

    public void setValueAction(String valueAction) {
        this.valueAction = valueAction;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getEnvio() {
        return envio;
    }

    public void setEnvio(String envio) {
        this.envio = envio;
    }

    public Boolean getAndroid() {
        return android;
    }

    public void setAndroid(Boolean android) {
        this.android = android;
    }

    public Boolean getIos() {
        return ios;
    }

    public void setIos(Boolean ios) {
        this.ios = ios;
    }

    /**
     * Wraps the stored milliseconds in a new Date on each call, so changes a caller makes to it do
     * not reach dateTime.
     */
    public Date getDate() {
        return new Date(dateTime);
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    /**
     * This is always false, so the expandable list shows each notification collapsed at first.
     */
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Builds a fresh one-element list on each call, so expanding a notification shows the same
     * object as its single child row.
     */
    public List<?> getChildItemList() {
        List<Notification> list = new ArrayList<>();
        list.add(this);

        return list;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * A null android or ios is written as false. After reading
     * back, both are always true or false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this._id);
        parcel.writeLong(this.reference);
        parcel.writeString(this.title);
        parcel.writeString(this.mensajeHtml);
        parcel.writeString(this.typeAction);
        parcel.writeString(this.valueAction);
        parcel.writeString(this.urlImage);
        parcel.writeString(this.envio);
        parcel.writeInt(Boolean.TRUE.equals(this.android) ? 1 : 0);
        parcel.writeInt(Boolean.TRUE.equals(this.ios) ? 1 : 0);
        parcel.writeLong(this.dateTime);
        parcel.writeInt(this.isReaded ? 1 : 0);
        parcel.writeString(this.user);
    }
    /**
     * Android looks up this public static CREATOR field by name to rebuild Notification objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel parcel) {
            return new Notification(parcel);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public String toString() {
        return "Notification{" +
                "_id=" + _id +
                ", reference=" + reference +
                ", title=" + title +
                ", mensajeHtml=" + mensajeHtml +
                ", typeAction=" + typeAction +
                ", valueAction=" + valueAction +
                ", urlImage=" + urlImage +
                ", envio=" + envio +
                ", android=" + android +
                ", ios=" + ios +
                ", dateTime=" + dateTime +
                ", isReaded=" + isReaded +
                ", user=" + user +
                '}';
    }

}
