/*
 * Declares the typed view holder for the activity_product_list layout: an app bar with toolbar and
 * title, a TupperTabLayout, a view pager for the product pages, and an add-to-cart button. It
 * carries a ProductListActivity presenter in the @Bindable field mPresenter, set through the
 * abstract setPresenter that a subclass implements. The static inflate and bind methods all route
 * through ViewDataBinding with the activity_product_list layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.ProductListActivity;

public abstract class ActivityProductListBinding extends ViewDataBinding {

    protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout, android.widget.Button btnAddToCart, android.support.v4.view.ViewPager productListViewPager, com.galsalia.tupperwareapac.ui.TupperTabLayout tabLayout, android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAddToCart = btnAddToCart;
        this.productListViewPager = productListViewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
    //variables
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnAddToCart;
    @NonNull
    public final android.support.v4.view.ViewPager productListViewPager;
    @NonNull
    public final com.galsalia.tupperwareapac.ui.TupperTabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected ProductListActivity mPresenter;

    /**
     * Left abstract so the subclass can mark itself dirty and request a rebind when the presenter
     * changes.
     */
    public abstract void setPresenter(@Nullable ProductListActivity Presenter);
    @Nullable
    public ProductListActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned view.
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_product_list, null, false, component);
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProductListBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_product_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductListBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the framework check that the view matches activity_product_list
        // before the cast.
        return (ActivityProductListBinding) bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_product_list);
    }


}
