/*
 * Holds one past order as it arrives from a JSON service through Gson and as ORMLite stores it,
 * with each field carrying both mappings except where one is left off. The class also derives
 * values for display: earnings from the tax-inclusive subtotals, a validated flag, a date cut to
 * ten characters, a status icon, and an article count summed from the nested line items. The
 * nested article list has no database mapping, so only a JSON-built order carries it. The count
 * that is stored (totalOfArticles) and the owning user are written only through setters.
 */
package com.galsalia.tupperwareapac.dao;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.galsalia.tupperwareapac.R;

import java.io.Serializable;
import java.util.List;

public class HistoryOrder implements Serializable {

    /**
     * getDate keeps at most this many leading characters of the raw date string.
     */
    private static final int DATE_MAX_LENGTH = 10;
    /**
     * The validated column is an int flag, and only this exact value counts as true.
     */
    private static final int BOOLEAN_TRUE_INT_VALUE = 1;

    /**
     * ORMLite assigns this key on insert. It has no JSON name, so a JSON-built order keeps 0 until
     * it is saved.
     */
    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("labelPedido")
    @DatabaseField()
    private String orderLabel = "";

    @SerializedName("id_pedido")
    @DatabaseField()
    private String orderId = "";

    @SerializedName("fecha")
    @DatabaseField()
    private String date = "";

    @SerializedName("validado")
    @DatabaseField()
    private int validated = 0;
    /**
     * Has no SerializedName, so Gson can only fill it from a JSON key spelled exactly "folio".
     */
    @DatabaseField()
    private String folio = "";

    @SerializedName("gtotal")
    @DatabaseField()
    private double orderTotal = 0;

    @SerializedName("semana")
    @DatabaseField()
    private int week = 0;

    @SerializedName("mes")
    @DatabaseField()
    private int month = 0;

    @SerializedName("anio")
    @DatabaseField()
    private int year = 0;
    // total ventas
    @SerializedName("subtotal1_retail_iva")
    @DatabaseField()
    private double subtotalRetailWithTax = 0;

    // valor pedido
    @SerializedName("subtotal1_iva")
    @DatabaseField()
    private double subtotalWithTax = 0;

    // flete
    @SerializedName("monto_flete_iva")
    @DatabaseField()
    private double transportationCostTax = 0;

    // control de manejo de entrega
    @SerializedName("monto_manejo_iva")
    @DatabaseField()
    private double deliveryManagementCTax = 0;

    // valor ficha
    @SerializedName("monto_ficha_iva")
    @DatabaseField()
    private double tokenTax = 0;

    // otros
    @SerializedName("subtotal_otros_iva")
    @DatabaseField()
    private double otherTaxes = 0;


    /**
     * Set only through setTotalOfArticles. calculateTotalOfArticles returns a count but never
     * writes it here.
     */
    @DatabaseField()
    private int totalOfArticles = 0;

    @DatabaseField()
    private String user = "";

    // objetive of the order
    @DatabaseField()
    private double totalAchievement = 0;

    /**
     * A database row with no value gets -1, while an object built in Java or from JSON without
     * this key starts at 0.
     */
    @SerializedName("id_experiencia")
    @DatabaseField(canBeNull = false, defaultValue = "-1")
    private int idExperiencie = 0;

    /**
     * Has no DatabaseField, so it is lost when the order is stored and read back.
     */
    @SerializedName("nombreExperiencia")
    private String nameExperience = "";

    @SerializedName("bono")
    @DatabaseField()
    private double employeeBonus = 0;

    //subtotal3
    @SerializedName("subtotal3_retail_iva")
    @DatabaseField()
    private double ttipSubtotal = 0;

    //totalDescBono
    @SerializedName("totalDescBono")
    @DatabaseField()
    private double employeeTotal = 0;

    @SerializedName("id_Estatus_pedido")
    @DatabaseField()
    private int id_status_order;

    @SerializedName("estatus_pedido")
    @DatabaseField()
    private String status_order;
    /**
     * Has no DatabaseField and no setter, so it is non-null only when Gson fills it from JSON.
     */
    @SerializedName("detallePedidoAnteriors")
    private List<HistoryOrderArticle> orderArticles;


