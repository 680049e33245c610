/*
 * Wraps an Article, or a PromotionProduct, with a chosen quantity and the float values valorIVA
 * and fixedIva, for data binding. Only setQuantity sends a change notification, so bound views
 * refresh when the quantity changes but not after the other setters run.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galsalia.tupperwareapac.dao.Article;

public class ArticleHolder extends BaseObservable {

    @Bindable
    private Article article;
    @Bindable
    private Article comboArticle;
    @Bindable
    private int quantity;
    @Bindable
    private PromotionProduct promotionProduct;
    @Bindable
    private float valorIVA;
    @Bindable
    private float fixedIva;


    /**
     * Not bindable; it is read and written through its accessors without notifying observers.
     */
    private boolean showMaxDisclaimer;

    /**
     * Quantity starts at 0, and fixedIva keeps its default of 0.
     */
    public ArticleHolder(Article article, float valorIVA) {
        this.article = article;
        this.quantity = 0;
        this.valorIVA = valorIVA;
    }

    public ArticleHolder(Article article, float valorIVA, float fixedIva) {
        this.article = article;
        this.quantity = 0;
        this.valorIVA = valorIVA;
        this.fixedIva = fixedIva;
    }

    public ArticleHolder(Article article, int quantity, float valorIVA) {
        this.article = article;
        this.quantity = quantity;
        this.valorIVA = valorIVA;
    }

    public ArticleHolder(Article article, Article comboArticle, float valorIVA) {
        this.article = article;
        this.comboArticle = comboArticle;
        this.valorIVA = valorIVA;
    }

    /**
     * The promotion form leaves article null.
     */
    public ArticleHolder(PromotionProduct promotionProduct, int quantity, float valorIVA) {
        this.quantity = quantity;
        this.valorIVA = valorIVA;
        this.promotionProduct = promotionProduct;
    }

    public Article getArticle() {
        return article;
    }

    public Article getComboArticle() {
        return comboArticle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // generated binding id of the quantity property
        notifyPropertyChanged(36);
    }

    public float getValorIVA() {
        return valorIVA;
    }

    public void setValorIVA(float valorIVA) {
        this.valorIVA = valorIVA;
    }

    public float getFixedIva() {
        return fixedIva;
    }

    public void setFixedIva(float fixedIva) {
        this.fixedIva = fixedIva;
    }

    /**
     * Multiplies quantity by the article's price; for example, 3 units at 12.5 gives 37.5. It
     * needs a non-null article, so it throws on holders built from a PromotionProduct.
     */
    public double getSubTotalCost() {
        return quantity * article.getPrecioCi();
    }

    public boolean isShowMaxDisclaimer() {
        return showMaxDisclaimer;
    }

    public void setShowMaxDisclaimer(boolean showMaxDisclaimer) {
        this.showMaxDisclaimer = showMaxDisclaimer;
    }

    public PromotionProduct getPromotionProduct() {
        return promotionProduct;
    }
}
