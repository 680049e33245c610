/*
 * Binding for R.layout.activity_results_find_distributor. It holds the included toolbar's own
 * binding and a WorkingRecyclerView, and its static factories inflate or bind that layout and
 * return this type. It declares no bindable variable, so there is no presenter setter, and the
 * constructor only stores the two children it is handed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityResultsFindDistributorBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final WorkingRecyclerView resultsWorkingRecycler;

    protected ActivityResultsFindDistributorBinding(Object bindingComponent, View root, int localFieldCount
        , DefaultToolbarBinding defaultToolbar
        , WorkingRecyclerView resultsWorkingRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registering the toolbar as a contained binding means a rebind requested by the toolbar
        // binding is forwarded to this one, so both run in the same pass.
        setContainedBinding(this.defaultToolbar);
        this.resultsWorkingRecycler = resultsWorkingRecycler;
    }
    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResultsFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityResultsFindDistributorBinding)android.databinding.ViewDataBinding.<ActivityResultsFindDistributorBinding>inflateInternal(inflater, R.layout.activity_results_find_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResultsFindDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view detached.
        return (ActivityResultsFindDistributorBinding)android.databinding.ViewDataBinding.<ActivityResultsFindDistributorBinding>inflateInternal(inflater, R.layout.activity_results_find_distributor, null, false, bindingComponent);
    }
    public static ActivityResultsFindDistributorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResultsFindDistributorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; passing the layout id lets bind produce this
        // binding type for it.
        return (ActivityResultsFindDistributorBinding)android.databinding.ViewDataBinding.<ActivityResultsFindDistributorBinding>bind(bindingComponent, view, R.layout.activity_results_find_distributor);
    }
}
