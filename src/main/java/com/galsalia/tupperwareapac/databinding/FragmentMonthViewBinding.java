/*
 * Gives typed access to the MonthlyCalendarView of the fragment_month_view layout through the
 * final field monthlyView. The inflate overloads create the layout through inflateInternal, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). FragmentMonthViewBindingImpl finds the calendar
 * in the layout and supplies it to the protected constructor.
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
import com.galsalia.tupperwareapac.ui.MonthlyCalendarView;

/**
 * Binding for fragment_month_view: the monthly calendar.
 */
public abstract class FragmentMonthViewBinding extends ViewDataBinding {
    @NonNull
    public final MonthlyCalendarView monthlyView;

    protected FragmentMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MonthlyCalendarView monthlyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthlyView = monthlyView;
    }

    @NonNull
    public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through to the inflater. With true the layout is added to
        // root; with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means no parent layout parameters apply, and the caller attaches the
        // returned root.
        return ViewDataBinding.<FragmentMonthViewBinding>inflateInternal(inflater, R.layout.fragment_month_view, null, false, bindingComponent);
    }

    public static FragmentMonthViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMonthViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_month_view.
        return (FragmentMonthViewBinding)bind(bindingComponent, view, R.layout.fragment_month_view);
    }
}
