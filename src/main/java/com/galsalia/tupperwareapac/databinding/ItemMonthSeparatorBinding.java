/*
 * Declares the typed handle for the item_month_separator layout: five text views, one for the
 * month and four column headers, and no bindable variables. Callers obtain it through inflate or
 * bind and then reach the views through the public fields. With no variables to set, any change to
 * the text of these views is made on the fields directly.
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

/**
 * Binding for the month separator row of the order history: the month and the column
 * headers.
 */
public abstract class ItemMonthSeparatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtHeaderAmount;
    @NonNull
    public final TextView txtHeaderEarnings;
    @NonNull
    public final TextView txtHeaderOrder;
    @NonNull
    public final TextView txtHeaderQuantity;
    @NonNull
    public final TextView txtMonthHeader;

    /**
     * Parameters come in alphabetical field order, not layout order, and the concrete constructor
     * maps its slots to match.
     */
    protected ItemMonthSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtHeaderAmount
        , TextView txtHeaderEarnings
        , TextView txtHeaderOrder
        , TextView txtHeaderQuantity
        , TextView txtMonthHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeaderAmount = txtHeaderAmount;
        this.txtHeaderEarnings = txtHeaderEarnings;
        this.txtHeaderOrder = txtHeaderOrder;
        this.txtHeaderQuantity = txtHeaderQuantity;
        this.txtMonthHeader = txtMonthHeader;
    }

    /**
     * Uses the default binding component; with attachToRoot false the caller adds the row itself.
     */
    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id to the base inflater, which builds the concrete binding for that
        // layout.
        return ViewDataBinding.<ItemMonthSeparatorBinding>inflateInternal(inflater, R.layout.item_month_separator, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a parent are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMonthSeparatorBinding>inflateInternal(inflater, R.layout.item_month_separator, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from item_month_separator.
     */
    public static ItemMonthSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonthSeparatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by this layout id and casts the result to this type.
        return (ItemMonthSeparatorBinding)bind(bindingComponent, view, R.layout.item_month_separator);
    }
}
