/*
 * Wraps the activity_event_detail layout in a binding object. The static inflate factories build a
 * new view tree, and the bind factories wrap a view that already exists. Each overload without a
 * component argument fetches DataBindingUtil's default component and hands off to the overload
 * that takes one. Every path ends in inflateInternal or the inherited bind, called with
 * R.layout.activity_event_detail. The class declares no views or variables of its own.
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

public abstract class ActivityEventDetailBinding extends android.databinding.ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityEventDetailBinding(Object bindingComponent,
      android.view.View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root as well as being returned from
    // here.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the inherited bind which binding to build for the view, and the result
    // is cast down to this type.
    return (ActivityEventDetailBinding)bind(bindingComponent, view, R.layout.activity_event_detail);
  }
}