    /**
     * Subtracts the five cost amounts from the retail total. For example, retail 1000 minus order
     * value 700, delivery handling 20, freight 30, token 10 and others 40 gives 200. The result
     * can be negative.
     */
    public double getEarnings() {
        return subtotalRetailWithTax - subtotalWithTax - deliveryManagementCTax - transportationCostTax - tokenTax - otherTaxes;
    }

    /**
     * Any value other than 1, including 0 and 2, gives false.
     */
    public boolean isValidated() {
        return validated == BOOLEAN_TRUE_INT_VALUE;
    }

    public String getDate() {
        // Returns a null or empty date unchanged, which also keeps substring from running on null.
        if (TextUtils.isEmpty(date)) return date;
        // A 19-character timestamp comes back as its first 10 characters, and anything 10
        // characters or shorter is returned whole.
        if (date.length() > DATE_MAX_LENGTH) {
            return date.substring(0, DATE_MAX_LENGTH);
        }
        return date;
    }

    public long get_id() {
        return _id;
    }


    public String getOrderId() {
        return orderId;
    }

    public String getFolio() {
        return folio;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public double getSubtotalRetailWithTax() {
        return subtotalRetailWithTax;
    }

    public double getSubtotalWithTax() {
        return subtotalWithTax;
    }

    public double getTransportationCostTax() {
        return transportationCostTax;
    }

    public double getDeliveryManagementCTax() {
        return deliveryManagementCTax;
    }

    public double getTokenTax() {
        return tokenTax;
    }

    public double getOtherTaxes() {
        return otherTaxes;
    }

    public List<HistoryOrderArticle> getOrderArticles() {
        return orderArticles;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public void setTotalOfArticles(int totalOfArticles) {
        this.totalOfArticles = totalOfArticles;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public double getTotalAchievement() {
        return totalAchievement;
    }

    public int getIdExperiencie() {
        return idExperiencie;
    }

    public void setIdExperiencie(int idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public String getNameExperience() {
        return nameExperience;
    }

    public void setNameExperience(String nameExperience) {
        this.nameExperience = nameExperience;
    }

    public double getEmployeeBonus() {
        return employeeBonus;
    }

    public void setEmployeeBonus(double employeeBonus) {
        this.employeeBonus = employeeBonus;
    }

    public double getTtipSubtotal() {
        return ttipSubtotal;
    }

    public void setTtipSubtotal(double ttipSubtotal) {
        this.ttipSubtotal = ttipSubtotal;
    }

    public double getEmployeeTotal() {
        return employeeTotal;
    }

    public void setEmployeeTotal(double employeeTotal) {
        this.employeeTotal = employeeTotal;
    }

    public int getId_status_order() {
        return id_status_order;
    }

    public void setId_status_order(int id_status_order) {
        this.id_status_order = id_status_order;
    }

    public String getStatus_order() {
        return status_order;
    }

    public void setStatus_order(String status_order) {
        this.status_order = status_order;
    }

    /**
     * Maps status ids 1 to 6 to icons. An unset status (the int default 0) or any unknown id shows
     * the same icon as id 1.
     */
    public int getDrawableStatusOrder() {
        switch (id_status_order) {
            case 1:
                return R.drawable.order_status_no_validado;
            case 2:
                return R.drawable.order_status_validado;
            case 3:
                return R.drawable.order_status_cancelado;
            case 4:
                return R.drawable.order_status_facturado;
            case 5:
                return R.drawable.order_status_liberado_a_planta;
            case 6:
                return R.drawable.order_status_surtido;
            default:
                return R.drawable.order_status_no_validado;
        }
    }

    /**
     * The local variable shadows the stored field, which stays unchanged. A null list gives 0, and
     * quantities 2 and 3 give 5.
     */
    public int calculateTotalOfArticles() {
        int  totalOfArticles = 0;
        if (orderArticles == null){
            return totalOfArticles;
        }
        for(HistoryOrderArticle article : orderArticles){

            totalOfArticles += article.getQuantity();
        }
        return totalOfArticles;
    }
}
