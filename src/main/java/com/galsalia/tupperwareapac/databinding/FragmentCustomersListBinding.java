/*
 * Gives typed access to three views of the fragment_customers_list layout: a WorkingRecyclerView
 * and two TextViews, held in final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from this
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated form that takes one. FragmentCustomersListBindingImpl finds the views in the layout
 * and hands them to the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for fragment_customers_list: the week header, the hint and the customers list.
 */
public abstract class FragmentCustomersListBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView customersWorkingRecyclerView;
    @NonNull
    public final TextView txtCustomersHeader;
    @NonNull
    public final TextView txtCustomersHint;

    /**
     * Receives views already found in the layout and stores them unchanged. The local field count
     * goes to ViewDataBinding, which uses it for the observable fields it tracks.
     */
    protected FragmentCustomersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView customersWorkingRecyclerView
        , TextView txtCustomersHeader
        , TextView txtCustomersHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customersWorkingRecyclerView = customersWorkingRecyclerView;
        this.txtCustomersHeader = txtCustomersHeader;
        this.txtCustomersHint = txtCustomersHint;
    }

    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through to the inflater. With true the new layout is
        // added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentCustomersListBinding>inflateInternal(inflater, R.layout.fragment_customers_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentCustomersListBinding>inflateInternal(inflater, R.layout.fragment_customers_list, null, false, bindingComponent);
    }

    public static FragmentCustomersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomersListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_customers_list, the
        // layout id passed here.
        return (FragmentCustomersListBinding)bind(bindingComponent, view, R.layout.fragment_customers_list);
    }
}
