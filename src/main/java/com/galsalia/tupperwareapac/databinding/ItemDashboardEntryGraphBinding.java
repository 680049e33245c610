/*
 * Gives typed access to the six views of the item_dashboard_entry_graph layout, plus one bindable
 * DashboardEntry whose transfer to the views is left to a subclass through the abstract setEntry.
 * All static inflate and bind overloads use that one layout. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants,
 * which are the only ones that call ViewDataBinding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DashboardEntry;

public abstract class ItemDashboardEntryGraphBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutProgressContainer;
    @NonNull
    public final ImageView mgvTargetIndicator;
    @NonNull
    public final ProgressBar progressEntryGraph;
    @NonNull
    public final TextView txtEntryGraphName;
    @NonNull
    public final TextView txtEntryGraphTarget;
    @NonNull
    public final TextView txtEntryGraphTotal;
    /**
     * Holds the last value passed to setEntry, and getEntry returns it. It is null until an entry
     * is set, or when null is set.
     */
    @Bindable
    protected DashboardEntry mEntry;

    /**
     * Every view is stored in a final field here, before any subclass constructor code runs, so a
     * subclass may use these fields at once, for example to clear their tags.
     */
    protected ItemDashboardEntryGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutProgressContainer, ImageView mgvTargetIndicator, ProgressBar progressEntryGraph, TextView txtEntryGraphName, TextView txtEntryGraphTarget, TextView txtEntryGraphTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgressContainer = layoutProgressContainer;
        this.mgvTargetIndicator = mgvTargetIndicator;
        this.progressEntryGraph = progressEntryGraph;
        this.txtEntryGraphName = txtEntryGraphName;
        this.txtEntryGraphTarget = txtEntryGraphTarget;
        this.txtEntryGraphTotal = txtEntryGraphTotal;
    }

    public abstract void setEntry(@Nullable DashboardEntry entry);

    @Nullable
    public DashboardEntry getEntry() {
        return mEntry;
    }

    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, together with the fixed layout id, so
        // any parent handling is left to inflateInternal.
        return ViewDataBinding.<ItemDashboardEntryGraphBinding>inflateInternal(inflater, R.layout.item_dashboard_entry_graph, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller gets a detached root view that
        // it must add to a parent itself.
        return ViewDataBinding.<ItemDashboardEntryGraphBinding>inflateInternal(inflater, R.layout.item_dashboard_entry_graph, null, false, component);
    }

    public static ItemDashboardEntryGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardEntryGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_dashboard_entry_graph, whose layout id is
        // passed along with the view and component.
        return (ItemDashboardEntryGraphBinding)bind(component, view, R.layout.item_dashboard_entry_graph);
    }
}
