/*
 * Declares the only view reference of activity_indonesia_find_distributor, the included toolbar's
 * binding, plus the static inflate and bind entry points for that layout. The constructor stores
 * the toolbar binding and registers it as contained, so the toolbar's rebind requests go through
 * this binding. The inflate overloads without a component use DataBindingUtil's default one.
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

/**
 * Binding for activity_indonesia_find_distributor: the included toolbar.
 */
public abstract class ActivityIndonesiaFindDistributorBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbarBinding includedToolbar;

    /**
     * The local field count goes straight to the base class; the subclass passes 1, for the
     * toolbar.
     */
    protected ActivityIndonesiaFindDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultToolbarBinding includedToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Without this registration the toolbar would schedule its own rebinds, separate from this
        // binding's pass.
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIndonesiaFindDistributorBinding>inflateInternal(inflater, R.layout.activity_indonesia_find_distributor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityIndonesiaFindDistributorBinding>inflateInternal(inflater, R.layout.activity_indonesia_find_distributor, null, false, bindingComponent);
    }

    public static ActivityIndonesiaFindDistributorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIndonesiaFindDistributorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_indonesia_find_distributor,
        // and the result is cast to this type.
        return (ActivityIndonesiaFindDistributorBinding)bind(bindingComponent, view, R.layout.activity_indonesia_find_distributor);
    }
}
