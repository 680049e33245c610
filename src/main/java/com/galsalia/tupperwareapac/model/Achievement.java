/*
 * Maps one earnings record between JSON, through the Gson keys, and an ORMLite table named
 * "achievement", with each annotated field stored as its own column. Earnings arrive as strings
 * and become numbers only on demand, through the two Double getters.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "achievement")
public class Achievement {
    @DatabaseField
    @SerializedName("ganancia")
    private String earning;

    @DatabaseField
    @SerializedName("anio")
    private int year;

    @DatabaseField
    @SerializedName("mes")
    private int month;

    @DatabaseField
    @SerializedName("semana")
    private int week;

    /**
     * Assigned by ORMLite when the row is inserted; it has no SerializedName, so Gson fills it
     * only from a JSON key named "id".
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("folio")
    @DatabaseField
    private String folio;

    @SerializedName("tip")
    @DatabaseField
    private int tip;

    @SerializedName("id_pedido")
    @DatabaseField
    private long orderQuantity;

    @SerializedName("gtotal")
    @DatabaseField
    private String totalEarnings;

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public long getOrderQuantity() {
        return orderQuantity;
    }

    public int getTip() {
        return tip;
    }

    public String getFolio() {
        return folio;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getEarnings() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    /**
     * Parses on every call, so "1250.50" yields 1250.5; a null field throws NullPointerException
     * and a non-numeric one throws NumberFormatException.
     */
    public Double getTotalEarningsDouble() {
        return Double.parseDouble(totalEarnings);
    }

    /**
     * Same parsing rules as getTotalEarningsDouble, applied to the value read from "ganancia" or
     * stored by setEarning.
     */
    public Double getEarningsDouble() {
        return Double.parseDouble(earning);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
