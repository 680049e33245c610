/*
 * Abstract binding for the activity_week_details layout, holding final references to its app bar,
 * toolbar and title text view, with no bindable variables. The static factories inflate or bind
 * R.layout.activity_week_details through ViewDataBinding and cast the result to this type, and the
 * concrete subclass fills the fields from its mapped views.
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

public abstract class ActivityWeekDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout header;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    protected ActivityWeekDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout header, Toolbar toolbar, TextView txtTitle) {
        // The three views are stored as given; the subclass passes 0 for _localFieldCount because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so this form behaves the same as the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityWeekDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeekDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached with no parent; the caller must add getRoot() to a hierarchy.
        return (ActivityWeekDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_details, null, false, component);
    }

    public static ActivityWeekDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeekDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_week_details inflation.
        return (ActivityWeekDetailsBinding)bind(component, view, R.layout.activity_week_details);
    }
}
