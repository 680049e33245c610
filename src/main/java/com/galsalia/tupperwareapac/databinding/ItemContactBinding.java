/*
 * Declares the views of a customer row, the circle layout and the name text, along with bindable
 * customer and presenter fields, and leaves both setters to the subclass. The inflate methods
 * create the binding from the item_contact layout, and bind wraps a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomersAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

/**
 * Binding for one customer row: the initial letter in its circle and the full name. A
 * tap on the row goes to the presenter with the customer.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutCircleName;
    @NonNull
    public final TextView txtCustomerName;
    /**
     * getCustomer returns this as last stored; it is null until a customer is set.
     */
    @Bindable
    protected Customer mCustomer;
    /**
     * The adapter that receives row clicks; ItemContactBindingImpl reads it at click time rather
     * than when it is set.
     */
    @Bindable
    protected CustomersAdapter mPresenter;

    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutCircleName
        , TextView txtCustomerName
        ) {
        // Passing the count up lets the base class size its table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCircleName = linearLayoutCircleName;
        this.txtCustomerName = txtCustomerName;
    }

    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    public abstract void setPresenter(@Nullable CustomersAdapter presenter);

    @Nullable
    public CustomersAdapter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the row is built without layout parameters from one.
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, bindingComponent);
    }

    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_contact layout.
        return (ItemContactBinding)bind(bindingComponent, view, R.layout.item_contact);
    }
}
