/*
 * Holds one ordered article from a customer's history, with the order, product code, quantity,
 * campaign, fiscal year and the customer's contact data. The same class is an ORMLite row in
 * "customerHistoryArticle" and a Gson model. Each @SerializedName maps a JSON key onto the English
 * field name beside it. Fields without that annotation (id and user) are not renamed for JSON and
 * are normally filled in through their setters. Every field has a getter and a setter, so
 * instances can also be built by hand before saving.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerHistoryArticle")
public class CustomerHistoryArticle {

    /**
     * The database assigns this key on insert, so an object that has not been saved yet holds 0
     * here.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("idPedido")
    @DatabaseField
    private String orderId;

    @SerializedName("cveTupperware")
    @DatabaseField
    private String tupperwareCode;

    @SerializedName("cveProducto")
    @DatabaseField
    private String articleCode;

    @SerializedName("nombreCliente")
    @DatabaseField
    private String customerName;

    @SerializedName("telefonoCliente")
    @DatabaseField
    private String customerTelephone;

    @SerializedName("correoCliente")
    @DatabaseField
    private String customerEmail;

    @SerializedName("cantidad")
    @DatabaseField
    private int quantity;

    @SerializedName("campana")
    @DatabaseField
    private int campaign;

    /**
     * Has no JSON mapping of its own; it is stored with the row and set through setUser, so it can
     * tag a row with the user it belongs to.
     */
    @DatabaseField
    private String user;

    /**
     * The column is declared NOT NULL with a database default of -1. A Java object that never
     * receives a value still holds 0, and that 0 is what gets written unless setIdExperiencie is
     * called.
     */
    @SerializedName("id_experiencia")
    @DatabaseField(canBeNull = false, defaultValue = "-1")
    private int idExperiencie;

    @SerializedName("nombreExperiencia")
    @DatabaseField
    private String nameExperience;

    /**
     * Kept as an int apart from customerName and the other contact strings, so looking rows up by
     * this id does not depend on matching names.
     */
    @SerializedName("id_cliente")
    @DatabaseField
    private int idCustomerWeb;

    /**
     * Filled from the JSON key for the fiscal year, so it can differ from the calendar year of the
     * order.
     */
    @SerializedName("anoFiscal")
    @DatabaseField
    private int year;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTupperwareCode() {
        return tupperwareCode;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCampaign() {
        return campaign;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getIdExperiencie() {
        return idExperiencie;
    }

    public void setIdExperiencie(int idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTupperwareCode(String tupperwareCode) {
        this.tupperwareCode = tupperwareCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCampaign(int campaign) {
        this.campaign = campaign;
    }

    public String getNameExperience() {
        return nameExperience;
    }

    public void setNameExperience(String nameExperience) {
        this.nameExperience = nameExperience;
    }

    public int getIdCustomerWeb() {
        return idCustomerWeb;
    }

    public void setIdCustomerWeb(int idCustomerWeb) {
        this.idCustomerWeb = idCustomerWeb;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Prints every field, including the customer's name, telephone and email. A null string prints
     * as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "CustomerHistoryArticle{" +
                "id=" + id +
                ", orderId='" + orderId + '\'' +
                ", tupperwareCode='" + tupperwareCode + '\'' +
                ", articleCode='" + articleCode + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerTelephone='" + customerTelephone + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", quantity=" + quantity +
                ", campaign=" + campaign +
                ", user='" + user + '\'' +
                ", idExperiencie=" + idExperiencie +
                ", nameExperience='" + nameExperience + '\'' +
                ", idCustomerWeb=" + idCustomerWeb +
                ", year=" + year +
                '}';
    }
}
