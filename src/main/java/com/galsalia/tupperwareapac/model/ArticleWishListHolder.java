/*
 * Wraps a GuestArticle for a wish list and keeps the saved quantity apart from auxNewQuantity, an
 * edited value that is bindable and notifies observers through its own PropertyChangeRegistry.
 * toWishListItem turns the holder back into a WishList record and reuses the stored reference id
 * when there is one.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.WishList;

public class ArticleWishListHolder implements Observable {

    private GuestArticle article;
    private GuestArticle comboArticle;
    private int quantity;
    private long wishListReferenceId;
    /**
     * Implements Observable by hand: the callbacks added here are the ones that setAuxNewQuantity
     * notifies.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();
    /**
     * Starts equal to quantity in the constructors that take a reference id; in the other two it
     * stays 0.
     */
    private int auxNewQuantity;

    public ArticleWishListHolder(long wishListReferenceId, GuestArticle article, int quantity) {
        this.wishListReferenceId = wishListReferenceId;
        this.article = article;
        this.quantity = quantity;
        this.auxNewQuantity = quantity;
    }

    public ArticleWishListHolder(long wishListReferenceId, GuestArticle article, GuestArticle comboArticle, int quantity) {
        this.wishListReferenceId = wishListReferenceId;
        this.article = article;
        this.comboArticle = comboArticle;
        this.quantity = quantity;
        this.auxNewQuantity = quantity;
    }

    /**
     * Leaves wishListReferenceId at 0, which toWishListItem reads as meaning there is no stored
     * record.
     */
    public ArticleWishListHolder(GuestArticle article, int quantity) {
        this.article = article;
        this.quantity = quantity;
    }

    public ArticleWishListHolder(GuestArticle article, GuestArticle comboArticle, int quantity) {
        this.article = article;
        this.comboArticle = comboArticle;
        this.quantity = quantity;
    }

    public GuestArticle getArticle() {
        return article;
    }

    public GuestArticle getComboArticle() {
        return comboArticle;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Neither notifies observers nor changes auxNewQuantity.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getWishListReferenceId() {
        return wishListReferenceId;
    }

    public void setWishListReferenceId(long wishListReferenceId) {
        this.wishListReferenceId = wishListReferenceId;
    }

    @Bindable
    public int getAuxNewQuantity() {
        return auxNewQuantity;
    }

    public void setAuxNewQuantity(int auxNewQuantity) {
        this.auxNewQuantity = auxNewQuantity;
        // generated binding id of the auxNewQuantity property
        registry.notifyChange(this, 68);
    }

    /**
     * Copies only the article code and quantity. The id is set only when it is non-zero, so a
     * holder from the constructors without an id yields a WishList with no id; auxNewQuantity and
     * comboArticle are not carried over.
     */
    public WishList toWishListItem() {
        WishList wishList = new WishList();
        if(wishListReferenceId != 0) {
            wishList.set_id(wishListReferenceId);
        }
        wishList.setCode(article.getCode());
        wishList.setQuantity(quantity);
        return wishList;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
