/*
 * Declares the typed handle for the item_validation_order layout: three text views and one
 * bindable ValidationsOrderAdapter presenter. setPresenter is abstract and left to the subclass,
 * and getPresenter returns whatever that setter stored, or null before any call. Callers create
 * instances through inflate, which builds the tree from R.layout.item_validation_order, or wrap an
 * existing view with bind. Overloads without a component argument supply the library's default
 * component.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ValidationsOrderAdapter;

public abstract class ItemValidationOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtTitle;
    /**
     * Written only by the subclass setter.
     */
    @Bindable
    protected ValidationsOrderAdapter mPresenter;

    /**
     * Takes the three text views in name, subtitle, title order; the subclass maps each one from
     * its own binding index.
     */
    protected ItemValidationOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView txtName, TextView txtSubtitle, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    public abstract void setPresenter(@Nullable ValidationsOrderAdapter presenter);

    @Nullable
    public ValidationsOrderAdapter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemValidationOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValidationOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemValidationOrderBinding>inflateInternal(inflater, R.layout.item_validation_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValidationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValidationOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemValidationOrderBinding>inflateInternal(inflater, R.layout.item_validation_order, null, false, component);
    }

    public static ItemValidationOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValidationOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding, so view must have been inflated from
        // item_validation_order.
        return (ItemValidationOrderBinding)bind(component, view, R.layout.item_validation_order);
    }
}
