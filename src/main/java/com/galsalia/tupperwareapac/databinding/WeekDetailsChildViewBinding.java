/*
 * Holds references to five views of the week details child row: an event container plus date,
 * hour, name and type text views. No bindable values are declared, so callers set these views
 * directly through the public fields. The static inflate and bind overloads build or attach the
 * binding for the week_details_child_view layout. Those without a component argument forward to
 * the deprecated overloads, passing DataBindingUtil's default component, and the deprecated
 * overloads cast the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Each view field is assigned once in the constructor and never reassigned, so a binding always
 * points at the views it was built from.
 */
public abstract class WeekDetailsChildViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout childEventContainer;
    @NonNull
    public final TextView eventDate;
    @NonNull
    public final TextView eventHour;
    @NonNull
    public final TextView eventName;
    @NonNull
    public final TextView eventType;

    /**
     * The view arguments are stored exactly as given, and the subclass decides which inflated view
     * goes to which field.
     */
    protected WeekDetailsChildViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout childEventContainer, TextView eventDate,
        TextView eventHour, TextView eventName, TextView eventType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childEventContainer = childEventContainer;
        this.eventDate = eventDate;
        this.eventHour = eventHour;
        this.eventName = eventName;
        this.eventType = eventType;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static WeekDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeekDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WeekDetailsChildViewBinding)inflateInternal(inflater, R.layout.week_details_child_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static WeekDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeekDetailsChildViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (WeekDetailsChildViewBinding)inflateInternal(inflater, R.layout.week_details_child_view, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from week_details_child_view.
     */
    public static WeekDetailsChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeekDetailsChildViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (WeekDetailsChildViewBinding)bind(bindingComponent, view, R.layout.week_details_child_view);
    }
}
