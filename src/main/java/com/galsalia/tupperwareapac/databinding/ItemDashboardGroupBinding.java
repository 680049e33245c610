/*
 * Gives typed access to the RecyclerView and title TextView of the item_dashboard_group layout,
 * plus one bindable String name whose transfer to the title is left to the abstract setName. Every
 * inflate and bind overload uses that layout. The short forms supply the default component and
 * forward to the deprecated forms, which call ViewDataBinding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class ItemDashboardGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewGroupEntries;
    @NonNull
    public final TextView txtGroupName;
    /**
     * Holds the value last given to setName and is returned by getName. It is null until set.
     */
    @Bindable
    protected String mName;

    /**
     * Stores both views before subclass code runs, so a subclass constructor can use them
     * immediately.
     */
    protected ItemDashboardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewGroupEntries, TextView txtGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewGroupEntries = recyclerViewGroupEntries;
        this.txtGroupName = txtGroupName;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through with the group layout id.
        return ViewDataBinding.<ItemDashboardGroupBinding>inflateInternal(inflater, R.layout.item_dashboard_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving the caller to place the root view.
        return ViewDataBinding.<ItemDashboardGroupBinding>inflateInternal(inflater, R.layout.item_dashboard_group, null, false, component);
    }

    public static ItemDashboardGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_dashboard_group.
        return (ItemDashboardGroupBinding)bind(component, view, R.layout.item_dashboard_group);
    }
}
