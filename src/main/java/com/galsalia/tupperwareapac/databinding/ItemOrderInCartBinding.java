/*
 * Defines the view binding for the item_order_in_cart layout, holding a fixed reference to each
 * view the layout names plus three bindable inputs: the order row, the presenter that handles its
 * clicks, and the row index. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_order_in_cart and
 * cast the result to this type. The object they return is the concrete subclass, whose constructor
 * passes the located views into this class's constructor. Callers then set order, presenter and
 * index; the setters are abstract, so registering changes and rebinding views belong to the
 * subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ActualOrderAdapter;

public abstract class ItemOrderInCartBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the views found in the
     * inflated layout, and is marked non-null, so callers may use these fields without null checks
     * after inflate or bind.
     */
    @NonNull
    public final LinearLayout addRemoveOrders;
    @NonNull
    public final ImageButton btnAdd;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final Button btnSaveEditArticle;
    @NonNull
    public final SwipeLayout customerSwipe;
    @NonNull
    public final LinearLayout layoutComboArticle;
    @NonNull
    public final LinearLayout layoutExperiencieCounter;
    @NonNull
    public final LinearLayout layoutOrderCounter;
    @NonNull
    public final LinearLayout layoutSwipeEdit;
    @NonNull
    public final ImageButton mgvComboArticleImage;
    @NonNull
    public final ImageButton mgvThumb;
    @NonNull
    public final LinearLayout partnerPricesContainer;
    @NonNull
    public final LinearLayout salesforcePricesContainer;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleCount;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticlePartnerPrice;
    @NonNull
    public final TextView txtArticleRetailPrice;
    @NonNull
    public final TextView txtArticleRetailPriceSubtotal;
    @NonNull
    public final TextView txtArticleSalesforcePrice;
    @NonNull
    public final TextView txtArticleSalesforcePriceSubtotal;
    @NonNull
    public final TextView txtArticleTagPartnerPrice;
    @NonNull
    public final TextView txtArticleTagRetailPrice;
    @NonNull
    public final TextView txtArticleTagRetailSubtotal;
    @NonNull
    public final TextView txtArticleTagSalesforcePrice;
    @NonNull
    public final TextView txtArticleTagSalesforcePriceSubtotal;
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
    @NonNull
    public final TextView txtComboArticleSubtotal;
    @NonNull
    public final TextView txtComboArticleTagSubtotal;
    @NonNull
    public final TextView txtExperiencieCount;
    @NonNull
    public final TextView txtPartnerArticleSubtotal;
    @NonNull
    public final TextView txtPartnerArticleTagSubtotal;
    @NonNull
    public final TextView txtQuantity;
    @NonNull
    public final TextView txtTtipArticleSubtotal;
    @NonNull
    public final TextView txtTtipArticleTagSubtotal;
    /**
     * Holds the presenter that handles clicks; it stays null until setPresenter runs. The click
     * handler reads it at the moment of each click and does nothing while it is null.
     */
    @Bindable
    protected ActualOrderAdapter mPresenter;
    /**
     * Holds the row position; it is 0 until setIndex runs. It is passed together with the order
     * only to the delete and save-edit click actions.
     */
    @Bindable
    protected int mIndex;

    /**
     * The parameter order must match the order in which the subclass casts entries of its bindings
     * array. _localFieldCount is the number of observable inputs the base class tracks; the
     * subclass passes 1, for the order only.
     */
    protected ItemOrderInCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addRemoveOrders
        , ImageButton btnAdd
        , ImageButton btnDelete
        , ImageButton btnRemove
        , Button btnSaveEditArticle
        , SwipeLayout customerSwipe
        , LinearLayout layoutComboArticle
        , LinearLayout layoutExperiencieCounter
        , LinearLayout layoutOrderCounter
        , LinearLayout layoutSwipeEdit
        , ImageButton mgvComboArticleImage
        , ImageButton mgvThumb
        , LinearLayout partnerPricesContainer
        , LinearLayout salesforcePricesContainer
        , TextView txtArticleCode
        , TextView txtArticleCount
        , TextView txtArticleName
        , TextView txtArticlePartnerPrice
        , TextView txtArticleRetailPrice
        , TextView txtArticleRetailPriceSubtotal
        , TextView txtArticleSalesforcePrice
        , TextView txtArticleSalesforcePriceSubtotal
        , TextView txtArticleTagPartnerPrice
        , TextView txtArticleTagRetailPrice
        , TextView txtArticleTagRetailSubtotal
        , TextView txtArticleTagSalesforcePrice
        , TextView txtArticleTagSalesforcePriceSubtotal
        , TextView txtArticleTagTtipPrice
        , TextView txtArticleTtipPrice
        , TextView txtComboArticleCode
        , TextView txtComboArticleConsultantPrice
        , TextView txtComboArticleConsultantPriceTag
        , TextView txtComboArticleName
        , TextView txtComboArticlePrice
        , TextView txtComboArticlePriceTag
        , TextView txtComboArticleSubtotal
        , TextView txtComboArticleTagSubtotal
        , TextView txtExperiencieCount
        , TextView txtPartnerArticleSubtotal
        , TextView txtPartnerArticleTagSubtotal
        , TextView txtQuantity
        , TextView txtTtipArticleSubtotal
        , TextView txtTtipArticleTagSubtotal
    ) {
        // The base constructor must run first, because the Java language requires it; it stores
        // the root view and the component before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveOrders = addRemoveOrders;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnRemove = btnRemove;
        this.btnSaveEditArticle = btnSaveEditArticle;
        this.customerSwipe = customerSwipe;
        this.layoutComboArticle = layoutComboArticle;
        this.layoutExperiencieCounter = layoutExperiencieCounter;
        this.layoutOrderCounter = layoutOrderCounter;
        this.layoutSwipeEdit = layoutSwipeEdit;
        this.mgvComboArticleImage = mgvComboArticleImage;
        this.mgvThumb = mgvThumb;
        this.partnerPricesContainer = partnerPricesContainer;
        this.salesforcePricesContainer = salesforcePricesContainer;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticlePartnerPrice = txtArticlePartnerPrice;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleRetailPriceSubtotal = txtArticleRetailPriceSubtotal;
        this.txtArticleSalesforcePrice = txtArticleSalesforcePrice;
        this.txtArticleSalesforcePriceSubtotal = txtArticleSalesforcePriceSubtotal;
        this.txtArticleTagPartnerPrice = txtArticleTagPartnerPrice;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleTagRetailSubtotal = txtArticleTagRetailSubtotal;
        this.txtArticleTagSalesforcePrice = txtArticleTagSalesforcePrice;
        this.txtArticleTagSalesforcePriceSubtotal = txtArticleTagSalesforcePriceSubtotal;
        this.txtArticleTagTtipPrice = txtArticleTagTtipPrice;
        this.txtArticleTtipPrice = txtArticleTtipPrice;
        this.txtComboArticleCode = txtComboArticleCode;
        this.txtComboArticleConsultantPrice = txtComboArticleConsultantPrice;
        this.txtComboArticleConsultantPriceTag = txtComboArticleConsultantPriceTag;
        this.txtComboArticleName = txtComboArticleName;
        this.txtComboArticlePrice = txtComboArticlePrice;
        this.txtComboArticlePriceTag = txtComboArticlePriceTag;
        this.txtComboArticleSubtotal = txtComboArticleSubtotal;
        this.txtComboArticleTagSubtotal = txtComboArticleTagSubtotal;
        this.txtExperiencieCount = txtExperiencieCount;
        this.txtPartnerArticleSubtotal = txtPartnerArticleSubtotal;
        this.txtPartnerArticleTagSubtotal = txtPartnerArticleTagSubtotal;
        this.txtQuantity = txtQuantity;
        this.txtTtipArticleSubtotal = txtTtipArticleSubtotal;
        this.txtTtipArticleTagSubtotal = txtTtipArticleTagSubtotal;
    }

    /**
     * The implementation also starts watching the given order for property changes, so later edits
     * to the order refresh the row without another call to setOrder.
     */
    public abstract void setOrder(@Nullable com.galsalia.tupperwareapac.model.OrderDetailHolder order);

    /**
     * Returns the order from the last setOrder call, or null if none has been set.
     */
    @Nullable
    public com.galsalia.tupperwareapac.model.OrderDetailHolder getOrder() {
        return mOrder;
    }

    /**
     * This is the order whose fields fill the row's text views. It stays null until setOrder runs;
     * while it is null, the bound texts show "0" and the name is null.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.model.OrderDetailHolder mOrder;

    /**
     * The implementation only stores the presenter and schedules a rebind. No view shows presenter
     * data, so a new presenter takes effect at the next click.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter);

    /**
     * Returns the presenter from the last setPresenter call, or null.
     */
    @Nullable
    public com.galsalia.tupperwareapac.adapters.ActualOrderAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * As with the presenter, the new index only takes effect when the delete or save-edit click
     * handler next reads it.
     */
    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * Uses the default binding component and hands off to the four-argument overload. When
     * attachToRoot is true the inflated row is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation of R.layout.item_order_in_cart through
     * ViewDataBinding.inflateInternal with the given component, then casts the result to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderInCartBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_in_cart, root, attachToRoot, bindingComponent);
    }

    /**
     * For cases with no parent at hand: it uses the default component and inflates the row without
     * a root.
     */
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false for attaching, the row is inflated standalone, and the caller
        // must add it to a parent itself.
        return (ItemOrderInCartBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_in_cart, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from item_order_in_cart, instead of inflating a new
     * one; it uses the default component.
     */
    public static ItemOrderInCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderInCartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class can match the view to this layout before the
        // result is cast.
        return (ItemOrderInCartBinding)bind(bindingComponent, view, R.layout.item_order_in_cart);
    }
}
