/*
 * Declares the typed handle for the item_main_brochure layout: two view references and two
 * bindable variables, a brochure and a click callback. Callers get an instance through inflate or
 * bind and then set the variables. The abstract setters are implemented by the concrete binding,
 * which marks each change dirty and schedules a rebind, so the row updates only on the next pass.
 * The getters return the stored fields and do no binding work.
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
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;

/**
 * Binding for the featured brochure row: cover image, name and an options icon. A tap
 * on the row or on the icon goes to the callback with the brochure.
 */
public abstract class ItemMainBrochureBinding extends ViewDataBinding {
    /**
     * Mapped by id only; the binding pass never writes to it, so any image shown here is set from
     * outside the binding.
     */
    @NonNull
    public final ImageView mgvBrochure;
    @NonNull
    public final TextView txtBrochureName;
    /**
     * Read twice: when the name is bound, and again each time a click fires. It is protected so
     * the concrete setter can assign it.
     */
    @Bindable
    protected Brochure mBrochure;
    /**
     * Stored only; no view displays it, and clicks read its current value when they happen.
     */
    @Bindable
    protected BrochuresAdapter.AdapterCallback mCallback;

    /**
     * The two views must arrive in this order, because the concrete constructor picks them from
     * its slot array to match.
     */
    protected ItemMainBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mgvBrochure
        , TextView txtBrochureName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvBrochure = mgvBrochure;
        this.txtBrochureName = txtBrochureName;
    }

    /**
     * The concrete body flags the change and requests a rebind, so the name view changes on the
     * next pass, not during this call.
     */
    public abstract void setBrochure(@Nullable Brochure brochure);

    @Nullable
    public Brochure getBrochure() {
        return mBrochure;
    }

    public abstract void setCallback(@Nullable BrochuresAdapter.AdapterCallback callback);

    @Nullable
    public BrochuresAdapter.AdapterCallback getCallback() {
        return mCallback;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent supplies layout
     * params but the caller adds the row itself.
     */
    @NonNull
    public static ItemMainBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to the base inflater, which builds the concrete binding for that
     * layout.
     */
    @Deprecated
    @NonNull
    public static ItemMainBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMainBrochureBinding>inflateInternal(inflater, R.layout.item_main_brochure, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no layout params from a parent are applied to the root.
     */
    @NonNull
    public static ItemMainBrochureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMainBrochureBinding>inflateInternal(inflater, R.layout.item_main_brochure, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from item_main_brochure and wraps it with the default
     * component.
     */
    public static ItemMainBrochureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainBrochureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by this layout id and casts the result to this type.
        return (ItemMainBrochureBinding)bind(bindingComponent, view, R.layout.item_main_brochure);
    }
}
