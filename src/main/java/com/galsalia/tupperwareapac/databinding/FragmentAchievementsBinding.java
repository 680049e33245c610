/*
 * Declares the binding type for the fragment_achievements layout, exposing its scroll container,
 * bar chart and recycler as final fields that a subclass fills from the mapped views. Every static
 * inflate and bind method ends in ViewDataBinding with the fragment_achievements layout id. The
 * short forms pass DataBindingUtil's default component on to the longer forms, which take the
 * component as a plain Object. The constructor is protected, so callers get an instance through
 * these factories.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final WorkingRecyclerView achievementsWorkingRecycler;

  @NonNull
  public final BarChart barAchievements;

  /**
   * Receives the view from bindings slot 0, the root of the layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollOrder;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0 because it
   * watches no observable fields.
   */
  protected FragmentAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkingRecyclerView achievementsWorkingRecycler, BarChart barAchievements,
      NestedScrollView nestedScrollOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsWorkingRecycler = achievementsWorkingRecycler;
    this.barAchievements = barAchievements;
    this.nestedScrollOrder = nestedScrollOrder;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the three- and four-argument forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding are left to ViewDataBinding with the
    // fragment_achievements layout id.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  public static FragmentAchievementsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_achievements layout id and casts the result to this
    // type.
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
