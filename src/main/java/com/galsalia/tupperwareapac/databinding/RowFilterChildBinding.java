/*
 * Holds the single RecyclerView of a filter child row and creates or attaches that binding for the
 * row_filter_child layout. It declares no bindable variables, so the list's contents are set
 * through the public recyclerFilterOptions field. The static factories differ only in whether a
 * parent and a component are given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

public abstract class RowFilterChildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerFilterOptions;
    protected RowFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerFilterOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        // Public and final: callers reach the list directly, and it cannot be replaced after
        // construction.
        this.recyclerFilterOptions = recyclerFilterOptions;
    }
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingUtil component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFilterChildBinding>inflateInternal(inflater, R.layout.row_filter_child, root, attachToRoot, component);
    }
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a row that is not attached to any view
        // group.
        return ViewDataBinding.<RowFilterChildBinding>inflateInternal(inflater, R.layout.row_filter_child, null, false, component);
    }
    public static RowFilterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from row_filter_child.
        return (RowFilterChildBinding)bind(component, view, R.layout.row_filter_child);
    }
}
