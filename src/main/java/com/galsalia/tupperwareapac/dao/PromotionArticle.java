/*
 * Holds one promotional product for a user, stored by ORMLite in the promotionArticle table and
 * filled from JSON by Gson through the @SerializedName keys. setFromProdutPromotion copies the
 * catalog fields of a PromotionProduct, plus the consultant id, into this object and turns the
 * year and line id from strings into ints. toArticle goes the other way: it copies most of the
 * same fields into a new Article and turns the year back into a string. Only combo lacks
 * @DatabaseField, so a combo list never reaches the table. toString prints all fields, combo
 * included.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.model.PromotionProduct;

import java.util.List;

@DatabaseTable(tableName = "promotionArticle")
public class PromotionArticle {

    /**
     * generatedId lets the database assign this key when the row is created. A new object keeps 0
     * until then, and setFromProdutPromotion leaves it as it is.
     */
    @DatabaseField(generatedId = true)
    public long _id;

    /**
     * No JSON key is given for user; setFromProdutPromotion fills it with the consultant id, so
     * each row is tied to the consultant it was built for.
     */
    @DatabaseField
    private String user;

    /**
     * Stored as an int here but handled as a string elsewhere: setFromProdutPromotion parses it
     * and toArticle turns it back into text.
     */
    @DatabaseField
    @SerializedName("anio")
    private int anio;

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

    /**
     * Also held as an int; setFromProdutPromotion parses it from the string that PromotionProduct
     * returns.
     */
    @DatabaseField
    @SerializedName("id_linea")
    private int idLinea;

    @DatabaseField
    @SerializedName("id_producto")
    private String idProducto;

    @DatabaseField
    @SerializedName("nombre")
    private String name;

    @DatabaseField
    @SerializedName("prec_excep")
    private String precExcep;

    /**
     * The three JSON prices are doubles and pass unchanged through both setFromProdutPromotion and
     * toArticle.
     */
    @DatabaseField
    @SerializedName("precio_ci")
    private double precioCi;

    @DatabaseField
    @SerializedName("precio_dist")
    private double precioDist;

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
     * The first and last page are read from JSON and copied by toArticle, but
     * setFromProdutPromotion never sets them, so a row built only from a PromotionProduct keeps 0
     * for both.
     */
    @DatabaseField
    @SerializedName("paginaInicial")
    private int paginaInicial;

    @DatabaseField
    @SerializedName("paginaFinal")
    private int paginaFinal;

    private List<Article> combo;

    /**
     * Stored as a plain string column, which keeps combo detail in the table even though the combo
     * list itself is not stored.
     */
    @DatabaseField
    private String combo1Detail;

    @DatabaseField
    private double consultantPrice;

    @DatabaseField
    @SerializedName("description")
    private String description;

    /**
     * Held as an int rather than a boolean, so the value is stored and returned exactly as given.
     */
    @DatabaseField
    private int isCombo;

    @DatabaseField
    private String itemCode;

    @DatabaseField
    private String itemPrototype;

    @DatabaseField
    private double specialPrice;

    @DatabaseField
    private String videoUrl;

    @DatabaseField
    private String paymentInstrument;

    @DatabaseField
    private String ruleCode;

    /**
     * The JSON key is "minnorPrice", spelled that way, so a payload that uses any other spelling
     * leaves this field at 0.0.
     */
    @DatabaseField
    @SerializedName("minnorPrice")
    private double minorPrice;

    @DatabaseField
    private double priceLimitedOffer;

    @DatabaseField
    private double priceSpear;

    public void set_id(long _id) {
        this._id = _id;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setAnio(int anio) {
        this.anio = anio;
    }

    public void setBonifCi(String bonifCi) {
        this.bonifCi = bonifCi;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComisionable(String comisionable) {
        this.comisionable = comisionable;
    }

    public void setConsecutivo(String consecutivo) {
        this.consecutivo = consecutivo;
    }

    public void setCveFabrica(String cveFabrica) {
        this.cveFabrica = cveFabrica;
    }

    public void setCveLinea(String cveLinea) {
        this.cveLinea = cveLinea;
    }

    public void setEnvioExcep(String envioExcep) {
        this.envioExcep = envioExcep;
    }

    public void setFecPrecio(String fecPrecio) {
        this.fecPrecio = fecPrecio;
    }

    public void setGravado(String gravado) {
        this.gravado = gravado;
    }

    public void setIdLinea(int idLinea) {
        this.idLinea = idLinea;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecExcep(String precExcep) {
        this.precExcep = precExcep;
    }

    public void setPrecioCi(double precioCi) {
        this.precioCi = precioCi;
    }

    public void setPrecioDist(double precioDist) {
        this.precioDist = precioDist;
    }

    public void setPrecioRetail(double precioRetail) {
        this.precioRetail = precioRetail;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setTipoProd(String tipoProd) {
        this.tipoProd = tipoProd;
    }

    public void setUnidPres(String unidPres) {
        this.unidPres = unidPres;
    }

    public void setFcLink(String fcLink) {
        this.fcLink = fcLink;
    }

    public void setFcLinkChica(String fcLinkChica) {
        this.fcLinkChica = fcLinkChica;
    }

    public void setPaginaInicial(int paginaInicial) {
        this.paginaInicial = paginaInicial;
    }

    public void setPaginaFinal(int paginaFinal) {
        this.paginaFinal = paginaFinal;
    }

    /**
     * Keeps the list reference it is given, so later changes made through the caller's list show
     * up here too.
     */
    public void setCombo(List<Article> combo) {
        this.combo = combo;
    }

    public void setCombo1Detail(String combo1Detail) {
        this.combo1Detail = combo1Detail;
    }

    public void setConsultantPrice(double consultantPrice) {
        this.consultantPrice = consultantPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPrototype(String itemPrototype) {
        this.itemPrototype = itemPrototype;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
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

    public long get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public int getAnio() {
        return anio;
    }

    public String getBonifCi() {
        return bonifCi;
    }

    public String getCode() {
        return code;
    }

    public String getComisionable() {
        return comisionable;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public String getCveFabrica() {
        return cveFabrica;
    }

    public String getCveLinea() {
        return cveLinea;
    }

    public String getEnvioExcep() {
        return envioExcep;
    }

    public String getFecPrecio() {
        return fecPrecio;
    }

    public String getGravado() {
        return gravado;
    }

    public int getIdLinea() {
        return idLinea;
    }

    public String getIdProducto() {
        return idProducto;
    }

    public String getName() {
        return name;
    }

    public String getPrecExcep() {
        return precExcep;
    }

    public double getPrecioCi() {
        return precioCi;
    }

    public double getPrecioDist() {
        return precioDist;
    }

    public double getPrecioRetail() {
        return precioRetail;
    }

    public String getPresent() {
        return present;
    }

    public String getSemana() {
        return semana;
    }

    public String getEstatus() {
        return estatus;
    }

    public String getTipoProd() {
        return tipoProd;
    }

    public String getUnidPres() {
        return unidPres;
    }

    public String getFcLink() {
        return fcLink;
    }

    public String getFcLinkChica() {
        return fcLinkChica;
    }

    public int getPaginaInicial() {
        return paginaInicial;
    }

    public int getPaginaFinal() {
        return paginaFinal;
    }

    public List<Article> getCombo() {
        return combo;
    }

    public String getCombo1Detail() {
        return combo1Detail;
    }

    public double getConsultantPrice() {
        return consultantPrice;
    }

    public String getDescription() {
        return description;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemPrototype() {
        return itemPrototype;
    }

    public double getSpecialPrice() {
        return specialPrice;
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

    public String getRuleCode() {
        return ruleCode;
    }

    /**
     * Overwrites the catalog fields with values from join and sets user to idConsultant. The page
     * numbers, combo data, consultantPrice, special and offer prices, itemCode, videoUrl,
     * paymentInstrument and ruleCode are left as they were.
     */
    public void setFromProdutPromotion(PromotionProduct join, String idConsultant) {


        setCode(join.getClave());
        // Integer.parseInt throws NumberFormatException when the year text is null or not a whole
        // number; for example "2019" gives 2019. The setters before this line have already run by
        // then, so a failure leaves the object half updated.
        setAnio(Integer.parseInt(join.getAnio()));
        setUser(idConsultant);
        // String.valueOf turns whatever PromotionProduct returns for bonif_ci into its text form
        // before it is stored in the string field.
        setBonifCi(String.valueOf(join.getBonif_ci()));
        setCveFabrica(join.getCve_fabrica());
        setCveLinea(join.getCve_linea());
        // Both description and name are filled from join.getName(), so after this method they hold
        // the same text.
        setDescription(join.getName());
        setConsecutivo(join.getConsecutivo());
        setComisionable(join.getComisionable());
        setFcLink(join.getFc_link());
        setFcLinkChica(join.getFc_link_chica());
        setFecPrecio(join.getFec_precio());
        setGravado(join.getGravado());
        setCveLinea(join.getCve_linea());
        setName(join.getName());
        setSemana(join.getSemana());
        setPrecioCi(join.getPrecio_ci());
        setPrecExcep(join.getPrec_excep());
        setPrecioDist(join.getPrecio_dist());
        setPrecioRetail(join.getPrecio_retail());
        setPresent(join.getPresent());
        setUnidPres(join.getUnid_pres());
        setIdProducto(join.getId_producto());
        setTipoProd(join.getTipo_prod());
        setEnvioExcep(join.getEnvio_excep());
        // The same NumberFormatException rule applies here: a non-numeric line id stops the copy
        // before setEstatus runs, so estatus keeps its old value.
        setIdLinea(Integer.parseInt(join.getId_linea()));
        setEstatus(join.getStatus());

    }

    /**
     * Builds a new Article on every call, so changes made to the result do not flow back into this
     * object. It copies the identity, code, price and page fields. Description, combo,
     * consultantPrice, specialPrice, minorPrice, the offer prices and ruleCode are not passed on.
     */
    public Article toArticle(){
        Article articulo = new Article();
        articulo.setUser(this.getUser());
        // String.valueOf turns the int year back into text, so 2019 becomes "2019", and an unset
        // year becomes "0".
        articulo.setAnio(String.valueOf(this.getAnio()));
        articulo.setBonifCi(this.getBonifCi());
        articulo.setCode(this.getCode());
        articulo.setComisionable(this.getComisionable());
        articulo.setConsecutivo(this.getConsecutivo());
        articulo.setCveFabrica(this.getCveFabrica());
        articulo.setCveLinea(this.getCveLinea());
        articulo.setPrecExcep(this.getPrecExcep());
        articulo.setEnvioExcep(this.getEnvioExcep());
        articulo.setFecPrecio(this.getFecPrecio());
        articulo.setGravado(this.getGravado());
        articulo.setIdLinea(this.getIdLinea());
        articulo.setIdProducto(this.getIdProducto());
        articulo.setName(this.getName());
        articulo.setPrecExcep(this.getPrecExcep());
        articulo.setPrecioCi(this.getPrecioCi());
        articulo.setPrecioDist(this.getPrecioDist());
        articulo.setPrecioRetail(this.getPrecioRetail());
        articulo.setPresent(this.getPresent());
        articulo.setSemana(this.getSemana());
        articulo.setEstatus(this.getEstatus());
        articulo.setTipoProd(this.getTipoProd());
        articulo.setUnidPres(this.getUnidPres());
        articulo.setFcLink(this.getFcLink());
        articulo.setFcLinkChica(this.getFcLinkChica());
        articulo.setPaginaInicial(this.getPaginaInicial());
        articulo.setPaginaFinal(this.getPaginaFinal());
        articulo.setName(this.getName());

        return articulo;
    }

    @Override
    public String toString() {
        return "PromotionArticle{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", anio=" + anio +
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
                ", idProducto='" + idProducto + '\'' +
                ", name='" + name + '\'' +
                ", precExcep='" + precExcep + '\'' +
                ", precioCi=" + precioCi +
                ", precioDist=" + precioDist +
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
                ", combo=" + combo +
                ", combo1Detail='" + combo1Detail + '\'' +
                ", consultantPrice=" + consultantPrice +
                ", description='" + description + '\'' +
                ", isCombo=" + isCombo +
                ", itemCode='" + itemCode + '\'' +
                ", itemPrototype='" + itemPrototype + '\'' +
                ", specialPrice=" + specialPrice +
                ", videoUrl='" + videoUrl + '\'' +
                ", paymentInstrument='" + paymentInstrument + '\'' +
                ", ruleCode='" + ruleCode + '\'' +
                ", minorPrice=" + minorPrice +
                ", priceLimitedOffer=" + priceLimitedOffer +
                ", priceSpear=" + priceSpear +
                '}';
    }
}
