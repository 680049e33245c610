/*
 * Holds the seven text views of one week row in the all-weeks list. It builds instances by
 * inflating that row layout or by attaching to a view already inflated from it. Overloads without
 * a component fetch DataBindingUtil's default component and forward to the ones that take it.
 * Those call ViewDataBinding with the layout id, so the library returns the matching concrete
 * binding.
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
 * Binding for one week row of the all-weeks list: the week header and the recruit,
 * experience and assembly counts with their titles.
 */
public abstract class AllWeeksRecyclerAdapterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView assemblyNumber;
    @NonNull
    public final TextView assemblyTitle;
    @NonNull
    public final TextView headerWeek;
    @NonNull
    public final TextView recruitNumber;
    @NonNull
    public final TextView recruitTitle;
    @NonNull
    public final TextView tupperExperiencesNumber;
    @NonNull
    public final TextView tupperExperiencesTitle;

    /**
     * Views arrive in alphabetical field order, which subclasses must match when casting from
     * their slot array; _localFieldCount goes to ViewDataBinding as given.
     */
    protected AllWeeksRecyclerAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView assemblyNumber
        , TextView assemblyTitle
        , TextView headerWeek
        , TextView recruitNumber
        , TextView recruitTitle
        , TextView tupperExperiencesNumber
        , TextView tupperExperiencesTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assemblyNumber = assemblyNumber;
        this.assemblyTitle = assemblyTitle;
        this.headerWeek = headerWeek;
        this.recruitNumber = recruitNumber;
        this.recruitTitle = recruitTitle;
        this.tupperExperiencesNumber = tupperExperiencesNumber;
        this.tupperExperiencesTitle = tupperExperiencesTitle;
    }

    @NonNull
    public static AllWeeksRecyclerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component; root and attachToRoot pass unchanged through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllWeeksRecyclerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AllWeeksRecyclerAdapterLayoutBinding>inflateInternal(inflater, R.layout.all_weeks_recycler_adapter_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllWeeksRecyclerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllWeeksRecyclerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes a null parent and false, so the returned row is detached and its top-level
        // layout params are not resolved against a parent.
        return ViewDataBinding.<AllWeeksRecyclerAdapterLayoutBinding>inflateInternal(inflater, R.layout.all_weeks_recycler_adapter_layout, null, false, bindingComponent);
    }

    public static AllWeeksRecyclerAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllWeeksRecyclerAdapterLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from all_weeks_recycler_adapter_layout, the
        // id the library uses to choose the binding class.
        return (AllWeeksRecyclerAdapterLayoutBinding)bind(bindingComponent, view, R.layout.all_weeks_recycler_adapter_layout);
    }
}
