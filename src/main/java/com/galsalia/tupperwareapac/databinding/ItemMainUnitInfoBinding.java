/*
 * Declares the typed handle for the item_main_unit_info layout: four text views, a name and a
 * value for each of two units, and two bindable UnitInformation variables. Callers create it
 * through inflate or bind and then call setUnit1 and setUnit2. The concrete binding implements
 * those setters to flag the change and schedule an update, and the getters return the stored
 * fields. The value views are public fields, so code outside the binding can fill them.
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
import com.galsalia.tupperwareapac.dao.UnitInformation;

/**
 * Binding for the main row of the unit week resume: two name/value pairs, one for each
 * bindable UnitInformation.
 */
public abstract class ItemMainUnitInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtUnitInfo1Name;
    /**
     * Mapped by id only; no binding pass writes to this view or to the second value view.
     */
    @NonNull
    public final TextView txtUnitInfo1Value;
    @NonNull
    public final TextView txtUnitInfo2Name;
    @NonNull
    public final TextView txtUnitInfo2Value;
    /**
     * Protected so the concrete setter can store it; a pass reads only its name.
     */
    @Bindable
    protected UnitInformation mUnit1;
    @Bindable
    protected UnitInformation mUnit2;

    /**
     * Views arrive as name1, value1, name2, value2, and the concrete constructor picks its slots
     * to match this order.
     */
    protected ItemMainUnitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtUnitInfo1Name
        , TextView txtUnitInfo1Value
        , TextView txtUnitInfo2Name
        , TextView txtUnitInfo2Value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUnitInfo1Name = txtUnitInfo1Name;
        this.txtUnitInfo1Value = txtUnitInfo1Value;
        this.txtUnitInfo2Name = txtUnitInfo2Name;
        this.txtUnitInfo2Value = txtUnitInfo2Value;
    }

    /**
     * Setting one unit rewrites only its own name view on the next pass; the other unit's view is
     * left as it is.
     */
    public abstract void setUnit1(@Nullable UnitInformation unit1);

    @Nullable
    public UnitInformation getUnit1() {
        return mUnit1;
    }

    public abstract void setUnit2(@Nullable UnitInformation unit2);

    @Nullable
    public UnitInformation getUnit2() {
        return mUnit2;
    }

    /**
     * Uses the default binding component; with attachToRoot false the caller adds the row itself.
     */
    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id to the base inflater, which builds the concrete binding for that
        // layout.
        return ViewDataBinding.<ItemMainUnitInfoBinding>inflateInternal(inflater, R.layout.item_main_unit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a parent are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMainUnitInfoBinding>inflateInternal(inflater, R.layout.item_main_unit_info, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from item_main_unit_info.
     */
    public static ItemMainUnitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainUnitInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by this layout id and casts the result to this type.
        return (ItemMainUnitInfoBinding)bind(bindingComponent, view, R.layout.item_main_unit_info);
    }
}
