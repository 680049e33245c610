/*
 * Binding for the activity_find_distributor layout. It exposes three AppCompatSpinner views for
 * nearest state, city and location, plus the binding of an included default toolbar layout. The
 * constructor stores each reference and registers the toolbar binding as contained in this one, so
 * the included layout is handled as a child of this binding. Callers get instances from inflate,
 * which builds the view tree, or from bind, which wraps an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and hand off to the overloads that take one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

public abstract class ActivityFindDistributorBinding extends android.databinding.ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityFindDistributorBinding(Object bindingComponent,
      android.view.View root_, int localFieldCount,
      com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar,
      AppCompatSpinner spinnerNearestCity,
      AppCompatSpinner spinnerNearestLocation,
      AppCompatSpinner spinnerNearestState) {
    super(bindingComponent, root_, localFieldCount);
    this.includedToolbar = includedToolbar;
    // The child registration uses the field assigned just above, so the two steps have to stay in
    // this order.
    setContainedBinding(this.includedToolbar);
    this.spinnerNearestCity = spinnerNearestCity;
    this.spinnerNearestLocation = spinnerNearestLocation;
    this.spinnerNearestState = spinnerNearestState;
  }
  @NonNull
  public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;
  @NonNull
  public final AppCompatSpinner spinnerNearestCity;
  @NonNull
  public final AppCompatSpinner spinnerNearestLocation;
  /**
   * The spinner references are exposed directly; this binding attaches no adapters or listeners to
   * them, so the caller must do that.
   */
  @NonNull
  public final AppCompatSpinner spinnerNearestState;

  @NonNull
  public static ActivityFindDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<ActivityFindDistributorBinding>inflateInternal(inflater, R.layout.activity_find_distributor, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFindDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as well as being returned.
    return ViewDataBinding.<ActivityFindDistributorBinding>inflateInternal(inflater, R.layout.activity_find_distributor, root, attachToRoot, bindingComponent);
  }

  public static ActivityFindDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindDistributorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the inherited bind which binding to create for the view, and the result
    // is cast to this type.
    return (ActivityFindDistributorBinding)bind(bindingComponent, view, R.layout.activity_find_distributor);
  }
}
