/*
 * Describes an order assignment: the Tupperware code, the order id, the client's name, phone and
 * email, the product with its quantity, campaign and fiscal year, and the experience it belongs
 * to. There is no constructor and no validation, so a new instance starts with null strings and
 * zero numbers. Every value has to be filled through setters before Gson turns the object into
 * JSON under the annotated keys.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class OrderAssignationRequest {

    @SerializedName("cveTupperware")
    private String tupperCode;

    /**
     * The order id is kept as a String named folio, so any text the caller supplies is sent
     * unchanged under "idPedido".
     */
    @SerializedName("idPedido")
    private String folio;

    @SerializedName("nombreCliente")
    private String clientName;

    @SerializedName("telefonoCliente")
    private String clientTelephone;

    @SerializedName("correoCliente")
    private String clientEmail;

    /**
     * An unset quantity is sent as 0 rather than left out, because Gson always writes primitive
     * fields.
     */
    @SerializedName("cantidad")
    private int quantity;

    @SerializedName("campana")
    private int campaign;

    @SerializedName("cveProducto")
    private String productCode;

    /**
     * This key and id_cliente use snake case while the other keys use camel case. The mix is part
     * of the wire format, so each annotation has to keep its exact spelling.
     */
    @SerializedName("id_experiencia")
    private long idExperiencie;

    @SerializedName("id_cliente")
    private long idCustomer;

    @SerializedName("anoFiscal")
    private int year;

    @SerializedName("nombreExperiencia")
    private String nameExperience;

    public String getTupperCode() {
        return tupperCode;
    }

    public void setTupperCode(String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientTelephone() {
        return clientTelephone;
    }

    public void setClientTelephone(String clientTelephone) {
        this.clientTelephone = clientTelephone;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCampaign() {
        return campaign;
    }

    public void setCampaign(int campaign) {
        this.campaign = campaign;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getIdExperiencie() {
        return idExperiencie;
    }

    public void setIdExperiencie(long idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public long getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(long idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getNameExperience() {
        return nameExperience;
    }

    public void setNameExperience(String nameExperience) {
        this.nameExperience = nameExperience;
    }
}
