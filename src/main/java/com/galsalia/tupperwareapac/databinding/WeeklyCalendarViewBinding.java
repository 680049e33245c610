/*
 * Exposes the 31 views of the weekly_calendar_view layout as public final fields, and provides
 * static inflate and bind entry points that produce this binding type. A subclass must locate and
 * cast every view before it calls the constructor, which only stores them. The overloads without a
 * component argument forward to their deprecated overloads with DataBindingUtil's default
 * component, and those pass R.layout.weekly_calendar_view to the base class.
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

public abstract class WeeklyCalendarViewBinding extends ViewDataBinding {
    /**
     * This field begins one of seven groups with the same shape, one for each weekday name: a
     * LinearLayout named ...Linear and two TextViews named ...Subtitle and ...Title.
     */
    @NonNull
    public final android.widget.LinearLayout fridayLinear;
    @NonNull
    public final android.widget.TextView fridaySubtitle;
    @NonNull
    public final android.widget.TextView fridayTitle;
    /**
     * Despite its name, this is a HorizontalScrollView and the only scrolling container among
     * these fields.
     */
    @NonNull
    public final android.widget.HorizontalScrollView hoursColumn;
    /**
     * A LinearLayout. Its relation to hoursColumn in the layout cannot be seen from this class.
     */
    @NonNull
    public final android.widget.LinearLayout hoursRow;
    @NonNull
    public final android.widget.LinearLayout mondayLinear;
    @NonNull
    public final android.widget.TextView mondaySubtitle;
    @NonNull
    public final android.widget.TextView mondayTitle;
    /**
     * nextWeek and previousWeek are both ImageViews; any click handling is attached by callers,
     * not here.
     */
    @NonNull
    public final android.widget.ImageView nextWeek;
    @NonNull
    public final android.widget.ImageView previousWeek;
    @NonNull
    public final android.widget.LinearLayout saturdayLinear;
    @NonNull
    public final android.widget.TextView saturdaySubtitle;
    @NonNull
    public final android.widget.TextView saturdayTitle;
    @NonNull
    public final android.widget.LinearLayout sundayLinear;
    @NonNull
    public final android.widget.TextView sundaySubtitle;
    @NonNull
    public final android.widget.TextView sundayTitle;
    @NonNull
    public final android.widget.LinearLayout thursdayLinear;
    @NonNull
    public final android.widget.TextView thursdaySubtitle;
    @NonNull
    public final android.widget.TextView thursdayTitle;
    @NonNull
    public final android.widget.LinearLayout tuesdayLinear;
    @NonNull
    public final android.widget.TextView tuesdaySubtitle;
    @NonNull
    public final android.widget.TextView tuesdayTitle;
    /**
     * A TextView. It has the same field name as a field in WeekEventsListBinding, but the two
     * fields belong to different layouts and classes.
     */
    @NonNull
    public final android.widget.TextView tupperTipTitle1;
    @NonNull
    public final android.widget.LinearLayout wednesdayLinear;
    @NonNull
    public final android.widget.TextView wednesdaySubtitle;
    @NonNull
    public final android.widget.TextView wednesdayTitle;
    /**
     * weekContent, weeklyCalendarViewContainer, weeklyMonthHeader and weeklyPeriodHeader are all
     * LinearLayouts; their nesting is defined by the layout, not by this class.
     */
    @NonNull
    public final android.widget.LinearLayout weekContent;
    /**
     * A TextView, unlike weeklyMonthHeader and weeklyPeriodHeader, which are LinearLayouts.
     */
    @NonNull
    public final android.widget.TextView weekHeader;
    @NonNull
    public final android.widget.LinearLayout weeklyCalendarViewContainer;
    @NonNull
    public final android.widget.LinearLayout weeklyMonthHeader;
    @NonNull
    public final android.widget.LinearLayout weeklyPeriodHeader;

    /**
     * The constructor takes its 31 view parameters in the same order as the field declarations. A
     * subclass that passes two views of the same type in swapped order would compile, but the
     * fields would point at the wrong views.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected WeeklyCalendarViewBinding (Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout fridayLinear
        , android.widget.TextView fridaySubtitle
        , android.widget.TextView fridayTitle
        , android.widget.HorizontalScrollView hoursColumn
        , android.widget.LinearLayout hoursRow
        , android.widget.LinearLayout mondayLinear
        , android.widget.TextView mondaySubtitle
        , android.widget.TextView mondayTitle
        , android.widget.ImageView nextWeek
        , android.widget.ImageView previousWeek
        , android.widget.LinearLayout saturdayLinear
        , android.widget.TextView saturdaySubtitle
        , android.widget.TextView saturdayTitle
        , android.widget.LinearLayout sundayLinear
        , android.widget.TextView sundaySubtitle
        , android.widget.TextView sundayTitle
        , android.widget.LinearLayout thursdayLinear
        , android.widget.TextView thursdaySubtitle
        , android.widget.TextView thursdayTitle
        , android.widget.LinearLayout tuesdayLinear
        , android.widget.TextView tuesdaySubtitle
        , android.widget.TextView tuesdayTitle
        , android.widget.TextView tupperTipTitle1
        , android.widget.LinearLayout wednesdayLinear
        , android.widget.TextView wednesdaySubtitle
        , android.widget.TextView wednesdayTitle
        , android.widget.LinearLayout weekContent
        , android.widget.TextView weekHeader
        , android.widget.LinearLayout weeklyCalendarViewContainer
        , android.widget.LinearLayout weeklyMonthHeader
        , android.widget.LinearLayout weeklyPeriodHeader
    ) {
        // The base class keeps the component, root and local field count; this constructor only
        // assigns the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.fridayLinear = fridayLinear;
        this.fridaySubtitle = fridaySubtitle;
        this.fridayTitle = fridayTitle;
        this.hoursColumn = hoursColumn;
        this.hoursRow = hoursRow;
        this.mondayLinear = mondayLinear;
        this.mondaySubtitle = mondaySubtitle;
        this.mondayTitle = mondayTitle;
        this.nextWeek = nextWeek;
        this.previousWeek = previousWeek;
        this.saturdayLinear = saturdayLinear;
        this.saturdaySubtitle = saturdaySubtitle;
        this.saturdayTitle = saturdayTitle;
        this.sundayLinear = sundayLinear;
        this.sundaySubtitle = sundaySubtitle;
        this.sundayTitle = sundayTitle;
        this.thursdayLinear = thursdayLinear;
        this.thursdaySubtitle = thursdaySubtitle;
        this.thursdayTitle = thursdayTitle;
        this.tuesdayLinear = tuesdayLinear;
        this.tuesdaySubtitle = tuesdaySubtitle;
        this.tuesdayTitle = tuesdayTitle;
        this.tupperTipTitle1 = tupperTipTitle1;
        this.wednesdayLinear = wednesdayLinear;
        this.wednesdaySubtitle = wednesdaySubtitle;
        this.wednesdayTitle = wednesdayTitle;
        this.weekContent = weekContent;
        this.weekHeader = weekHeader;
        this.weeklyCalendarViewContainer = weeklyCalendarViewContainer;
        this.weeklyMonthHeader = weeklyMonthHeader;
        this.weeklyPeriodHeader = weeklyPeriodHeader;
    }

    @NonNull
    public static WeeklyCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeeklyCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and when attachToRoot is true the inflated tree is also
        // added to root.
        return (WeeklyCalendarViewBinding)inflateInternal(inflater, R.layout.weekly_calendar_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeeklyCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeeklyCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and no attachment, so the caller places the returned root view
        // itself.
        return (WeeklyCalendarViewBinding)inflateInternal(inflater, R.layout.weekly_calendar_view, null, false, bindingComponent);
    }
    public static WeeklyCalendarViewBinding bind(@NonNull View view) {
        // Uses the default component for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeeklyCalendarViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id identifies weekly_calendar_view, so the base class can create the binding
        // that this cast expects.
        return (WeeklyCalendarViewBinding)bind(bindingComponent, view, R.layout.weekly_calendar_view);
    }
}
