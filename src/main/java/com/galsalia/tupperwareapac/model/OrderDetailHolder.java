/*
 * Holds one line of an order for display and editing: the order id fixed at construction, the
 * article's names, codes, image paths and three prices, the quantities, a subtotal kept both as
 * text and as a number, an optional combo article, and the experience and gift fields. It
 * implements data binding's Observable by hand, keeping its own PropertyChangeRegistry, so bound
 * views register through addOnPropertyChangedCallback and are told of changes through that
 * registry. Only setAuxNewQuantity sends a change event itself. The other setters just store the
 * value, and any refresh for those properties has to go through getRegistry.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import com.galsalia.tupperwareapac.dao.Article;

public class OrderDetailHolder implements Observable {

    /**
     * Collects every callback that bound views register; the two Observable methods and
     * setAuxNewQuantity all work on this single instance, and getRegistry hands out the same
     * object.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    /**
     * Has no setter, so the value passed to the constructor stays for the life of the holder.
     */
    private long orderId;
    private int orderQuantity;
    private long articleId;
    private String articleName;
    private String articleImage;
    private String articleCode;
    private String articleSmallImage;
    private double articleUnitPrice;
    private double articleEmployeePrice;
    private double articleConsultantPrice;
    /**
     * Kept as display text, while ttipSubtotal keeps a number; nothing here derives one from the
     * other, so callers must set both if both are used.
     */
    private String subtotal;
    private double ttipSubtotal;
    private String articleItemCode;
    /**
     * A quantity edited apart from orderQuantity; changing it is the one change this class
     * announces to bound views on its own.
     */
    private int auxNewQuantity;
    private int assignedCount;
    private Article combo;
    private long idExperiencie;
    private int quantityExperiencie;
    private boolean isRegalob;

    public OrderDetailHolder(long orderId) {
        this.orderId = orderId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getArticleSmallImage() {
        return articleSmallImage;
    }

    public void setArticleSmallImage(String articleSmallImage) {
        this.articleSmallImage = articleSmallImage;
    }

    @Bindable
    public String getSubtotal() {
        return subtotal;
    }

    /**
     * Stores the text without sending a change event, so a bound view shows the new subtotal only
     * after a notification through getRegistry or a fresh binding.
     */
    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public double getArticleUnitPrice() {
        return articleUnitPrice;
    }

    public void setArticleUnitPrice(double articleUnitPrice) {
        this.articleUnitPrice = articleUnitPrice;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    @Bindable
    public int getAuxNewQuantity() {
        return auxNewQuantity;
    }

    /**
     * Assigns before notifying so any callback that calls getAuxNewQuantity reads the new value;
     * the event is sent even when the quantity is unchanged.
     */
    public void setAuxNewQuantity(int auxNewQuantity) {
        this.auxNewQuantity = auxNewQuantity;
        // 14 is the generated binding id of auxNewQuantity
        registry.notifyChange(this, 14);
    }

    public Article getCombo() {
        return combo;
    }

    public void setCombo(Article combo) {
        this.combo = combo;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getAssignedCount() {
        return assignedCount;
    }

    public void setAssignedCount(int assignedCount) {
        this.assignedCount = assignedCount;
    }

    public double getArticleConsultantPrice() {
        return articleConsultantPrice;
    }

    public void setArticleConsultantPrice(double articleConsultantPrice) {
        this.articleConsultantPrice = articleConsultantPrice;
    }

    public String getArticleItemCode() {
        return articleItemCode;
    }

    public void setArticleItemCode(String articleItemCode) {
        this.articleItemCode = articleItemCode;
    }

    /**
     * Exposes the shared registry so outside code can send change events for properties whose
     * setters send none, such as the subtotal.
     */
    public PropertyChangeRegistry getRegistry() {
        return registry;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    public long getIdExperiencie() {
        return idExperiencie;
    }

    public void setIdExperiencie(long idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public int getQuantityExperiencie() {
        return quantityExperiencie;
    }

    public void setQuantityExperiencie(int quantityExperiencie) {
        this.quantityExperiencie = quantityExperiencie;
    }

    public boolean isRegalob() {
        return isRegalob;
    }

    public void setRegalob(boolean regalob) {
        this.isRegalob = regalob;
    }

    public double getArticleEmployeePrice() {
        return articleEmployeePrice;
    }

    public void setArticleEmployeePrice(double articleEmployeePrice) {
        this.articleEmployeePrice = articleEmployeePrice;
    }

    public double getTtipSubtotal() {
        return ttipSubtotal;
    }

    public void setTtipSubtotal(double ttipSubtotal) {
        this.ttipSubtotal = ttipSubtotal;
    }

    /**
     * Prints the registry and the combo article through their own toString, so that part of the
     * output depends on those classes.
     */
    @Override
    public String toString() {
        return "OrderDetailHolder{" +
                "registry=" + registry +
                ", orderId=" + orderId +
                ", orderQuantity=" + orderQuantity +
                ", articleId=" + articleId +
                ", articleName='" + articleName + '\'' +
                ", articleImage='" + articleImage + '\'' +
                ", articleCode='" + articleCode + '\'' +
                ", articleSmallImage='" + articleSmallImage + '\'' +
                ", articleUnitPrice=" + articleUnitPrice +
                ", articleEmployeePrice=" + articleEmployeePrice +
                ", articleConsultantPrice=" + articleConsultantPrice +
                ", subtotal='" + subtotal + '\'' +
                ", ttipSubtotal=" + ttipSubtotal +
                ", articleItemCode='" + articleItemCode + '\'' +
                ", auxNewQuantity=" + auxNewQuantity +
                ", assignedCount=" + assignedCount +
                ", combo=" + combo +
                ", idExperiencie=" + idExperiencie +
                ", quantityExperiencie=" + quantityExperiencie +
                ", isRegalob=" + isRegalob +
                '}';
    }
}
