/*
 * Represents one order line, both as the JSON sent to the server and as a Parcelable passed
 * between Android components. writeToOrderDetail copies values from an OrderDetail and its Article
 * into this object, and Gson serializes the annotated fields under their keys. The Parcel
 * constructor and writeToParcel move every field through a Parcel, and the constructor must read
 * the fields in exactly the order writeToParcel writes them. CREATOR is the static hook Android
 * uses to rebuild instances.
 */
package com.galsalia.tupperwareapac.model.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

public class OrderRequest implements Parcelable {


    /**
     * Despite the name articleId, this is sent as id_pedido_detalle, and writeToOrderDetail fills
     * it from the article's _id.
     */
    @SerializedName("id_pedido_detalle")
    private long articleId;

    @SerializedName("id_pedido")
    private long orderId;

    @SerializedName("cve_producto")
    private String articleCode;

    /**
     * An int flag built from the article's gravado text: null or empty gives 0, and digits are
     * parsed, so "1" becomes 1.
     */
    @SerializedName("gravado")
    private int withTax;

    @SerializedName("precio_retail")
    private double retailPrice;

    @SerializedName("comisionable")
    private int withCommission;

    @SerializedName("cantidad_sol")
    private int requestedQuantity;

    @SerializedName("precio_ci")
    private double price;

    @SerializedName("precio_dist")
    private double distributionPrice;

    @SerializedName("nom_producto")
    private String articleName;

    @SerializedName("cve_fabrica")
    private String articleFactoryCode;

    @SerializedName("id_linea")
    private long articleLineId;

    /**
     * writeToOrderDetail always sets this to 0.
     */
    @SerializedName("apartados")
    private int reserved;

    @SerializedName("consecutivo")
    private int consecutive;

    /**
     * writeToOrderDetail always sets this to the text "0".
     */
    @SerializedName("fiCve_oferta")
    private String offerCode;

    @SerializedName("fc_link")
    private String articleImage;

    @SerializedName("fc_link_chica")
    private String articleImageSmall;

    @SerializedName("id_experiencia")
    private int idExperience;

    @SerializedName("activo")
    private int active;

    /**
     * Stored as 1 or 0, taken from the OrderDetail boolean isRegalob.
     */
    @SerializedName("regalob")
    private int regalob;


    /**
     * Empty for the Mexico flavor; otherwise it holds the article's value as text.
     */
    @SerializedName("sustituido")
    private String sustituido;


    /**
     * These three fields have no SerializedName, so Gson writes them under their field names.
     * writeToOrderDetail never sets them, so they keep earlier values (null or 0 on a new
     * instance), and they still travel in a Parcel.
     */
    private String paymentInstrument;
    private String promoRuleCode;
    private long definitionID;

    /**
     * Used with writeToOrderDetail or the setters, which fill in the values afterwards.
     */
    public OrderRequest() {
    }

    /**
     * Parcel values carry no field names, so moving or inserting a read on only one side shifts
     * every later value; for example, a double would then be read where an int was written.
     */
    public OrderRequest(Parcel in) {
        articleId = in.readLong();
        orderId = in.readLong();
        articleCode = in.readString();
        withTax = in.readInt();
        retailPrice = in.readDouble();
        withCommission = in.readInt();
        requestedQuantity = in.readInt();
        price = in.readDouble();
        distributionPrice = in.readDouble();
        articleName = in.readString();
        articleFactoryCode = in.readString();
        articleLineId = in.readLong();
        reserved = in.readInt();
        consecutive = in.readInt();
        offerCode = in.readString();
        articleImage = in.readString();
        articleImageSmall = in.readString();
        paymentInstrument = in.readString();
        promoRuleCode = in.readString();
        definitionID = in.readLong();
        idExperience = in.readInt();
        active = in.readInt();
        regalob = in.readInt();
        sustituido = in.readString();
    }

