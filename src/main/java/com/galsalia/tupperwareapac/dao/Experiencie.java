/*
 * Maps one experience record between JSON and a local ORMLite table. Gson fills the fields from
 * the keys named in each SerializedName annotation, and ORMLite stores every DatabaseField as a
 * column of the experiencies table. The class holds no logic beyond getters, setters and toString,
 * so code that reads or writes a record works on these fields directly. The customer detail list
 * travels only in the JSON form and is not part of the table row.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.model.ExperiencieCustomerHolder;

import java.util.List;

/**
 * The experiencies object
 **/
@DatabaseTable(tableName = "experiencies")
public class Experiencie {

    /**
     * The id can arrive from JSON as id_experiencia. Because allowGeneratedIdInsert is set,
     * ORMLite inserts a nonzero id that is already present and generates one only when the field
     * still holds 0, so a record parsed with an id keeps that id in the local table.
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    @SerializedName("id_experiencia")
    public long _id;
    @DatabaseField
    @SerializedName("clave_tupper")
    private String user;
    @DatabaseField
    @SerializedName("nombre")
    private String name;
    @DatabaseField
    @SerializedName("semana")
    private int week;
    @DatabaseField
    @SerializedName("anio_fiscal")
    private int year;
    @DatabaseField
    @SerializedName("tip")
    private int tupperTip;
    @DatabaseField
    @SerializedName("tipo")
    private int type;
    @DatabaseField
    @SerializedName("estatus")
    private int status;
    /**
     * Read as a plain long from the fechaApp key; no conversion is done here, so the value is
     * stored and returned exactly as received.
     */
    @DatabaseField
    @SerializedName("fechaApp")
    private long dateCreate;
    @DatabaseField
    @SerializedName("productos")
    private int products;
    @DatabaseField
    @SerializedName("participantes")
    private int participants;
    /**
     * Kept as a String rather than a number, so the amount is stored and sent as text; any
     * arithmetic must first parse it and handle null or non-numeric values.
     */
    @DatabaseField
    @SerializedName("venta")
    private String salesAmount;
    @DatabaseField
    @SerializedName("invitados")
    private int invites;
    @DatabaseField
    @SerializedName("anf_nombre")
    private String hostName;
    @DatabaseField
    @SerializedName("anf_telefono")
    private String hostPhone;
    @DatabaseField
    @SerializedName("anf_email")
    private String hostEmail;
    @DatabaseField
    @SerializedName("anf_direccion")
    private String hostAddress;
    /**
     * Has no SerializedName, so Gson matches it only by the field name sincronizada. The column
     * defaults to 0 (false) for rows inserted without a value.
     */
    @DatabaseField(dataType = DataType.BOOLEAN, defaultValue = "0")
    private boolean sincronizada;
    /**
     * An int rather than a boolean, and the column defaults to 0. Both isRb_validado and
     * getRb_validado return this same value.
     */
    @DatabaseField(dataType = DataType.INTEGER, defaultValue = "0")
    @SerializedName("rb_validado")
    private int rb_validado;
    /**
     * Not a DatabaseField, so ORMLite never stores this list. It is filled only by Gson from
     * detalleExp and stays null on records loaded from the table until setExperiencieCustomerList
     * is called.
     */
    @SerializedName("detalleExp")
    private List<ExperiencieCustomerHolder> experiencieCustomerList;
    @DatabaseField
    @SerializedName("idEvento")
    private int idEvent;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public int getProducts() {
        return products;
    }

    public void setProducts(int products) {
        this.products = products;
    }

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public int getInvites() {
        return invites;
    }

    public void setInvites(int invites) {
        this.invites = invites;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostPhone() {
        return hostPhone;
    }

    public void setHostPhone(String hostPhone) {
        this.hostPhone = hostPhone;
    }

    public String getHostEmail() {
        return hostEmail;
    }

    public void setHostEmail(String hostEmail) {
        this.hostEmail = hostEmail;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public boolean isSincronizada() {
        return sincronizada;
    }

    public void setSincronizada(boolean sincronizada) {
        this.sincronizada = sincronizada;
    }

    /**
     * Returns the int field, not a boolean; it gives the same value as getRb_validado.
     */
    public int isRb_validado() {
        return rb_validado;
    }

    public void setRb_validado(int rb_validado) {
        this.rb_validado = rb_validado;
    }

    public int getRb_validado() {
        return rb_validado;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public List<ExperiencieCustomerHolder> getExperiencieCustomerList() {
        return experiencieCustomerList;
    }

    public void setExperiencieCustomerList(List<ExperiencieCustomerHolder> experiencieCustomerList) {
        this.experiencieCustomerList = experiencieCustomerList;
    }

    @Override
    public String toString() {
        // Dumps every field on one line, including the customer list through its own toString. A
        // null String prints in quotes as the text null, for example user='null'.
        return "Experiencie{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", name='" + name + '\'' +
                ", week=" + week +
                ", year=" + year +
                ", tupperTip=" + tupperTip +
                ", type=" + type +
                ", status=" + status +
                ", dateCreate=" + dateCreate +
                ", products=" + products +
                ", participants=" + participants +
                ", salesAmount='" + salesAmount + '\'' +
                ", invites=" + invites +
                ", hostName='" + hostName + '\'' +
                ", hostPhone='" + hostPhone + '\'' +
                ", hostEmail='" + hostEmail + '\'' +
                ", hostAddress='" + hostAddress + '\'' +
                ", sincronizada=" + sincronizada +
                ", rb_validado=" + rb_validado +
                ", experiencieCustomerList=" + experiencieCustomerList +
                ", idEvent=" + idEvent +
                '}';
    }
}
