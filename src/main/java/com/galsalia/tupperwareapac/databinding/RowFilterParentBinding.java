/*
 * Declares the views and the single name variable of a filter category row: a parent layout, a
 * toggle arrow image and the category text. Subclasses implement setName so that a new name marks
 * the row for rebinding. The static inflate and bind methods create or attach the binding for
 * row_filter_parent, falling back to the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class RowFilterParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutParent;
    @NonNull
    public final ImageView mgvToggleArrow;
    @NonNull
    public final TextView txtFilterCategory;
    @Bindable
    protected String mName;
    protected RowFilterParentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutParent, ImageView mgvToggleArrow, TextView txtFilterCategory
        ) {
        // The three views arrive already cast from the subclass's mapped array and stay fixed for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParent = layoutParent;
        this.mgvToggleArrow = mgvToggleArrow;
        this.txtFilterCategory = txtFilterCategory;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(); the deprecated overloads take a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFilterParentBinding>inflateInternal(inflater, R.layout.row_filter_parent, root, attachToRoot, component);
    }
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves attaching the row to the caller.
        return ViewDataBinding.<RowFilterParentBinding>inflateInternal(inflater, R.layout.row_filter_parent, null, false, component);
    }
    public static RowFilterParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFilterParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from row_filter_parent.
        return (RowFilterParentBinding)bind(component, view, R.layout.row_filter_parent);
    }
}
