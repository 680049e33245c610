/*
 * Holds typed references to the eleven views of the item_promotion layout and to its three
 * bindable variables: a PromotionArticleHolder product, its Integer index and a
 * PromotionArticlesAdapter presenter. Every static inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with R.layout.item_promotion, which returns the
 * concrete subclass behind this abstract type. The abstract setters leave dirty tracking and
 * rebinding to that subclass. The getters return whatever it last stored, including null.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;

public abstract class ItemPromotionBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final LinearLayout addRemoveArticulos;
    @android.support.annotation.NonNull
    public final ImageButton btnAdd;
    @android.support.annotation.NonNull
    public final ImageButton btnRemove;
    @android.support.annotation.NonNull
    public final ImageButton mgvArticleImage;
    @android.support.annotation.NonNull
    public final TextView txtArticleCode;
    @android.support.annotation.NonNull
    public final TextView txtArticleName;
    @android.support.annotation.NonNull
    public final TextView txtArticleNowPrice;
    @android.support.annotation.NonNull
    public final TextView txtArticlePrice;
    @android.support.annotation.NonNull
    public final TextView txtArticlePriceTag;
    @android.support.annotation.NonNull
    public final TextView txtArticleTagNowPrice;
    @android.support.annotation.NonNull
    public final TextView txtMaxDisclaimer;
    @Bindable
    protected PromotionArticleHolder mProduct;
    /**
     * Boxed, so it can stay null. It is handed unchanged to the presenter's add and remove calls.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected PromotionArticlesAdapter mPresenter;

    /**
     * The views are assigned purely by their position in this parameter list, which differs from
     * their slot order in the bindings array. A subclass must therefore pass them in exactly this
     * order.
     */
    protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addRemoveArticulos, ImageButton btnAdd, ImageButton btnRemove, ImageButton mgvArticleImage, TextView txtArticleCode, TextView txtArticleName, TextView txtArticleNowPrice, TextView txtArticlePrice, TextView txtArticlePriceTag, TextView txtArticleTagNowPrice, TextView txtMaxDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveArticulos = addRemoveArticulos;
        this.btnAdd = btnAdd;
        this.btnRemove = btnRemove;
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
        this.txtArticleNowPrice = txtArticleNowPrice;
        this.txtArticlePrice = txtArticlePrice;
        this.txtArticlePriceTag = txtArticlePriceTag;
        this.txtArticleTagNowPrice = txtArticleTagNowPrice;
        this.txtMaxDisclaimer = txtMaxDisclaimer;
    }

    /**
     * Implementations also observe the product, so changes it reports later can refresh the row
     * without another setProduct call.
     */
    public abstract void setProduct(@Nullable PromotionArticleHolder product);

    @Nullable
    public PromotionArticleHolder getProduct() {
        return mProduct;
    }

    /**
     * The index is not shown on any view. It is only forwarded to the presenter when a button is
     * clicked.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setPresenter(@Nullable PromotionArticlesAdapter presenter);

    @Nullable
    public PromotionArticlesAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @android.support.annotation.NonNull
    public static ItemPromotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, layout parameters are resolved only when the view is later added to a
     * container.
     */
    @android.support.annotation.NonNull
    public static ItemPromotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promotion, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view, which must come from item_promotion for the cast below to
     * hold.
     */
    public static ItemPromotionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPromotionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (ItemPromotionBinding)bind(bindingComponent, view, R.layout.item_promotion);
    }

}
