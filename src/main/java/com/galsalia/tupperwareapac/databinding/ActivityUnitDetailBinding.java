/*
 * Abstract binding for the activity_unit_detail layout, with final, typed references to its app
 * bar, toolbar, three text views and a WorkingRecyclerView, and no bindable variables. Callers get
 * it through the inflate or bind factories, which resolve the concrete binding for
 * R.layout.activity_unit_detail through ViewDataBinding and cast it to this type. The views are
 * looked up once, at construction, so calling code reads these fields instead of searching the
 * view tree.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityUnitDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final WorkingRecyclerView detailWorkingRecycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtManager;

    @NonNull
    public final TextView txtTagManager;

    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks; each view
     * argument is stored exactly as it is passed in.
     */
    protected ActivityUnitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, WorkingRecyclerView detailWorkingRecycler, Toolbar toolbar,
        TextView txtManager, TextView txtTagManager, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.detailWorkingRecycler = detailWorkingRecycler;
        this.toolbar = toolbar;
        this.txtManager = txtManager;
        this.txtTagManager = txtTagManager;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so the short form and the component form produce the
        // same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityUnitDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached; the caller must add getRoot() to
        // a hierarchy.
        return (ActivityUnitDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_detail, null, false, component);
    }

    public static ActivityUnitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_unit_detail inflation for the binding lookup to
        // match this type.
        return (ActivityUnitDetailBinding)bind(component, view, R.layout.activity_unit_detail);
    }
}
