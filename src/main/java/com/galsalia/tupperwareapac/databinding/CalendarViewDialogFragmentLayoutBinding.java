/*
 * Wraps the calendar view dialog layout without any typed view fields, offering only inflation of
 * that layout or attachment to a view inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to those that take one. Those pass the layout id
 * to ViewDataBinding so the library builds the matching binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the calendar view dialog layout, which binds no view.
 */
public abstract class CalendarViewDialogFragmentLayoutBinding extends ViewDataBinding {

    /**
     * Only the root and the observed field count reach ViewDataBinding, since this binding holds
     * no view fields.
     */
    protected CalendarViewDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CalendarViewDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarViewDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<CalendarViewDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.calendar_view_dialog_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CalendarViewDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarViewDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates detached, with no parent, so the caller must place the returned view.
        return ViewDataBinding.<CalendarViewDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.calendar_view_dialog_fragment_layout, null, false, bindingComponent);
    }

    public static CalendarViewDialogFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarViewDialogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This expects view to be the root of an inflated calendar_view_dialog_fragment_layout,
        // and the cast relies on that layout id.
        return (CalendarViewDialogFragmentLayoutBinding)bind(bindingComponent, view, R.layout.calendar_view_dialog_fragment_layout);
    }
}
