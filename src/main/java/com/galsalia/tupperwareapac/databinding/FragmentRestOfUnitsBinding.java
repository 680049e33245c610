/*
 * Gives typed access to the one list view of fragment_rest_of_units and offers static ways to
 * create or attach an instance. Every inflate overload routes to ViewDataBinding.inflateInternal
 * with that layout id. bind wraps a view that already exists. There are no bindable variables.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for fragment_rest_of_units: the list of the other units.
 */
public abstract class FragmentRestOfUnitsBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView restOfUnitsWorkingRecycler;

    /**
     * The view is found by the subclass; the field count goes straight to ViewDataBinding.
     */
    protected FragmentRestOfUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView restOfUnitsWorkingRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restOfUnitsWorkingRecycler = restOfUnitsWorkingRecycler;
    }

    /**
     * Uses the default component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take any component object instead of the default one.
        return ViewDataBinding.<FragmentRestOfUnitsBinding>inflateInternal(inflater, R.layout.fragment_rest_of_units, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the view comes back unattached.
     */
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRestOfUnitsBinding>inflateInternal(inflater, R.layout.fragment_rest_of_units, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from fragment_rest_of_units.
     */
    public static FragmentRestOfUnitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestOfUnitsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRestOfUnitsBinding)bind(bindingComponent, view, R.layout.fragment_rest_of_units);
    }
}
