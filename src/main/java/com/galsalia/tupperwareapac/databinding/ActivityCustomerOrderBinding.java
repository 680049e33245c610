/*
 * Gives typed access to the customer order layout: an app bar, a tab layout, a toolbar, a title
 * text and a view pager, exposed as final fields with no bindable variables. Every static inflate
 * and bind overload ends in inflateInternal or bind with R.layout.activity_customer_order, which
 * returns the concrete binding for that layout. The constructor only stores the views it is
 * handed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

/**
 * Abstract so a layout-specific subclass runs the binding passes, while callers use these fields.
 */
public abstract class ActivityCustomerOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TupperTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive already located, in the order the fields are declared.
   */
  protected ActivityCustomerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TupperTabLayout tabLayout, Toolbar toolbar, TextView txtTitle,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBinding>inflateInternal(inflater, R.layout.activity_customer_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBinding>inflateInternal(inflater, R.layout.activity_customer_order, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the two-argument overload holds
   * only for that layout.
   */
  public static ActivityCustomerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerOrderBinding)bind(component, view, R.layout.activity_customer_order);
  }
}
