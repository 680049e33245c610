/*
 * Abstract binding for the dialog_validates_order_mx layout. It holds the toolbar, the two text
 * views and the validations RecyclerView as final fields, and it keeps the presenter that the
 * subclass stores through setPresenter. Every static inflate and bind method ends in a
 * ViewDataBinding helper called with that layout id, so the concrete object returned is the one
 * those helpers choose for the layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ValidationsOrderDialogFragmentMX;

/**
 * Binding for the order validations dialog: a toolbar with its title, the header, the
 * list of validations and the OK button.
 */
public abstract class DialogValidatesOrderMxBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtDialogHeader;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final RecyclerView validationsRecyclerView;
    /**
     * Only the subclass's setPresenter writes this field. getPresenter returns it as is, which is
     * null until a presenter is set.
     */
    @Bindable
    protected ValidationsOrderDialogFragmentMX mPresenter;

    /**
     * Receives views the subclass has already found in the inflated tree; the local field count is
     * passed on to ViewDataBinding unchanged.
     */
    protected DialogValidatesOrderMxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView txtDialogHeader
        , TextView txtTitle
        , RecyclerView validationsRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.txtDialogHeader = txtDialogHeader;
        this.txtTitle = txtTitle;
        this.validationsRecyclerView = validationsRecyclerView;
    }

    public abstract void setPresenter(@Nullable ValidationsOrderDialogFragmentMX presenter);

    @Nullable
    public ValidationsOrderDialogFragmentMX getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogValidatesOrderMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Following LayoutInflater's rules, root supplies layout
        // parameters and, when attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogValidatesOrderMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogValidatesOrderMxBinding>inflateInternal(inflater, R.layout.dialog_validates_order_mx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogValidatesOrderMxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogValidatesOrderMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogValidatesOrderMxBinding>inflateInternal(inflater, R.layout.dialog_validates_order_mx, null, false, bindingComponent);
    }

    public static DialogValidatesOrderMxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogValidatesOrderMxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view belongs to this layout.
        return (DialogValidatesOrderMxBinding)bind(bindingComponent, view, R.layout.dialog_validates_order_mx);
    }
}
