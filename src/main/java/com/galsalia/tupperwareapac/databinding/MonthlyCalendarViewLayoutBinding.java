/*
 * Holds typed references to the views of the monthly calendar layout: a date label, previous and
 * next month images, weekday and week text views, a week header row and a RecyclerView. It
 * declares no bindable variables, so it only gives access to views. The static inflate methods
 * inflate R.layout.monthly_calendar_view_layout, and bind wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class MonthlyCalendarViewLayoutBinding extends android.databinding.ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references do not change
   * after construction.
   */
  @NonNull
  public final TextView displayCurrentDate;
  @NonNull
  public final TextView friday;
  @NonNull
  public final TextView monday;
  @NonNull
  public final TextView monthWeek1;
  @NonNull
  public final TextView monthWeek2;
  @NonNull
  public final TextView monthWeek3;
  @NonNull
  public final TextView monthWeek4;
  @NonNull
  public final TextView monthWeek5;
  @NonNull
  public final RecyclerView monthlyRecyclerView;
  @NonNull
  public final LinearLayout mothlyCalendarViewContainer;
  @NonNull
  public final ImageView nextMonth;
  @NonNull
  public final ImageView previousMonth;
  @NonNull
  public final TextView saturday;
  @NonNull
  public final TextView sunday;
  @NonNull
  public final TextView thursday;
  @NonNull
  public final TextView tuesday;
  @NonNull
  public final TextView tupperTipTitle1;
  @NonNull
  public final TextView wednesday;
  @NonNull
  public final TextView week;
  @NonNull
  public final LinearLayout weekHeaderReference;
  /**
   * A subclass must pass the views in this exact parameter order. _localFieldCount goes to the
   * base class as the number of observable slots, and this class itself declares nothing to
   * observe.
   */
  protected MonthlyCalendarViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView displayCurrentDate, TextView friday, TextView monday,
      TextView monthWeek1, TextView monthWeek2, TextView monthWeek3, TextView monthWeek4,
      TextView monthWeek5, RecyclerView monthlyRecyclerView, LinearLayout mothlyCalendarViewContainer,
      ImageView nextMonth, ImageView previousMonth, TextView saturday, TextView sunday,
      TextView thursday, TextView tuesday, TextView tupperTipTitle1, TextView wednesday,
      TextView week, LinearLayout weekHeaderReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayCurrentDate = displayCurrentDate;
    this.friday = friday;
    this.monday = monday;
    this.monthWeek1 = monthWeek1;
    this.monthWeek2 = monthWeek2;
    this.monthWeek3 = monthWeek3;
    this.monthWeek4 = monthWeek4;
    this.monthWeek5 = monthWeek5;
    this.monthlyRecyclerView = monthlyRecyclerView;
    this.mothlyCalendarViewContainer = mothlyCalendarViewContainer;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tupperTipTitle1 = tupperTipTitle1;
    this.wednesday = wednesday;
    this.week = week;
    this.weekHeaderReference = weekHeaderReference;
  }
  @NonNull
  public static MonthlyCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MonthlyCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // the returned root view itself.
    return ViewDataBinding.<MonthlyCalendarViewLayoutBinding>inflateInternal(inflater, R.layout.monthly_calendar_view_layout, root, attachToRoot, component);
  }
  @NonNull
  public static MonthlyCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MonthlyCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is left detached for the
    // caller to place.
    return ViewDataBinding.<MonthlyCalendarViewLayoutBinding>inflateInternal(inflater, R.layout.monthly_calendar_view_layout, null, false, component);
  }
  /**
   * For a view that was already inflated from monthly_calendar_view_layout.
   */
  public static MonthlyCalendarViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MonthlyCalendarViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this binding type for that layout id.
    return (MonthlyCalendarViewLayoutBinding)bind(component, view, R.layout.monthly_calendar_view_layout);
  }
}
