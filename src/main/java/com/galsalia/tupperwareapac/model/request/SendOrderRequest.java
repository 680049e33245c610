/*
 * Holds the body of an order submission: distributor and user identity, sales week and year, order
 * lines, per-customer assignments and experience entries, all in one object that Gson turns into
 * JSON. Each @SerializedName fixes the wire key, so Java names can change while the annotation
 * strings must stay as they are. The caller fills the fields through setters before serialization,
 * and nothing here checks that they are present or consistent. Primitive fields can't be null, so
 * under Gson every int, long and boolean is always written, as 0 or false when never set.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Experiencie;

import java.util.List;

@SuppressWarnings("unused")
public class SendOrderRequest {

    @SerializedName("id_distribuidor")
    private String distributorId;

    @SerializedName("cve_tupper")
    private String tupperCode;

    /**
     * An int rather than a boolean, so it goes out as a JSON number; the setter accepts any int
     * without a range check.
     */
    @SerializedName("es_promotora")
    private int isPromoter;

    @SerializedName("nombre_user_tupper")
    private String tupperUserName;

    /**
     * Week and year are sent as two separate numbers; nothing here checks that the week fits the
     * year.
     */
    @SerializedName("fi_semanatt")
    private int week;

    @SerializedName("fi_aniott")
    private int year;

    @SerializedName("tip")
    private int tupperTip;

    /**
     * Sent as a JSON number; ValidateRBRequest carries the same key as a string, so a value moved
     * between the two needs converting.
     */
    @SerializedName("tipoDisLogin")
    private int loginType;

    @SerializedName("folio_tnet")
    private int tnetFolio;

    @SerializedName("origen")
    private int platform;

    /**
     * Written as true or false, and false when setEndOrder is never called.
     */
    @SerializedName("finalizaPedido")
    private boolean endOrder;

    /**
     * Each OrderRequest is serialized through its own field mapping; a null list is left out of
     * the JSON under Gson's default settings rather than sent as null.
     */
    @SerializedName("tupper_table_pedido")
    private List<OrderRequest> orders;

    /**
     * A long, unlike the int fields around it, so it can hold ids beyond the int range;
     * OrderSaveResponse returns its id as a long too.
     */
    @SerializedName("id_pedido")
    private long orderId;

    @SerializedName("folio")
    private String folio;

    /**
     * ActualOrderResponse returns a list of this same element type under a different key, so a
     * loaded list can be passed to this setter unchanged.
     */
    @SerializedName("asignaciones")
    private List<OrderAssignationRequest> orderAssignationRequests;

    /**
     * The Java name keeps the underscore, which is why the accessors are getId_unidad and
     * setId_unidad.
     */
    @SerializedName("id_unidad")
    private int id_unidad;

    /**
     * The wire key is "trans", whereas the response classes read their transaction number from
     * "tran".
     */
    @SerializedName("trans")
    private int idTrans;

    /**
     * GetExperienceResponse returns the same Experiencie type, so fetched entries can be sent back
     * unchanged.
     */
    @SerializedName("lista_experiencias")
    private List<Experiencie> experienceList;

    /**
     * Supplied by the caller; this class does not read the installed version itself, unlike
     * VersionValidateRequest.
     */
    @SerializedName("version_app")
    private String appversion;

    public SendOrderRequest() {
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public void setTupperCode(String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public int getIsPromoter() {
        return isPromoter;
    }

    public void setIsPromoter(int isPromoter) {
        this.isPromoter = isPromoter;
    }

    public String getTupperUserName() {
        return tupperUserName;
    }

    public void setTupperUserName(String tupperUserName) {
        this.tupperUserName = tupperUserName;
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

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getTnetFolio() {
        return tnetFolio;
    }

    public void setTnetFolio(int tnetFolio) {
        this.tnetFolio = tnetFolio;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isEndOrder() {
        return endOrder;
    }

    public void setEndOrder(boolean endOrder) {
        this.endOrder = endOrder;
    }

    public List<OrderRequest> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequest> orders) {
        this.orders = orders;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public List<OrderAssignationRequest> getOrderAssignationRequests() {
        return orderAssignationRequests;
    }

    public void setOrderAssignationRequests(List<OrderAssignationRequest> orderAssignationRequests) {
        this.orderAssignationRequests = orderAssignationRequests;
    }

    public int getIdTrans() {
        return idTrans;
    }

    public void setIdTrans(int idTrans) {
        this.idTrans = idTrans;
    }

    public List<Experiencie> getExperienceList() {
        return experienceList;
    }

    public void setExperienceList(List<Experiencie> experienceList) {
        this.experienceList = experienceList;
    }

    public int getId_unidad() {
        return id_unidad;
    }

    public void setId_unidad(int id_unidad) {
        this.id_unidad = id_unidad;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    @Override
    public String toString() {
        // Renders every field, with nested lists printed through their elements' toString, so the
        // output grows with the number of order lines.
        return "SendOrderRequest{" +
                "distributorId='" + distributorId + '\'' +
                ", tupperCode='" + tupperCode + '\'' +
                ", isPromoter=" + isPromoter +
                ", tupperUserName='" + tupperUserName + '\'' +
                ", week=" + week +
                ", year=" + year +
                ", tupperTip=" + tupperTip +
                ", loginType=" + loginType +
                ", tnetFolio=" + tnetFolio +
                ", platform=" + platform +
                ", endOrder=" + endOrder +
                ", orders=" + orders +
                ", orderAssignationRequests=" + orderAssignationRequests +
                ", orderId=" + orderId +
                ", folio='" + folio + '\'' +
                ", id_unidad=" + id_unidad +
                ", idTrans=" + idTrans +
                ", experienceList=" + experienceList +
                ", appversion='" + appversion + '\'' +
                '}';
    }
}
