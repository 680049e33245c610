/*
 * Describes one catalog article that travels three ways: Gson fills it from JSON through the
 * @SerializedName keys, ORMLite stores it as a row of the "article" table through the
 * @DatabaseField columns, and Android moves it between components as a Parcelable. Most accessors
 * return the stored field unchanged. Three methods derive values instead: getGravado overrides the
 * stored value for one code, getPrecioCi switches between two price fields depending on
 * FlavorUtil, and isArticleValidForAchievementPrice tests paymentInstrument against the four class
 * constants. The Parcel constructor and writeToParcel must keep exactly the same field order,
 * because a parcel carries values by position and not by name.
 */
package com.galsalia.tupperwareapac.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

@DatabaseTable(tableName = "article")
public class Article implements Parcelable {

	/**
	 * These four single-letter values are the only paymentInstrument values that
	 * isArticleValidForAchievementPrice accepts. The comparison uses String.equals, so it is
	 * case-sensitive: "q" does not match.
	 */
	public final static String PAYMENT_INSTRUMENT_VALID_Q = "Q";
	public final static String PAYMENT_INSTRUMENT_VALID_U = "U";
	public final static String PAYMENT_INSTRUMENT_VALID_X = "X";
	public final static String PAYMENT_INSTRUMENT_VALID_S = "S";

	/**
	 * ORMLite assigns this id when the row is created. The long constructor, set_id and the Parcel
	 * constructor can also set it directly. It is the first value in the parcel layout.
	 */
	@DatabaseField(generatedId = true)
	public long _id;
	@DatabaseField
	private String user;
	/**
	 * Gson matches JSON keys to these names, not to the Java field names. Several keys differ from
	 * their fields, for example "clave" fills code, "nombre" fills name and "status" fills
	 * estatus, so a search by JSON key must use the annotation value.
	 */
	@SerializedName("anio")
	@DatabaseField
	private String anio;
	@SerializedName("bonif_ci")
	@DatabaseField
	private String bonifCi;
	@SerializedName("clave")
	@DatabaseField
	private String code;
	@SerializedName("comisionable")
	@DatabaseField
	private String comisionable;
	@SerializedName("consecutivo")
	@DatabaseField
	private String consecutivo;
	@SerializedName("cve_fabrica")
	@DatabaseField
	private String cveFabrica;
	@SerializedName("cve_linea")
	@DatabaseField
	private String cveLinea;
	@SerializedName("envio_excep")
	@DatabaseField
	private String envioExcep;
	@SerializedName("fec_precio")
	@DatabaseField
	private String fecPrecio;
	@SerializedName("gravado")
	@DatabaseField
	private String gravado;
	@SerializedName("id_linea")
	@DatabaseField
	private int idLinea;
	@SerializedName("id_producto")
	@DatabaseField
	private String idProducto;
	@SerializedName("nombre")
	@DatabaseField
	private String name;
	@SerializedName("prec_excep")
	@DatabaseField
	private String precExcep;
	@SerializedName("precio_ci")
	@DatabaseField
	private double precioCi;
	@SerializedName("precio_dist")
	@DatabaseField
	private double precioDist;
	@SerializedName("precio_retail")
	@DatabaseField
	private double precioRetail;
	@SerializedName("present")
	@DatabaseField
	private String present;
	@SerializedName("semana")
	@DatabaseField
	private String semana;
	@SerializedName("status")
	@DatabaseField
	private String estatus;
	@SerializedName("tipo_prod")
	@DatabaseField
	private String tipoProd;
	@SerializedName("unid_pres")
	@DatabaseField
	private String unidPres;
	@SerializedName("fc_link")
	@DatabaseField
	private String fcLink;
	@SerializedName("fc_link_chica")
	@DatabaseField
	private String fcLinkChica;
	@SerializedName("paginaInicial")
	@DatabaseField
	private int paginaInicial;
	@SerializedName("paginaFinal")
	@DatabaseField
	private int paginaFinal;

	@DatabaseField
	private String combo1Detail;
	@DatabaseField
	private String comboPaymentInstrument;
	@DatabaseField
	private double consultantPrice;
	@SerializedName("description")
	@DatabaseField
	private String description;
	@DatabaseField
	private int isCombo;
	@DatabaseField
	private String itemCode;
	@DatabaseField
	private String itemPrototype;
	@DatabaseField
	private String specialPrice;
	@DatabaseField
	private String videoUrl;
	@DatabaseField
	private String paymentInstrument;
	@DatabaseField
	private String ruleCode;
	/**
	 * Gson fills minorPrice from the key exactly as written here. The incoming JSON must use this
	 * spelling letter for letter, or the field keeps its default of 0.0.
	 */
	@SerializedName("minnorPrice")
	@DatabaseField
	private double minorPrice;
	@DatabaseField
	private double priceLimitedOffer;
	@DatabaseField
	private double priceSpear;

