/*
 * Declares the binding type for the item_brochure layout. It holds a Brochure and a
 * BrochuresAdapter.AdapterCallback as bindable variables and exposes the brochure image and name
 * views. The subclass supplies those views through the constructor and implements the abstract
 * setters. The static inflate and bind factories delegate to ViewDataBinding with the default
 * component and cast the result to this type.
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

public abstract class ItemBrochureBinding extends ViewDataBinding {
    @Bindable
    protected Brochure mBrochure;
    @Bindable
    protected BrochuresAdapter.AdapterCallback mCallback;
    /**
     * Final and set once in the constructor, so callers can use these view references for the
     * binding's whole life.
     */
    @NonNull
    public final ImageView mgvBrochure;
    @NonNull
    public final TextView txtBrochureName;

    /**
     * Stores the two views after the superclass setup, so both fields are non-null once
     * construction finishes.
     */
    protected ItemBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mgvBrochure, TextView txtBrochureName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvBrochure = mgvBrochure;
        this.txtBrochureName = txtBrochureName;
    }
    public abstract void setBrochure(@Nullable Brochure Brochure);
    /**
     * Returns the stored brochure without starting any binding work.
     */
    @Nullable
    public Brochure getBrochure() {
        return mBrochure;
    }
    public abstract void setCallback(@Nullable BrochuresAdapter.AdapterCallback Callback);
    @Nullable
    public BrochuresAdapter.AdapterCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBrochureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_brochure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created detached and has no parent layout
        // parameters.
        return (ItemBrochureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_brochure, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated item_brochure view instead of inflating a new one.
     */
    public static ItemBrochureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrochureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBrochureBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_brochure);
    }

}
