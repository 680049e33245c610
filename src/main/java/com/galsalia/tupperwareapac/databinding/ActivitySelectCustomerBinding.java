/*
 * Declares the typed binding for the select-customer screen layout: it exposes the included
 * toolbar's binding and a bindable presenter, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_customer and casts the
 * result. The object returned comes from the data binding library and must be a subclass that
 * implements setPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.SelectCustomerActivity;

public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @Bindable
  protected SelectCustomerActivity mPresenter;

  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultToolbarBinding defaultToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Registers the included toolbar binding with the base class, so it is handled as part of this
    // binding rather than as a standalone one.
    setContainedBinding(this.defaultToolbar);
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable SelectCustomerActivity presenter);

  @Nullable
  public SelectCustomerActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers normally
    // never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivitySelectCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_customer, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivitySelectCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_customer, null, false, _bindingComponent);
  }

  public static ActivitySelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCustomerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root inflated from activity_select_customer, since that
    // layout id decides which binding is built before the cast.
    return (ActivitySelectCustomerBinding)bind(_bindingComponent, view, R.layout.activity_select_customer);
  }
}
