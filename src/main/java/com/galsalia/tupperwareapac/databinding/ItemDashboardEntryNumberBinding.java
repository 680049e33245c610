/*
 * Gives typed access to the image and two text views of the item_dashboard_entry_number layout,
 * plus one bindable DashboardEntry whose transfer to the views is left to the abstract setEntry.
 * Every static inflate and bind overload targets that one layout. The short overloads fill in the
 * default component and delegate to the deprecated ones, which call ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DashboardEntry;

public abstract class ItemDashboardEntryNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvEntryImage;
    @NonNull
    public final TextView txtEntryName;
    @NonNull
    public final TextView txtEntryValue;
    /**
     * Holds whatever setEntry last stored, which getEntry returns. It is null before the first
     * set.
     */
    @Bindable
    protected DashboardEntry mEntry;

    /**
     * The three views are assigned here before subclass code runs, so the subclass constructor can
     * safely use them.
     */
    protected ItemDashboardEntryNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mgvEntryImage, TextView txtEntryName, TextView txtEntryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvEntryImage = mgvEntryImage;
        this.txtEntryName = txtEntryName;
        this.txtEntryValue = txtEntryValue;
    }

    public abstract void setEntry(@Nullable DashboardEntry entry);

    @Nullable
    public DashboardEntry getEntry() {
        return mEntry;
    }

    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged together with the fixed layout id.
        return ViewDataBinding.<ItemDashboardEntryNumberBinding>inflateInternal(inflater, R.layout.item_dashboard_entry_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return ViewDataBinding.<ItemDashboardEntryNumberBinding>inflateInternal(inflater, R.layout.item_dashboard_entry_number, null, false, component);
    }

    public static ItemDashboardEntryNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardEntryNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_dashboard_entry_number, whose layout
        // id is passed here.
        return (ItemDashboardEntryNumberBinding)bind(component, view, R.layout.item_dashboard_entry_number);
    }
}