    /**
     * Any field added here has to be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(articleId);
        dest.writeLong(orderId);
        dest.writeString(articleCode);
        dest.writeInt(withTax);
        dest.writeDouble(retailPrice);
        dest.writeInt(withCommission);
        dest.writeInt(requestedQuantity);
        dest.writeDouble(price);
        dest.writeDouble(distributionPrice);
        dest.writeString(articleName);
        dest.writeString(articleFactoryCode);
        dest.writeLong(articleLineId);
        dest.writeInt(reserved);
        dest.writeInt(consecutive);
        dest.writeString(offerCode);
        dest.writeString(articleImage);
        dest.writeString(articleImageSmall);
        dest.writeString(paymentInstrument);
        dest.writeString(promoRuleCode);
        dest.writeLong(definitionID);
        dest.writeInt(idExperience);
        dest.writeInt(active);
        dest.writeInt(regalob);
        dest.writeString(sustituido);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public int getWithTax() {
        return withTax;
    }

    public void setWithTax(int withTax) {
        this.withTax = withTax;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getWithCommission() {
        return withCommission;
    }

    public void setWithCommission(int withCommission) {
        this.withCommission = withCommission;
    }

    public int getRequestedQuantity() {
        return requestedQuantity;
    }

    public void setRequestedQuantity(int requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleFactoryCode() {
        return articleFactoryCode;
    }

    public void setArticleFactoryCode(String articleFactoryCode) {
        this.articleFactoryCode = articleFactoryCode;
    }

    public long getArticleLineId() {
        return articleLineId;
    }

    public void setArticleLineId(long articleLineId) {
        this.articleLineId = articleLineId;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getConsecutive() {
        return consecutive;
    }

    public void setConsecutive(int consecutive) {
        this.consecutive = consecutive;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getArticleImageSmall() {
        return articleImageSmall;
    }

    public void setArticleImageSmall(String articleImageSmall) {
        this.articleImageSmall = articleImageSmall;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public String getPromoRuleCode() {
        return promoRuleCode;
    }

    public void setPromoRuleCode(String promoRuleCode) {
        this.promoRuleCode = promoRuleCode;
    }

    public long getDefinitionID() {
        return definitionID;
    }

    public void setDefinitionID(long definitionID) {
        this.definitionID = definitionID;
    }

    public String getSustituido() {
        return sustituido;
    }

    public void setSustituido(String sustituido) {
        this.sustituido = sustituido;
    }

    public int getIdExperience() {
        return idExperience;
    }

    public void setIdExperience(int idExperience) {
        this.idExperience = idExperience;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getRegalob() {
        return regalob;
    }

    public void setRegalob(int regalob) {
        this.regalob = regalob;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<OrderRequest> CREATOR = new Creator<OrderRequest>() {
        @Override
        public OrderRequest createFromParcel(Parcel source) {
            return new OrderRequest(source);
        }

        @Override
        public OrderRequest[] newArray(int size) {
            return new OrderRequest[size];
        }
    };


    /**
     * Fills this object and leaves orderDetail and article unchanged. The ids, code, quantity,
     * experience and flags come from orderDetail; prices, names, images and the numeric codes come
     * from article. Each call overwrites every field it sets. Non-numeric gravado, comisionable or
     * consecutivo text makes Integer.parseInt throw NumberFormatException.
     */
    public void writeToOrderDetail(OrderDetail orderDetail, Article article) {

        this.setArticleId(article.get_id());
        this.setOrderId(orderDetail.get_id());
        this.setArticleCode(orderDetail.getArticleCode());
        // TextUtils.isEmpty treats null and "" alike, so both give 0, but text such as " 1" with a
        // space reaches parseInt and throws.
        this.setWithTax(TextUtils.isEmpty(article.getGravado()) ? 0 : Integer.parseInt(article.getGravado()));
        this.setRetailPrice(article.getPrecioRetail());
        this.setWithCommission(TextUtils.isEmpty(article.getComisionable()) ? 0 : Integer.parseInt(article.getComisionable()));
        this.setRequestedQuantity(orderDetail.getQuantity());
        this.setPrice(article.getPrecioCi());
        this.setDistributionPrice(article.getPrecioDist());
        this.setArticleName(article.getName());
        this.setArticleFactoryCode(article.getCveFabrica());
        this.setArticleLineId(article.getIdLinea());
        this.setReserved(0);
        // Same rule with the test written the other way round: "12" gives 12, while null or empty
        // gives 0.
        this.setConsecutive(!TextUtils.isEmpty(article.getConsecutivo()) ? Integer.parseInt(article.getConsecutivo()) : 0);
        this.setOfferCode("0");
        this.setArticleImage(article.getFcLink());
        this.setArticleImageSmall(article.getFcLinkChica());
        this.setIdExperience(orderDetail.getIdExperiencie());
        // The booleans become 1 or 0 because the matching fields here are declared int.
        this.setRegalob(orderDetail.isRegalob() ? 1 : 0);
        this.setActive(orderDetail.isActive() ? 1 : 0);
        // FlavorUtil decides by build flavor: for Mexico the value is empty, and elsewhere the
        // article's value is sent as text through String.valueOf.
        this.setSustituido(FlavorUtil.isMexicoFlavor() ? "" : String.valueOf(article.getSustituido()));
    }

    @Override
    public String toString() {
        return "OrderRequest{" +
                "articleId=" + articleId +
                ", orderId=" + orderId +
                ", articleCode='" + articleCode + '\'' +
                ", withTax=" + withTax +
                ", retailPrice=" + retailPrice +
                ", withCommission=" + withCommission +
                ", requestedQuantity=" + requestedQuantity +
                ", price=" + price +
                ", distributionPrice=" + distributionPrice +
                ", articleName='" + articleName + '\'' +
                ", articleFactoryCode='" + articleFactoryCode + '\'' +
                ", articleLineId=" + articleLineId +
                ", reserved=" + reserved +
                ", consecutive=" + consecutive +
                ", offerCode='" + offerCode + '\'' +
                ", articleImage='" + articleImage + '\'' +
                ", articleImageSmall='" + articleImageSmall + '\'' +
                ", paymentInstrument='" + paymentInstrument + '\'' +
                ", promoRuleCode='" + promoRuleCode + '\'' +
                ", definitionID=" + definitionID +
                '}';
    }
}
