/*
 * Holds seven views of the calendar layout, among them a MaterialCalendarView, a RecyclerView, two
 * FrameLayouts, a NestedScrollView and a LinearLayout, plus a bindable CalendarFragment presenter.
 * getPresenter reads the field directly, while setPresenter is left abstract for the concrete
 * binding. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_calendar, with the short ones passing the default component to the deprecated
 * ones.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.CalendarFragment;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datesRecyclerView;

  @NonNull
  public final FrameLayout layoutCalendarLoading;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final FrameLayout layoutContentView;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView txtMonthText;

  @Bindable
  protected CalendarFragment mPresenter;

  /**
   * Arguments arrive in alphabetical order of field name, and the concrete binding's casts must
   * follow that order; the two FrameLayout parameters share a type, so swapping them would compile
   * yet attach the wrong views.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView datesRecyclerView, FrameLayout layoutCalendarLoading,
      NestedScrollView layoutContent, FrameLayout layoutContentView, LinearLayout layoutError,
      MaterialCalendarView materialCalendarView, TextView txtMonthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesRecyclerView = datesRecyclerView;
    this.layoutCalendarLoading = layoutCalendarLoading;
    this.layoutContent = layoutContent;
    this.layoutContentView = layoutContentView;
    this.layoutError = layoutError;
    this.materialCalendarView = materialCalendarView;
    this.txtMonthText = txtMonthText;
  }

  @Nullable
  public CalendarFragment getPresenter() {
    // May return null before any setPresenter call.
    return mPresenter;
  }

  /**
   * Implementations store the presenter; the one in FragmentCalendarBindingImpl also flags and
   * schedules a rebind.
   */
  public abstract void setPresenter(@Nullable CalendarFragment presenter);

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_calendar for the cast to this type to succeed.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
