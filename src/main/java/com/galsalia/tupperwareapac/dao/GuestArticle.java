/*
 * Maps one catalogue article between JSON and the guestArticle table. Gson fills each field from
 * its SerializedName key, or from the field name where none is given, and ORMLite stores every
 * DatabaseField as a column. Most members are plain getters and setters. The one with behaviour is
 * getPrecioCi, which asks FlavorUtil which build flavour is running and returns either precioCi or
 * precioRetail. Some prices are doubles and others are Strings kept as received, so callers should
 * read a price through its getter rather than assume which field backs it.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

/**
 * The articulos_experiencia object
 **/
@DatabaseTable(tableName = "guestArticle")
public class GuestArticle{

    /**
     * Generated on insert. Unlike Experiencie, allowGeneratedIdInsert is not set here, so ORMLite
     * does not insert an id that was set beforehand. The field has no SerializedName, so Gson
     * would match only a JSON key named _id.
     */
    @DatabaseField(generatedId = true)
    public long _id;
    /**
     * Has no SerializedName, so Gson fills it only from a key named user. If that key is absent,
     * the field stays null until setUser is called.
     */
    @DatabaseField
    private String user;
    @DatabaseField
    @SerializedName("year")
    private int year;
    @DatabaseField
    @SerializedName("bonif_ci")
    private String bonifCi;
    @DatabaseField
    @SerializedName("clave")
    private String code;
    @DatabaseField
    @SerializedName("comisionable")
    private String comisionable;
    @DatabaseField
    @SerializedName("consecutivo")
    private String consecutivo;
    @DatabaseField
    @SerializedName("cve_fabrica")
    private String cveFabrica;
    @DatabaseField
    @SerializedName("cve_linea")
    private String cveLinea;
    @DatabaseField
    @SerializedName("envio_excep")
    private String envioExcep;
    @DatabaseField
    @SerializedName("fec_precio")
    private String fecPrecio;
    @DatabaseField
    @SerializedName("gravado")
    private String gravado;
    @DatabaseField
    @SerializedName("id_linea")
    private int idLinea;
    @DatabaseField
    @SerializedName("id_producto")
    private int idProducto;
    @DatabaseField
    @SerializedName("nombre")
    private String name;
    @DatabaseField
    @SerializedName("prec_excep")
    private String precExcep;
    /**
     * Holds the raw value from precio_ci. getPrecioCi returns it only in the Indian flavour, while
     * toString always shows this field itself.
     */
    @DatabaseField
    @SerializedName("precio_ci")
    private double precioCi;
    @DatabaseField
    @SerializedName("precio_dist")
    private String precioDist;
    /**
     * Read from precio_retail. Besides its own getter, getPrecioCi returns this value in every
     * flavour except the Indian one.
     */
    @DatabaseField
    @SerializedName("precio_retail")
    private double precioRetail;
    @DatabaseField
    @SerializedName("present")
    private String present;
    @DatabaseField
    @SerializedName("semana")
    private String semana;
    @DatabaseField
    @SerializedName("status")
    private String estatus;
    @DatabaseField
    @SerializedName("tipo_prod")
    private String tipoProd;
    @DatabaseField
    @SerializedName("unid_pres")
    private String unidPres;
    @DatabaseField
    @SerializedName("fc_link")
    private String fcLink;
    @DatabaseField
    @SerializedName("fc_link_chica")
    private String fcLinkChica;
    /**
     * Read from paginaInicial. Like paginaFinal, it stays 0 when the JSON omits its key, because
     * an int field cannot be null.
     */
    @DatabaseField
    @SerializedName("paginaInicial")
    private int paginaInicial;
    @DatabaseField
    @SerializedName("paginaFinal")
    private int paginaFinal;
    @DatabaseField
    @SerializedName("description")
    private String description;
    @DatabaseField
    @SerializedName("videoUrl")
    private String videoUrl;
    /**
     * This field and the later DatabaseFields that have no SerializedName (priceLimitedOffer,
     * priceSpear, combo1Detail, comboPaymentInstrument, consultantPrice and itemCode) are matched
     * by Gson on their exact field names. A JSON key must use that spelling, such as priceSpear,
     * to fill them; otherwise the doubles stay 0.0 and the Strings stay null.
     */
    @DatabaseField
    private String paymentInstrument;
    /**
     * Gson reads this from the key spelled minnorPrice, not from minorPrice. Changing either
     * spelling on its own stops the value from being parsed and leaves it at 0.0.
     */
    @DatabaseField
    @SerializedName("minnorPrice")
    private double minorPrice;
    @DatabaseField
    private double priceLimitedOffer;
    @DatabaseField
    private double priceSpear;
    @DatabaseField
    private String combo1Detail;
    @DatabaseField
    private String comboPaymentInstrument;
    @DatabaseField
    private double consultantPrice;
    @DatabaseField
    private String itemCode;
    /**
     * The column defaults to 0 for rows inserted without a value, and Gson leaves the field at 0
     * when tipoFolleto is absent. Either way, an unset brochure type reads as 0.
     */
    @DatabaseField(defaultValue = "0")
    @SerializedName("tipoFolleto")
    private int typeBrochure;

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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getBonifCi() {
        return bonifCi;
    }

