/*
 * Wraps one promotion article with the quantity the user picked and the rule values that limit it,
 * and extends BaseObservable so quantity changes reach bound views. getMaxArticlesToAdd turns a
 * remaining allowance into how many more units may be added, and getSubTotalCost prices the
 * current quantity.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galsalia.tupperwareapac.dao.PromotionArticle;

public class PromotionArticleHolder extends BaseObservable {

    @Bindable
    private PromotionArticle article;
    @Bindable
    private int quantity;
    private String ruleCode;
    private long definitionId;
    private String description;
    private double multiple;
    private double cofValue;
    private boolean showMaxDisclaimer;

    public PromotionArticleHolder(PromotionArticle article, String ruleCode, long definitionId, String description, double multiple, double cofValue) {
        this.article = article;
        // Every holder starts with nothing selected, which getMaxArticlesToAdd relies on when
        // multiple is zero.
        this.quantity = 0;
        this.ruleCode = ruleCode;
        this.definitionId = definitionId;
        this.description = description;
        this.multiple = multiple;
        this.cofValue = cofValue;
    }

    public PromotionArticle getArticle() {
        return article;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // 36 is the generated binding id of quantity
        notifyPropertyChanged(36);
    }

    /**
     * Quantity times the article's price, for example 3 units at 12.5 give 37.5; it is worked out
     * on each call, not stored.
     */
    public double getSubTotalCost() {
        return quantity * article.getPrecioCi();
    }

    public MaxHolder getMaxArticlesToAdd(double remainder) {

        int max;

        // The cast drops the fraction: a remainder of 250 with a cofValue of 100 gives 2, and 50
        // gives 0. A cofValue of zero with a positive remainder gives Integer.MAX_VALUE, and with
        // both zero it gives 0.
        max = (int) (remainder / cofValue);

        if (max < 1) {
            return new MaxHolder(0, false);
        }

        // Without a multiple only a single article may be added
        if (multiple == 0.0) {
            if (quantity < 1) {
                max = 1;
            } else {
                max = 0;
            }
        }
        // This method never sets the second flag, so callers get false from it.
        return new MaxHolder(max, false);
    }

    public boolean showMaxDisclaimer() {
        return showMaxDisclaimer;
    }

    public void setShowMaxDisclaimer(boolean showMaxDisclaimer) {
        this.showMaxDisclaimer = showMaxDisclaimer;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public double getCofValue() {
        return cofValue;
    }

    public long getDefinitionId() {
        return definitionId;
    }

    public String getDescription() {
        return description;
    }

    public static class MaxHolder {
        private int maxItem;
        private boolean isLocalMessage;

        public MaxHolder(int maxItem, boolean isLocalMessage) {
            this.maxItem = maxItem;
            this.isLocalMessage = isLocalMessage;
        }

        public int getMaxItem() {
            return maxItem;
        }

        public boolean isLocalMessage() {
            return isLocalMessage;
        }
    }
}
