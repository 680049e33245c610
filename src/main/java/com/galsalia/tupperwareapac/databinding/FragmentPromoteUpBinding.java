/*
 * Gives typed access to the two views of the fragment_promote_up layout, a view pager and a tab
 * layout, which the constructor stores once in final fields. Every inflate and bind overload ends
 * in a ViewDataBinding call tied to that same layout resource. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so callers only choose whether and where
 * the new view tree is attached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class FragmentPromoteUpBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager promoteUpViewPager;

  @NonNull
  public final TupperTabLayout tabLayout;

  protected FragmentPromoteUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager promoteUpViewPager, TupperTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoteUpViewPager = promoteUpViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteUpBinding>inflateInternal(inflater, R.layout.fragment_promote_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentPromoteUpBinding>inflateInternal(inflater, R.layout.fragment_promote_up, null, false, component);
  }

  public static FragmentPromoteUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoteUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated and narrows the library result to
    // this type.
    return (FragmentPromoteUpBinding)bind(component, view, R.layout.fragment_promote_up);
  }
}