	@SerializedName("idDistribuidor")
	@DatabaseField
	private int idDistributor;

	@SerializedName("sustituido")
	@DatabaseField
	private int sustituido;

	/**
	 * The table schema gives this column a default of "0". Like every other field, it is also
	 * carried through the parcel and printed by toString.
	 */
	@SerializedName("tipoFolleto")
	@DatabaseField(defaultValue = "0")
	private int typeBrochure;

	@SerializedName("tipo_grupo")
	@DatabaseField
	private String groupType;

	public Article() {
	}

	/**
	 * Assigns every field except groupType, which stays null after this constructor. A caller
	 * needing groupType must call setGroupType, or else obtain the object from Gson, the database
	 * or a parcel.
	 */
	public Article(long _id, String user, String anio, String bonifCi, String code, String comisionable, String consecutivo, String cveFabrica, String cveLinea, String envioExcep, String fecPrecio, String gravado, int idLinea, String idProducto, String name, String precExcep, double precioCi, double precioDist, double precioRetail, String present, String semana, String estatus, String tipoProd, String unidPres, String fcLink, String fcLinkChica, int paginaInicial, int paginaFinal, String combo1Detail, String comboPaymentInstrument, double consultantPrice, String description, int isCombo, String itemCode, String itemPrototype, String specialPrice, String videoUrl, String paymentInstrument, String ruleCode, double minorPrice, double priceLimitedOffer, double priceSpear, int idDistributor, int sustituido, int typeBrochure) {
		this._id = _id;
		this.user = user;
		this.anio = anio;
		this.bonifCi = bonifCi;
		this.code = code;
		this.comisionable = comisionable;
		this.consecutivo = consecutivo;
		this.cveFabrica = cveFabrica;
		this.cveLinea = cveLinea;
		this.envioExcep = envioExcep;
		this.fecPrecio = fecPrecio;
		this.gravado = gravado;
		this.idLinea = idLinea;
		this.idProducto = idProducto;
		this.name = name;
		this.precExcep = precExcep;
		this.precioCi = precioCi;
		this.precioDist = precioDist;
		this.precioRetail = precioRetail;
		this.present = present;
		this.semana = semana;
		this.estatus = estatus;
		this.tipoProd = tipoProd;
		this.unidPres = unidPres;
		this.fcLink = fcLink;
		this.fcLinkChica = fcLinkChica;
		this.paginaInicial = paginaInicial;
		this.paginaFinal = paginaFinal;
		this.combo1Detail = combo1Detail;
		this.comboPaymentInstrument = comboPaymentInstrument;
		this.consultantPrice = consultantPrice;
		this.description = description;
		this.isCombo = isCombo;
		this.itemCode = itemCode;
		this.itemPrototype = itemPrototype;
		this.specialPrice = specialPrice;
		this.videoUrl = videoUrl;
		this.paymentInstrument = paymentInstrument;
		this.ruleCode = ruleCode;
		this.minorPrice = minorPrice;
		this.priceLimitedOffer = priceLimitedOffer;
		this.priceSpear = priceSpear;
		this.idDistributor = idDistributor;
		this.sustituido = sustituido;
		this.typeBrochure = typeBrochure;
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

	public String getAnio() {
		return anio;
	}

	public void setAnio(String anio) {
		this.anio = anio;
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

	/**
	 * Returns "0" for the single code matched here, whatever gravado holds; every other code gets
	 * the stored value. The match ignores case, so code "g237a" also returns "0". toString and
	 * writeToParcel read the raw field, so they still show the stored gravado for that code.
	 */
	public String getGravado() {
		if (code.equalsIgnoreCase("G237A")) {
			return "0";
		}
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

	public String getIdProducto() {
		return idProducto;
	}

	public void setIdProducto(String idProducto) {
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
	 * Returns precioCi only when FlavorUtil.isIndianFlavor() or FlavorUtil.isMexicoFlavor() is
	 * true, and otherwise returns precioRetail. For example, with precioCi 120.0 and precioRetail
	 * 150.0, the first case gives 120.0 and the second gives 150.0. In the second case setPrecioCi
	 * does not change what this getter returns, and only getPrecioRetail and the parcel expose the
	 * stored precioCi.
	 */
	public double getPrecioCi() {
		return FlavorUtil.isIndianFlavor() || FlavorUtil.isMexicoFlavor() ? precioCi : precioRetail;
	}

	public void setPrecioCi(double precioCi) {
		this.precioCi = precioCi;
	}

	public double getPrecioDist() {
		return precioDist;
	}

	public void setPrecioDist(double precioDist) {
		this.precioDist = precioDist;
	}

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

	public void setPaginaFinal(int paginaFinal) {
		this.paginaFinal = paginaFinal;
	}

	public void setPaginaInicial(int paginaInicial) {
		this.paginaInicial = paginaInicial;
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

	public String getSpecialPrice() {
		return specialPrice;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getPaymentInstrument() {
		return paymentInstrument;
	}

	public void setPaymentInstrument(String paymentInstrument) {
		this.paymentInstrument = paymentInstrument;
	}

	public String getComboPaymentInstrument() {
		return comboPaymentInstrument;
	}

	public double getPriceLimitedOffer() {
		return priceLimitedOffer;
	}

	public void setPriceLimitedOffer(double priceLimitedOffer) {
		this.priceLimitedOffer = priceLimitedOffer;
	}

	public double getPriceSpear() {
		return priceSpear;
	}

	public void setPriceSpear(double priceSpear) {
		this.priceSpear = priceSpear;
	}

	public double getMinorPrice() {
		return minorPrice;
	}

	public void setMinorPrice(double minorPrice) {
		this.minorPrice = minorPrice;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public int getIdDistributor() {
		return idDistributor;
	}

	public void setIdDistributor(int idDistributor) {
		this.idDistributor = idDistributor;
	}

	/**
	 * TextUtils.isEmpty turns both null and "" into false before any comparison is made. Otherwise
	 * the result is true only when paymentInstrument equals one of Q, U, X or S exactly. For
	 * example, "U" gives true, while "u" or "UX" give false.
	 */
	public boolean isArticleValidForAchievementPrice() {
		return !TextUtils.isEmpty(paymentInstrument) && (paymentInstrument.equals(PAYMENT_INSTRUMENT_VALID_Q) || paymentInstrument.equals(PAYMENT_INSTRUMENT_VALID_U) || paymentInstrument.equals(PAYMENT_INSTRUMENT_VALID_X) || paymentInstrument.equals(PAYMENT_INSTRUMENT_VALID_S));
	}

	public int getSustituido() {
		return sustituido;
	}

	public void setSustituido(int sustituido) {
		this.sustituido = sustituido;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	/**
	 * Reads values in the same order that writeToParcel writes them. Each read must use the type
	 * of its matching write: readLong for _id, readString for String fields, readInt for int
	 * fields and readDouble for double fields. Inserting, removing or reordering a line here
	 * without the same change in writeToParcel shifts every later field, so values land in the
	 * wrong members or the read type mismatches. groupType is read last because it is written
	 * last.
	 */
	public Article(Parcel in) {
		_id = in.readLong();
		user = in.readString();
		anio = in.readString();
		bonifCi = in.readString();
		code = in.readString();
		comisionable = in.readString();
		consecutivo = in.readString();
		cveFabrica = in.readString();
		cveLinea = in.readString();
		envioExcep = in.readString();
		fecPrecio = in.readString();
		gravado = in.readString();
		idLinea = in.readInt();
		idProducto = in.readString();
		name = in.readString();
		precExcep = in.readString();
		precioCi = in.readDouble();
		precioDist = in.readDouble();
		precioRetail = in.readDouble();
		present = in.readString();
		semana = in.readString();
		estatus = in.readString();
		tipoProd = in.readString();
		unidPres = in.readString();
		fcLink = in.readString();
		fcLinkChica = in.readString();
		paginaInicial = in.readInt();
		paginaFinal = in.readInt();
		combo1Detail = in.readString();
		comboPaymentInstrument = in.readString();
		consultantPrice = in.readDouble();
		description = in.readString();
		isCombo = in.readInt();
		itemCode = in.readString();
		itemPrototype = in.readString();
		specialPrice = in.readString();
		videoUrl = in.readString();
		paymentInstrument = in.readString();
		ruleCode = in.readString();
		minorPrice = in.readDouble();
		priceLimitedOffer = in.readDouble();
		priceSpear = in.readDouble();
		idDistributor = in.readInt();
		sustituido = in.readInt();
		typeBrochure = in.readInt();
		groupType = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild an Article from a parcel, using
	 * the Parcel constructor. newArray gives the framework a typed array when it unparcels a list
	 * or array of articles.
	 */
	public static final Creator CREATOR = new Creator() {
		@Override
		public Article createFromParcel(Parcel in) {
			return new Article(in);
		}

		@Override
		public Article[] newArray(int size) {
			return new Article[size];
		}
	};

	/**
	 * Writes every field, including groupType and typeBrochure, using the raw stored values and
	 * not the getter results. The parcel therefore keeps the stored gravado and precioCi even when
	 * their getters would return something else. The write order defines the layout that the
	 * Parcel constructor relies on.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(_id);
		dest.writeString(user);
		dest.writeString(anio);
		dest.writeString(bonifCi);
		dest.writeString(code);
		dest.writeString(comisionable);
		dest.writeString(consecutivo);
		dest.writeString(cveFabrica);
		dest.writeString(cveLinea);
		dest.writeString(envioExcep);
		dest.writeString(fecPrecio);
		dest.writeString(gravado);
		dest.writeInt(idLinea);
		dest.writeString(idProducto);
		dest.writeString(name);
		dest.writeString(precExcep);
		dest.writeDouble(precioCi);
		dest.writeDouble(precioDist);
		dest.writeDouble(precioRetail);
		dest.writeString(present);
		dest.writeString(semana);
		dest.writeString(estatus);
		dest.writeString(tipoProd);
		dest.writeString(unidPres);
		dest.writeString(fcLink);
		dest.writeString(fcLinkChica);
		dest.writeInt(paginaInicial);
		dest.writeInt(paginaFinal);
		dest.writeString(combo1Detail);
		dest.writeString(comboPaymentInstrument);
		dest.writeDouble(consultantPrice);
		dest.writeString(description);
		dest.writeInt(isCombo);
		dest.writeString(itemCode);
		dest.writeString(itemPrototype);
		dest.writeString(specialPrice);
		dest.writeString(videoUrl);
		dest.writeString(paymentInstrument);
		dest.writeString(ruleCode);
		dest.writeDouble(minorPrice);
		dest.writeDouble(priceLimitedOffer);
		dest.writeDouble(priceSpear);
		dest.writeInt(idDistributor);
		dest.writeInt(sustituido);
		dest.writeInt(typeBrochure);
		dest.writeString(groupType);
	}

	/**
	 * Returns 0 because the parcel holds only primitives and strings, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lists every field under its Java name with its raw stored value. As a result, gravado and
	 * precioCi can differ here from getGravado and getPrecioCi.
	 */
	@Override
	public String toString() {
		return "Article{" + "_id=" + _id + ", user='" + user + '\'' + ", anio='" + anio + '\'' + ", bonifCi='" + bonifCi + '\'' + ", code='" + code + '\'' + ", comisionable='" + comisionable + '\'' + ", consecutivo='" + consecutivo + '\'' + ", cveFabrica='" + cveFabrica + '\'' + ", cveLinea='" + cveLinea + '\'' + ", envioExcep='" + envioExcep + '\'' + ", fecPrecio='" + fecPrecio + '\'' + ", gravado='" + gravado + '\'' + ", idLinea=" + idLinea + ", idProducto='" + idProducto + '\'' + ", name='" + name + '\'' + ", precExcep='" + precExcep + '\'' + ", precioCi=" + precioCi + ", precioDist=" + precioDist + ", precioRetail=" + precioRetail + ", present='" + present + '\'' + ", semana='" + semana + '\'' + ", estatus='" + estatus + '\'' + ", tipoProd='" + tipoProd + '\'' + ", unidPres='" + unidPres + '\'' + ", fcLink='" + fcLink + '\'' + ", fcLinkChica='" + fcLinkChica + '\'' + ", paginaInicial=" + paginaInicial + ", paginaFinal=" + paginaFinal + ", combo1Detail='" + combo1Detail + '\'' + ", comboPaymentInstrument='" + comboPaymentInstrument + '\'' + ", consultantPrice=" + consultantPrice + ", description='" + description + '\'' + ", isCombo=" + isCombo + ", itemCode='" + itemCode + '\'' + ", itemPrototype='" + itemPrototype + '\'' + ", specialPrice='" + specialPrice + '\'' + ", videoUrl='" + videoUrl + '\'' + ", paymentInstrument='" + paymentInstrument + '\'' + ", ruleCode='" + ruleCode + '\'' + ", minorPrice=" + minorPrice + ", priceLimitedOffer=" + priceLimitedOffer + ", priceSpear=" + priceSpear + ", idDistributor=" + idDistributor + ", sustituido=" + sustituido + ", typeBrochure=" + typeBrochure + ", groupType='" + groupType + '\'' + '}';
	}
}
