/*
 * Exposes the six views of the week_details_parent_view layout as public final fields, and
 * provides static inflate and bind entry points that return this binding type. A subclass calls
 * the constructor with views it has already located and cast. Each entry point without a component
 * argument forwards to its deprecated overload with DataBindingUtil's default component, and that
 * overload hands the layout id to the base class, which does the inflating or binding.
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

public abstract class WeekDetailsParentViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activeGirlsIndicator;
    @NonNull
    public final android.widget.TextView txtTitleTotalEvents;
    @NonNull
    public final android.widget.TextView txtWeekEventTitle;
    @NonNull
    public final android.widget.LinearLayout weekDetailsParentContainer;
    @NonNull
    public final android.widget.ImageView weekEventArrow;
    @NonNull
    public final android.widget.ImageView weekEventIcon;

    /**
     * Each view arrives already cast to its field type and is stored once; the fields are final,
     * so a binding always refers to the same views.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected WeekDetailsParentViewBinding (Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activeGirlsIndicator
        , android.widget.TextView txtTitleTotalEvents
        , android.widget.TextView txtWeekEventTitle
        , android.widget.LinearLayout weekDetailsParentContainer
        , android.widget.ImageView weekEventArrow
        , android.widget.ImageView weekEventIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeGirlsIndicator = activeGirlsIndicator;
        this.txtTitleTotalEvents = txtTitleTotalEvents;
        this.txtWeekEventTitle = txtWeekEventTitle;
        this.weekDetailsParentContainer = weekDetailsParentContainer;
        this.weekEventArrow = weekEventArrow;
        this.weekEventIcon = weekEventIcon;
    }

    @NonNull
    public static WeekDetailsParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding component set through DataBindingUtil applies
        // to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeekDetailsParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: root supplies the layout params, and
        // when attachToRoot is true the new view is also added to root.
        return (WeekDetailsParentViewBinding)inflateInternal(inflater, R.layout.week_details_parent_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeekDetailsParentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeekDetailsParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates a detached view, so no parent layout params
        // are applied to it.
        return (WeekDetailsParentViewBinding)inflateInternal(inflater, R.layout.week_details_parent_view, null, false, bindingComponent);
    }
    public static WeekDetailsParentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeekDetailsParentViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view came from, so it can choose the
        // binding class that matches this cast.
        return (WeekDetailsParentViewBinding)bind(bindingComponent, view, R.layout.week_details_parent_view);
    }
}
