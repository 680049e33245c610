/*
 * Declares the typed handle for the item_spinner layout, which exposes a single TextView and no
 * bindable variables. The static inflate methods build the view tree from R.layout.item_spinner,
 * and the bind methods wrap a view already inflated from it. Each variant without a component
 * argument passes the library's default binding component. The subclass constructor hands over the
 * located TextView, which is stored here.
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

public abstract class ItemSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;

    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; otherwise root only
        // provides layout parameters for the new view.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }

    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view, so view must come from
        // item_spinner.
        return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
    }
}
