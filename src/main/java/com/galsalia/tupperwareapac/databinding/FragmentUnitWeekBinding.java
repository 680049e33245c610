/*
 * Declares the binding type for the fragment_unit_week layout, whose one exposed view is a
 * WorkingRecyclerView stored as weekWorkingRecycler. The static inflate and bind factories all
 * resolve to the base class's inflateInternal or bind with R.layout.fragment_unit_week. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentUnitWeekBinding extends ViewDataBinding {
  @NonNull
  public final WorkingRecyclerView weekWorkingRecycler;

  /**
   * Subclasses pass the recycler view already found in the layout; the field is final, so that
   * same instance is what callers reach for the binding's whole lifetime.
   */
  protected FragmentUnitWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkingRecyclerView weekWorkingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekWorkingRecycler = weekWorkingRecycler;
  }

  @NonNull
  public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitWeekBinding>inflateInternal(inflater, R.layout.fragment_unit_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUnitWeekBinding>inflateInternal(inflater, R.layout.fragment_unit_week, null, false, component);
  }

  public static FragmentUnitWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast fails with ClassCastException when the view
    // carries a different binding type.
    return (FragmentUnitWeekBinding)bind(component, view, R.layout.fragment_unit_week);
  }
}
