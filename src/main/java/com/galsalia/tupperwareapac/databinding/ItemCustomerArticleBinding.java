/*
 * Holds the eleven views of an article row and the bindable ArticleHolder named order, with
 * setOrder left to a subclass. The views are a counter layout, a thumbnail button, the code, count
 * and name texts, three amount texts (retail price, salesforce price, subtotal) and a tag text for
 * each. The static inflate methods build the binding from the item_customer_article layout, and
 * bind attaches to one already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that do the work.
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
import com.galsalia.tupperwareapac.model.ArticleHolder;

/**
 * Base for a customer's article row binding: the article texts, prices and thumbnail, and
 * the bindable order (the row's ArticleHolder).
 */
public abstract class ItemCustomerArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutOrderCounter;
    @NonNull
    public final ImageButton mgvThumb;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleCount;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticleRetailPrice;
    @NonNull
    public final TextView txtArticleSalesforcePrice;
    @NonNull
    public final TextView txtArticleSubtotal;
    @NonNull
    public final TextView txtArticleTagRetailPrice;
    @NonNull
    public final TextView txtArticleTagSalesforcePrice;
    @NonNull
    public final TextView txtArticleTagSubtotal;
    @Bindable
    protected ArticleHolder mOrder;

    protected ItemCustomerArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutOrderCounter
        , ImageButton mgvThumb
        , TextView txtArticleCode
        , TextView txtArticleCount
        , TextView txtArticleName
        , TextView txtArticleRetailPrice
        , TextView txtArticleSalesforcePrice
        , TextView txtArticleSubtotal
        , TextView txtArticleTagRetailPrice
        , TextView txtArticleTagSalesforcePrice
        , TextView txtArticleTagSubtotal
        ) {
        // The view fields are final, so each is assigned once here from the slots the subclass
        // passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrderCounter = layoutOrderCounter;
        this.mgvThumb = mgvThumb;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleSalesforcePrice = txtArticleSalesforcePrice;
        this.txtArticleSubtotal = txtArticleSubtotal;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleTagSalesforcePrice = txtArticleTagSalesforcePrice;
        this.txtArticleTagSubtotal = txtArticleTagSubtotal;
    }
    /**
     * Declared here and written by a subclass; getOrder returns whatever that subclass last
     * stored.
     */
    public abstract void setOrder(@Nullable ArticleHolder Order);
    @Nullable
    public ArticleHolder getOrder() {
        return mOrder;
    }
    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root; with false, root serves only for
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast, which assumes the binding built for
        // item_customer_article is of this type.
        return (ItemCustomerArticleBinding)inflateInternal(inflater, R.layout.item_customer_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and no attaching: the row has no layout parameters from a parent until it is
        // added to one.
        return (ItemCustomerArticleBinding)inflateInternal(inflater, R.layout.item_customer_article, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated item_customer_article layout.
     */
    public static ItemCustomerArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id names the binding to build for the view; the cast then narrows it to this
        // type.
        return (ItemCustomerArticleBinding)bind(bindingComponent, view, R.layout.item_customer_article);
    }
}
