/*
 * Gives typed access to the eleven views of the item_promotion_mx layout and to three bindable
 * variables: an ArticleHolder product, an Integer index and a PromotionArticlesAdapterMX
 * presenter. Its view fields match the item_promotion binding name for name, but the variable
 * types differ, so the two bindings are not interchangeable. All inflate and bind overloads
 * resolve through inflateInternal or bind with R.layout.item_promotion_mx and yield the concrete
 * subclass. That subclass implements the abstract setters and owns dirty tracking and rebinding.
 * The getters just return the protected fields.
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
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX;
import com.galsalia.tupperwareapac.model.ArticleHolder;

public abstract class ItemPromotionMxBinding extends android.databinding.ViewDataBinding {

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
    /**
     * Typed as ArticleHolder, not PromotionArticleHolder, so a holder from the item_promotion row
     * cannot be set here.
     */
    @Bindable
    protected ArticleHolder mProduct;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected PromotionArticlesAdapterMX mPresenter;

    /**
     * The fields are final and set once. Which view lands in which field depends only on argument
     * position, so callers must follow this parameter order.
     */
    protected ItemPromotionMxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addRemoveArticulos, ImageButton btnAdd, ImageButton btnRemove, ImageButton mgvArticleImage, TextView txtArticleCode, TextView txtArticleName, TextView txtArticleNowPrice, TextView txtArticlePrice, TextView txtArticlePriceTag, TextView txtArticleTagNowPrice, TextView txtMaxDisclaimer) {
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

    public abstract void setProduct(@Nullable ArticleHolder product);

    @Nullable
    public ArticleHolder getProduct() {
        return mProduct;
    }

    /**
     * getIndex returns null until an index is set, and a null may also be set explicitly.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Expects the MX adapter type, which is separate from the adapter used by the item_promotion
     * binding.
     */
    public abstract void setPresenter(@Nullable PromotionArticlesAdapterMX presenter);

    @Nullable
    public PromotionArticlesAdapterMX getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the parent only contributes
     * layout parameters.
     */
    @android.support.annotation.NonNull
    public static ItemPromotionMxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotionMxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promotion_mx, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent, so the root has no parent layout parameters yet.
     */
    @android.support.annotation.NonNull
    public static ItemPromotionMxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotionMxBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promotion_mx, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view with the default component.
     */
    public static ItemPromotionMxBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPromotionMxBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_promotion_mx.
        return (ItemPromotionMxBinding)bind(bindingComponent, view, R.layout.item_promotion_mx);
    }

}
