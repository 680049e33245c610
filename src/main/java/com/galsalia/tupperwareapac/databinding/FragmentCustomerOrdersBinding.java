/*
 * Abstract binding for fragment_customer_orders. It exposes the orders WorkingRecyclerView, two
 * LinearLayout containers and five text views for totals as final fields, each set once by the
 * subclass constructor. It declares no variables, so callers fill these views directly. The static
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated; the overloads that take no component use DataBindingUtil's
 * default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for fragment_customer_orders: the orders list and the footer with the totals.
 */
public abstract class FragmentCustomerOrdersBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView customerOrdersWorkingRecycler;
    @NonNull
    public final LinearLayout footerCustomerAssignation;
    @NonNull
    public final LinearLayout ttipTotalsLinearContainer;
    @NonNull
    public final TextView txtTagTotalOrderCost;
    @NonNull
    public final TextView txtTagTotalOrders;
    @NonNull
    public final TextView txtTotalOrderCost;
    @NonNull
    public final TextView txtTotalOrders;
    @NonNull
    public final TextView txtTotalTtipOrderCost;

    /**
     * Receives views already resolved from the inflated tree. The argument order must match the
     * subclass's call, because the five TextView parameters share one type and a swap would still
     * compile.
     */
    protected FragmentCustomerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView customerOrdersWorkingRecycler
        , LinearLayout footerCustomerAssignation
        , LinearLayout ttipTotalsLinearContainer
        , TextView txtTagTotalOrderCost
        , TextView txtTagTotalOrders
        , TextView txtTotalOrderCost
        , TextView txtTotalOrders
        , TextView txtTotalTtipOrderCost
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerOrdersWorkingRecycler = customerOrdersWorkingRecycler;
        this.footerCustomerAssignation = footerCustomerAssignation;
        this.ttipTotalsLinearContainer = ttipTotalsLinearContainer;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalOrders = txtTagTotalOrders;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalOrders = txtTotalOrders;
        this.txtTotalTtipOrderCost = txtTotalTtipOrderCost;
    }

    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Root supplies layout parameters and, when attachToRoot is
        // true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCustomerOrdersBinding>inflateInternal(inflater, R.layout.fragment_customer_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return ViewDataBinding.<FragmentCustomerOrdersBinding>inflateInternal(inflater, R.layout.fragment_customer_orders, null, false, bindingComponent);
    }

    public static FragmentCustomerOrdersBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to fragment_customer_orders.
        return (FragmentCustomerOrdersBinding)bind(bindingComponent, view, R.layout.fragment_customer_orders);
    }
}
