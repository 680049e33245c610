/*
 * Gives typed access to the seven views of the week_events_list layout and builds this binding by
 * inflating that layout or by binding a view that already exists. The views reach the constructor
 * already located and cast, and each one is stored in a public final field. The static overloads
 * that take no component pass DataBindingUtil's default component on to their deprecated
 * overloads. Those overloads call the base class with R.layout.week_events_list, and the base
 * class returns the matching binding instance.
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

public abstract class WeekEventsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView displayCurrentDate;
    @NonNull
    public final android.widget.FrameLayout eventsLoading;
    @NonNull
    public final android.widget.ImageView nextMonth;
    @NonNull
    public final android.widget.ImageView previousMonth;
    @NonNull
    public final android.widget.TextView tupperTipTitle1;
    @NonNull
    public final android.widget.TextView tupperTipTitle2;
    /**
     * A support-library RecyclerView, so code using this field needs the v7 RecyclerView classes.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView weekEventsList;

    /**
     * The constructor takes its parameters in the same order as the field declarations, and a
     * subclass must pass the views in that order.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected WeekEventsListBinding (Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView displayCurrentDate
        , android.widget.FrameLayout eventsLoading
        , android.widget.ImageView nextMonth
        , android.widget.ImageView previousMonth
        , android.widget.TextView tupperTipTitle1
        , android.widget.TextView tupperTipTitle2
        , android.support.v7.widget.RecyclerView weekEventsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayCurrentDate = displayCurrentDate;
        this.eventsLoading = eventsLoading;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.tupperTipTitle1 = tupperTipTitle1;
        this.tupperTipTitle2 = tupperTipTitle2;
        this.weekEventsList = weekEventsList;
    }

    @NonNull
    public static WeekEventsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; a caller that needs another component must use the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeekEventsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true the inflated view is also added to root; with
        // false, root only supplies layout params.
        return (WeekEventsListBinding)inflateInternal(inflater, R.layout.week_events_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeekEventsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeekEventsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false inflates a view with no parent, which the caller must add
        // to a container itself.
        return (WeekEventsListBinding)inflateInternal(inflater, R.layout.week_events_list, null, false, bindingComponent);
    }
    public static WeekEventsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeekEventsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from week_events_list, whose layout id is passed
        // here.
        return (WeekEventsListBinding)bind(bindingComponent, view, R.layout.week_events_list);
    }
}
