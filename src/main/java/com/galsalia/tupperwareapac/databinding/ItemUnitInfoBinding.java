/*
 * Declares the typed handle for the item_unit_info layout: an image view, two text views and one
 * bindable UnitInformation value. setUnit is abstract, and the subclass decides which views the
 * value drives. getUnit returns the last stored value, or null until one is set. Instances come
 * from inflate, which builds the tree from R.layout.item_unit_info, or from bind, which wraps a
 * view already inflated from that layout; both use the default component unless one is passed.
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
import com.galsalia.tupperwareapac.dao.UnitInformation;

public abstract class ItemUnitInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvUnitInfo;
    @NonNull
    public final TextView txtUnitInfoName;
    @NonNull
    public final TextView txtUnitInfoValue;
    /**
     * Written only by the subclass's setUnit.
     */
    @Bindable
    protected UnitInformation mUnit;

    /**
     * Receives the three views already located by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemUnitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mgvUnitInfo, TextView txtUnitInfoName, TextView txtUnitInfoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvUnitInfo = mgvUnitInfo;
        this.txtUnitInfoName = txtUnitInfoName;
        this.txtUnitInfoValue = txtUnitInfoValue;
    }

    public abstract void setUnit(@Nullable UnitInformation unit);

    @Nullable
    public UnitInformation getUnit() {
        return mUnit;
    }

    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app registered one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnitInfoBinding>inflateInternal(inflater, R.layout.item_unit_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view.
        return ViewDataBinding.<ItemUnitInfoBinding>inflateInternal(inflater, R.layout.item_unit_info, null, false, component);
    }

    public static ItemUnitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnitInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create, so view must be the root of an
        // item_unit_info layout.
        return (ItemUnitInfoBinding)bind(component, view, R.layout.item_unit_info);
    }
}