    public void setBonifCi(String bonifCi) {
        this.bonifCi = bonifCi;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComisionable() {
        return comisionable;
    }

    public void setComisionable(String comisionable) {
        this.comisionable = comisionable;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public String getCveFabrica() {
        return cveFabrica;
    }

    public void setCveFabrica(String cveFabrica) {
        this.cveFabrica = cveFabrica;
    }

    public String getCveLinea() {
        return cveLinea;
    }

    public void setCveLinea(String cveLinea) {
        this.cveLinea = cveLinea;
    }

    public String getEnvioExcep() {
        return envioExcep;
    }

    public void setEnvioExcep(String envioExcep) {
        this.envioExcep = envioExcep;
    }

    public String getFecPrecio() {
        return fecPrecio;
    }

    public void setFecPrecio(String fecPrecio) {
        this.fecPrecio = fecPrecio;
    }

    public String getGravado() {
        return gravado;
    }

    public void setGravado(String gravado) {
        this.gravado = gravado;
    }

    public int getIdLinea() {
        return idLinea;
    }

    public void setIdLinea(int idLinea) {
        this.idLinea = idLinea;
    }

    public int getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(int idProducto) {
        this.idProducto = idProducto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrecExcep() {
        return precExcep;
    }

    public void setPrecExcep(String precExcep) {
        this.precExcep = precExcep;
    }

    /**
     * Chooses the price on each call, not at parse time. With precioCi 120.0 and precioRetail
     * 99.5, it returns 120.0 when FlavorUtil.isIndianFlavor() is true and 99.5 otherwise. In other
     * flavours, the stored precioCi reaches callers only through toString.
     */
    public double getPrecioCi() {
        return FlavorUtil.isIndianFlavor() ? precioCi : precioRetail;
    }

    /**
     * Writes only the precioCi field. Outside the Indian flavour, calling setPrecioCi(50.0) leaves
     * the result of getPrecioCi unchanged, because that getter still returns precioRetail.
     */
    public void setPrecioCi(double precioCi) {
        this.precioCi = precioCi;
    }

    public String getPrecioDist() {
        return precioDist;
    }

    public void setPrecioDist(String precioDist) {
        this.precioDist = precioDist;
    }

    /**
     * Returns precioRetail in every flavour, so outside the Indian flavour it gives the same value
     * as getPrecioCi.
     */
    public double getPrecioRetail() {
        return precioRetail;
    }

    public void setPrecioRetail(double precioRetail) {
        this.precioRetail = precioRetail;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getSemana() {
        return semana;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getTipoProd() {
        return tipoProd;
    }

    public void setTipoProd(String tipoProd) {
        this.tipoProd = tipoProd;
    }

    public String getUnidPres() {
        return unidPres;
    }

    public void setUnidPres(String unidPres) {
        this.unidPres = unidPres;
    }

    public String getFcLink() {
        return fcLink;
    }

    public void setFcLink(String fcLink) {
        this.fcLink = fcLink;
    }

    public String getFcLinkChica() {
        return fcLinkChica;
    }

    public void setFcLinkChica(String fcLinkChica) {
        this.fcLinkChica = fcLinkChica;
    }

    public int getPaginaInicial() {
        return paginaInicial;
    }

    public int getPaginaFinal() {
        return paginaFinal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public double getMinorPrice() {
        return minorPrice;
    }

    public double getPriceLimitedOffer() {
        return priceLimitedOffer;
    }

    public double getPriceSpear() {
        return priceSpear;
    }

    public String getCombo1Detail() {
        return combo1Detail;
    }

    public String getComboPaymentInstrument() {
        return comboPaymentInstrument;
    }

    public double getConsultantPrice() {
        return consultantPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setPaginaInicial(int paginaInicial) {
        this.paginaInicial = paginaInicial;
    }

    public void setPaginaFinal(int paginaFinal) {
        this.paginaFinal = paginaFinal;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public void setMinorPrice(double minorPrice) {
        this.minorPrice = minorPrice;
    }

    public void setPriceLimitedOffer(double priceLimitedOffer) {
        this.priceLimitedOffer = priceLimitedOffer;
    }

    public void setPriceSpear(double priceSpear) {
        this.priceSpear = priceSpear;
    }

    public void setCombo1Detail(String combo1Detail) {
        this.combo1Detail = combo1Detail;
    }

    public void setComboPaymentInstrument(String comboPaymentInstrument) {
        this.comboPaymentInstrument = comboPaymentInstrument;
    }

    public void setConsultantPrice(double consultantPrice) {
        this.consultantPrice = consultantPrice;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getTypeBrochure() {
        return typeBrochure;
    }

    public void setTypeBrochure(int typeBrochure) {
        this.typeBrochure = typeBrochure;
    }

    @Override
    public String toString() {
        // Prints the stored precioCi field rather than the flavour-chosen result of getPrecioCi,
        // so outside the Indian flavour the precioCi shown can differ from the price the getter
        // returns. A null String prints in quotes as the text null.
        return "GuestArticle{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", year=" + year +
                ", bonifCi='" + bonifCi + '\'' +
                ", code='" + code + '\'' +
                ", comisionable='" + comisionable + '\'' +
                ", consecutivo='" + consecutivo + '\'' +
                ", cveFabrica='" + cveFabrica + '\'' +
                ", cveLinea='" + cveLinea + '\'' +
                ", envioExcep='" + envioExcep + '\'' +
                ", fecPrecio='" + fecPrecio + '\'' +
                ", gravado='" + gravado + '\'' +
                ", idLinea=" + idLinea +
                ", idProducto=" + idProducto +
                ", name='" + name + '\'' +
                ", precExcep='" + precExcep + '\'' +
                ", precioCi=" + precioCi +
                ", precioDist='" + precioDist + '\'' +
                ", precioRetail=" + precioRetail +
                ", present='" + present + '\'' +
                ", semana='" + semana + '\'' +
                ", estatus='" + estatus + '\'' +
                ", tipoProd='" + tipoProd + '\'' +
                ", unidPres='" + unidPres + '\'' +
                ", fcLink='" + fcLink + '\'' +
                ", fcLinkChica='" + fcLinkChica + '\'' +
                ", paginaInicial=" + paginaInicial +
                ", paginaFinal=" + paginaFinal +
                ", description='" + description + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", paymentInstrument='" + paymentInstrument + '\'' +
                ", minorPrice=" + minorPrice +
                ", priceLimitedOffer=" + priceLimitedOffer +
                ", priceSpear=" + priceSpear +
                ", combo1Detail='" + combo1Detail + '\'' +
                ", comboPaymentInstrument='" + comboPaymentInstrument + '\'' +
                ", consultantPrice=" + consultantPrice +
                ", itemCode='" + itemCode + '\'' +
                ", typeBrochure=" + typeBrochure +
                '}';
    }
}
