/*
 * Stores one row of the "articlesbycustomer" table through ORMLite, tying a user and an idCliente
 * to a product key cveProducto. Each row carries a cantidad for a given anoFiscal and semana,
 * along with three prices, groupType, comisionable and idExperiencie. The class has no JSON or
 * parcel mapping, only column fields with plain getters and setters. The eight-argument
 * constructor sets the identifying and quantity fields and leaves the price and text fields at
 * their initial values.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "articlesbycustomer")

public class ArticlesByCustomer {

    /**
     * ORMLite assigns this id on insert, and the constructor or set_id can also set it.
     */
    @DatabaseField(generatedId = true)
    public long _id;
    @DatabaseField
    private String user;
    @DatabaseField
    private String cveProducto;
    @DatabaseField
    private long idCliente;
    @DatabaseField
    private int cantidad;
    @DatabaseField
    private int anoFiscal;
    @DatabaseField
    private int semana;
    /**
     * The three prices start at 0 and groupType and comisionable start at "" for every new
     * instance, whichever constructor is used. They change only through their setters or when
     * ORMLite loads a row.
     */
    @DatabaseField
    private double priceDist = 0;
    @DatabaseField
    private double priceCi = 0;
    @DatabaseField
    private double priceRetail = 0;
    @DatabaseField
    private String groupType = "";
    @DatabaseField
    private String comisionable = "";
    /**
     * The column is declared NOT NULL with a schema default of -1. The Java field itself starts at
     * 0 when the no-argument constructor is used and setIdExperiencie is never called.
     */
    @DatabaseField(canBeNull = false, defaultValue = "-1")
    private int idExperiencie;

    public ArticlesByCustomer() {}

    /**
     * Sets _id, user, cveProducto, idCliente, cantidad, anoFiscal, semana and idExperiencie. The
     * prices stay 0 and groupType and comisionable stay "" until their setters are called.
     */
    public ArticlesByCustomer(long _id, String user, String cveProducto, long idCliente, int cantidad, int anoFiscal, int semana, int idExperiencie) {
        this._id = _id;
        this.user = user;
        this.cveProducto = cveProducto;
        this.idCliente = idCliente;
        this.cantidad = cantidad;
        this.anoFiscal = anoFiscal;
        this.semana = semana;
        this.idExperiencie = idExperiencie;
    }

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

    public String getCveProducto() {
        return cveProducto;
    }

    public void setCveProducto(String cveProducto) {
        this.cveProducto = cveProducto;
    }

    public void setIdCliente(long idCliente) {
        this.idCliente = idCliente;
    }

    public long getIdCliente() {
        return idCliente;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public int getAnoFiscal() {
        return anoFiscal;
    }

    public void setAnoFiscal(int anoFiscal) {
        this.anoFiscal = anoFiscal;
    }

    public int getSemana() {
        return semana;
    }

    public void setSemana(int semana) {
        this.semana = semana;
    }

    public int getIdExperiencie() {
        return idExperiencie;
    }

    public void setIdExperiencie(int idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public double getPriceDist() {
        return priceDist;
    }

    public void setPriceDist(double priceDist) {
        this.priceDist = priceDist;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getComisionable() {
        return comisionable;
    }

    public void setComisionable(String comisionable) {
        this.comisionable = comisionable;
    }

    public double getPriceCi() {
        return priceCi;
    }

    public void setPriceCi(double priceCi) {
        this.priceCi = priceCi;
    }

    public double getPriceRetail() {
        return priceRetail;
    }

    public void setPriceRetail(double priceRetail) {
        this.priceRetail = priceRetail;
    }

    /**
     * Prints every column field with its stored value.
     */
    @Override
    public String toString() {
        return "ArticlesByCustomer{" + "_id=" + _id + ", user='" + user + '\'' + ", cveProducto='" + cveProducto + '\'' + ", idCliente=" + idCliente + ", cantidad=" + cantidad + ", anoFiscal=" + anoFiscal + ", semana=" + semana + ", priceDist=" + priceDist + ", priceCi=" + priceCi + ", priceRetail=" + priceRetail + ", groupType='" + groupType + '\'' + ", comisionable='" + comisionable + '\'' + ", idExperiencie=" + idExperiencie + '}';
    }
}
