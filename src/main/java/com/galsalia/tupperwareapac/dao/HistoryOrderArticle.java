/*
 * One line item of a past order, filled from the same JSON through Gson and stored by ORMLite in
 * the historyOrderArticle table. It keeps several price figures, and getPrice chooses between two
 * of them by build flavor. The user is not mapped from JSON and must be set with setUser.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

@DatabaseTable(tableName = "historyOrderArticle")
public class HistoryOrderArticle {

    /**
     * Generated by ORMLite on insert, so it stays 0 until the row is saved.
     */
    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("id_pedido")
    @DatabaseField()
    private long orderId;

    @SerializedName("nom_producto")
    @DatabaseField()
    private String articleName;

    @SerializedName("cve_producto")
    @DatabaseField()
    private String articleCode;

    //precio_retail
    @SerializedName("precio_retail")
    @DatabaseField()
    private double priceRetail;

    //precio_ci
    @SerializedName("precio_ci")
    @DatabaseField()
    private double price;

    @SerializedName("precio_dist")
    @DatabaseField()
    private double priceDist;

    //monto
    @SerializedName("monto")
    @DatabaseField()
    private double priceTag;

    //monto_iva
    @SerializedName("monto_iva")
    @DatabaseField()
    private double salesTag;

    //cantidad_sol
    @SerializedName("cantidad_sol")
    @DatabaseField()
    private int quantity;

    /**
     * Has no JSON name, so setUser must fill it before saving for rows to be tied to a user.
     */
    @DatabaseField()
    private String user;

    /**
     * The column defaults to -1 when absent, but a Java-built object starts at 0.
     */
    @SerializedName("id_experiencia")
    @DatabaseField( canBeNull = false, defaultValue = "-1")
    private int idExperience;

    public long get_id() {
        return _id;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleCode() {
        return articleCode;
    }

    /**
     * The Mexico flavor shows the precio_ci value, and every other flavor shows the retail price.
     * getPriceRetail always returns retail.
     */
    public double getPrice() {
        return FlavorUtil.isMexicoFlavor() ? price : priceRetail;
    }

    public int getQuantity() {
        return quantity;
    }


    public String getUser() {
        return user;
    }

    public double getPriceRetail() {
        return priceRetail;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public double getPriceTag() {
        return priceTag;
    }

    public double getSalesTag() {
        return salesTag;
    }

    public int getIdExperience() {
        return idExperience;
    }

    public double getPriceDist() {
        return priceDist;
    }

    public void setPriceDist(double priceDist) {
        this.priceDist = priceDist;
    }

    /**
     * Wraps the string fields in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "HistoryOrderArticle{" +
                "_id=" + _id +
                ", orderId=" + orderId +
                ", articleCode='" + articleCode + '\'' +
                ", articleName='" + articleName + '\'' +
                ", priceRetail=" + priceRetail +
                ", price=" + price +
                ", priceDist=" + priceDist +
                ", priceTag=" + priceTag +
                ", salesTag=" + salesTag +
                ", quantity=" + quantity +
                ", user='" + user + '\'' +
                ", idExperience=" + idExperience +
                '}';
    }
}
