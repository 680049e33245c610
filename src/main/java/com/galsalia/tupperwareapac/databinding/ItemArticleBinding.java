/*
 * Defines the abstract binding for the item_article layout. It holds final references to the
 * layout's buttons, containers and text views, and three bindable variables: a shopping-cart
 * presenter, an article holder and an index. Getters return the stored values, while each setter
 * is left to the concrete subclass, which decides what a change marks for rebinding. The static
 * inflate and bind overloads create or attach an instance through ViewDataBinding using
 * R.layout.item_article. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.model.ArticleHolder;

public abstract class ItemArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRemoveArticulos;

    @NonNull
    public final ImageButton btnAdd;

    @NonNull
    public final ImageButton btnRemove;

    @NonNull
    public final LinearLayout layoutComboArticle;

    @NonNull
    public final ImageButton mgvArticleImage;

    @NonNull
    public final ImageButton mgvComboArticleImage;

    @NonNull
    public final LinearLayout partnerPricesContainer;

    @NonNull
    public final LinearLayout salesforcePricesContainer;

    @NonNull
    public final TextView txtArticleCode;

    @NonNull
    public final TextView txtArticleConsultantPrice;

    @NonNull
    public final TextView txtArticleConsultantPriceTag;

    @NonNull
    public final TextView txtArticleName;

    @NonNull
    public final TextView txtArticlePartnerPrice;

    @NonNull
    public final TextView txtArticlePrice;

    @NonNull
    public final TextView txtArticlePriceTag;

    @NonNull
    public final TextView txtArticleTagPartnerPrice;

    @NonNull
    public final TextView txtArticleTagTtipPrice;

    @NonNull
    public final TextView txtArticleTtipPrice;

    @NonNull
    public final TextView txtComboArticleCode;

    @NonNull
    public final TextView txtComboArticleConsultantPrice;

    @NonNull
    public final TextView txtComboArticleConsultantPriceTag;

    @NonNull
    public final TextView txtComboArticleName;

    @NonNull
    public final TextView txtComboArticlePrice;

    @NonNull
    public final TextView txtComboArticlePriceTag;

    /**
     * Null until a subclass setter stores a value; getPresenter returns whatever was last stored.
     */
    @Bindable
    protected ShoppingCartRecyclerAdapter mPresenter;

    @Bindable
    protected ArticleHolder mArticleHolder;

    @Bindable
    protected Integer mIndex;

    /**
     * The view parameters are assigned straight to the final fields, so a subclass must pass views
     * in exactly this order. _localFieldCount goes to ViewDataBinding as the number of observable
     * slots the subclass will register.
     */
    protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addRemoveArticulos, ImageButton btnAdd, ImageButton btnRemove,
        LinearLayout layoutComboArticle, ImageButton mgvArticleImage,
        ImageButton mgvComboArticleImage, LinearLayout partnerPricesContainer,
        LinearLayout salesforcePricesContainer, TextView txtArticleCode,
        TextView txtArticleConsultantPrice, TextView txtArticleConsultantPriceTag,
        TextView txtArticleName, TextView txtArticlePartnerPrice, TextView txtArticlePrice,
        TextView txtArticlePriceTag, TextView txtArticleTagPartnerPrice,
        TextView txtArticleTagTtipPrice, TextView txtArticleTtipPrice, TextView txtComboArticleCode,
        TextView txtComboArticleConsultantPrice, TextView txtComboArticleConsultantPriceTag,
        TextView txtComboArticleName, TextView txtComboArticlePrice,
        TextView txtComboArticlePriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveArticulos = addRemoveArticulos;
        this.btnAdd = btnAdd;
        this.btnRemove = btnRemove;
        this.layoutComboArticle = layoutComboArticle;
        this.mgvArticleImage = mgvArticleImage;
        this.mgvComboArticleImage = mgvComboArticleImage;
        this.partnerPricesContainer = partnerPricesContainer;
        this.salesforcePricesContainer = salesforcePricesContainer;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleConsultantPrice = txtArticleConsultantPrice;
        this.txtArticleConsultantPriceTag = txtArticleConsultantPriceTag;
        this.txtArticleName = txtArticleName;
        this.txtArticlePartnerPrice = txtArticlePartnerPrice;
        this.txtArticlePrice = txtArticlePrice;
        this.txtArticlePriceTag = txtArticlePriceTag;
        this.txtArticleTagPartnerPrice = txtArticleTagPartnerPrice;
        this.txtArticleTagTtipPrice = txtArticleTagTtipPrice;
        this.txtArticleTtipPrice = txtArticleTtipPrice;
        this.txtComboArticleCode = txtComboArticleCode;
        this.txtComboArticleConsultantPrice = txtComboArticleConsultantPrice;
        this.txtComboArticleConsultantPriceTag = txtComboArticleConsultantPriceTag;
        this.txtComboArticleName = txtComboArticleName;
        this.txtComboArticlePrice = txtComboArticlePrice;
        this.txtComboArticlePriceTag = txtComboArticlePriceTag;
    }

    /**
     * Abstract because updating dirty state and requesting a rebind belong to the concrete
     * binding.
     */
    public abstract void setPresenter(@Nullable ShoppingCartRecyclerAdapter Presenter);

    @Nullable
    public ShoppingCartRecyclerAdapter getPresenter() {
        return mPresenter;
    }

    public abstract void setArticleHolder(@Nullable ArticleHolder ArticleHolder);

    @Nullable
    public ArticleHolder getArticleHolder() {
        return mArticleHolder;
    }

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when inflating item_article yields a subclass of this type.
        return (ItemArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no parent-derived
        // layout parameters until it is added somewhere.
        return (ItemArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_article; it returns the binding for that view rather
     * than inflating a new one.
     */
    public static ItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the item_article layout id so the lookup checks the view against this layout
        // before the result is cast.
        return (ItemArticleBinding)bind(bindingComponent, view, R.layout.item_article);
    }
}
