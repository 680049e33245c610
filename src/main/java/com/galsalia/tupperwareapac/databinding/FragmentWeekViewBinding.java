/*
 * Declares the binding type for the fragment_week_view layout, exposing the weekly calendar view,
 * a LinearLayout of week details and three icon ImageViews. Subclasses supply those five views to
 * the protected constructor. The static inflate and bind overloads all resolve to the base class
 * with R.layout.fragment_week_view, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.WeeklyCalendarView;

public abstract class FragmentWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView experienceIc;

  @NonNull
  public final ImageView recruitIc;

  @NonNull
  public final ImageView unitMeetingIc;

  @NonNull
  public final LinearLayout weekSuccessDetails;

  @NonNull
  public final WeeklyCalendarView weeklyView;

  /**
   * Parameter order matters to subclasses: experienceIc, recruitIc, unitMeetingIc,
   * weekSuccessDetails, weeklyView. Swapping two ImageView arguments would still compile but would
   * store the icons under the wrong fields.
   */
  protected FragmentWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView experienceIc, ImageView recruitIc, ImageView unitMeetingIc,
      LinearLayout weekSuccessDetails, WeeklyCalendarView weeklyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceIc = experienceIc;
    this.recruitIc = recruitIc;
    this.unitMeetingIc = unitMeetingIc;
    this.weekSuccessDetails = weekSuccessDetails;
    this.weeklyView = weeklyView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unparented inflation: the new view gets no parent layout parameters and is not attached to
    // anything.
    return ViewDataBinding.<FragmentWeekViewBinding>inflateInternal(inflater, R.layout.fragment_week_view, null, false, component);
  }

  public static FragmentWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to another binding type.
    return (FragmentWeekViewBinding)bind(component, view, R.layout.fragment_week_view);
  }
}
