/*
 * Builds the body of a validation call over a set of order lines: distributor and user identity,
 * week and year, a validation type and the lines themselves, each bound to a JSON key by
 * @SerializedName. Several keys match SendOrderRequest (id_distribuidor, cve_tupper, fi_semanatt,
 * fi_aniott, tip, tupper_table_pedido), so those values can be copied across. Two differ:
 * tipoDisLogin is a string here, and the transaction number goes under idTrans rather than trans.
 * Nothing is validated locally.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ValidateRBRequest {

    @SerializedName("id_distribuidor")
    private String idDistributor;

    /**
     * This is the one field whose Java name repeats its wire key, which is why its accessors are
     * getCve_tupper and setCve_tupper.
     */
    @SerializedName("cve_tupper")
    private String cve_tupper;

    @SerializedName("nombre_user_tupper")
    private String userName;

    @SerializedName("fi_semanatt")
    private int week;

    @SerializedName("fi_aniott")
    private int year;

    /**
     * The validation type is an open int; this class defines no set of allowed values and always
     * sends it, as 0 when unset.
     */
    @SerializedName("tipoValidacion")
    private int type;

    @SerializedName("tip")
    private int tupperTip;

    @SerializedName("tipoDisLogin")
    private String tipoDisLogin;

    /**
     * Uses the same element type and key as SendOrderRequest, so a single list can serve both
     * requests.
     */
    @SerializedName("tupper_table_pedido")
    private List<OrderRequest> orders;

    /**
     * The key is "idTrans" here, not the "trans" used by SendOrderRequest for its transaction
     * number.
     */
    @SerializedName("idTrans")
    private int idTrans;

    public ValidateRBRequest() {
    }

    public String getIdDistributor() {
        return idDistributor;
    }

    public void setIdDistributor(String idDistributor) {
        this.idDistributor = idDistributor;
    }

    public String getCve_tupper() {
        return cve_tupper;
    }

    public void setCve_tupper(String cve_tupper) {
        this.cve_tupper = cve_tupper;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTupperTip() {
        return tupperTip;
    }

    public void setTupperTip(int tupperTip) {
        this.tupperTip = tupperTip;
    }

    public String getTipoDisLogin() {
        return tipoDisLogin;
    }

    public void setTipoDisLogin(String tipoDisLogin) {
        this.tipoDisLogin = tipoDisLogin;
    }

    public List<OrderRequest> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequest> orders) {
        this.orders = orders;
    }

    public int getIdTrans() {
        return idTrans;
    }

    public void setIdTrans(int idTrans) {
        this.idTrans = idTrans;
    }

    @Override
    public String toString() {
        return "ValidateRBRequest{" +
                "idDistributor='" + idDistributor + '\'' +
                ", cve_tupper='" + cve_tupper + '\'' +
                ", userName='" + userName + '\'' +
                ", week=" + week +
                ", year=" + year +
                ", type=" + type +
                ", tupperTip=" + tupperTip +
                ", tipoDisLogin='" + tipoDisLogin + '\'' +
                ", orders=" + orders +
                ", idTrans=" + idTrans +
                '}';
    }
}
