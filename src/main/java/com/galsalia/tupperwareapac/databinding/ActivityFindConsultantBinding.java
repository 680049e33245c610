/*
 * Binding for the activity_find_consultant layout, exposing the page's WebView and the binding of
 * an included default toolbar layout. The constructor stores the toolbar binding and registers it
 * as contained in this binding; callers then reach the toolbar's views through defaultToolbar.
 * Instances come from inflate, which builds the view tree from the layout, or from bind, which
 * wraps an existing view. The overloads without a component argument use DataBindingUtil's default
 * component and hand off to the overloads that take one.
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

public abstract class ActivityFindConsultantBinding extends android.databinding.ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityFindConsultantBinding(Object bindingComponent,
      android.view.View root_, int localFieldCount, com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar,
      android.webkit.WebView findConsultantWebView) {
    super(bindingComponent, root_, localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Registers the included toolbar binding as a child of this binding, so it is handled together
    // with this one rather than on its own; the field must already be assigned on the line above.
    setContainedBinding(this.defaultToolbar);
    this.findConsultantWebView = findConsultantWebView;
  }
  @NonNull
  public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;
  @NonNull
  public final android.webkit.WebView findConsultantWebView;

  @NonNull
  public static ActivityFindConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityFindConsultantBinding>inflateInternal(inflater, R.layout.activity_find_consultant, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFindConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<ActivityFindConsultantBinding>inflateInternal(inflater, R.layout.activity_find_consultant, root, attachToRoot, bindingComponent);
  }

  public static ActivityFindConsultantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindConsultantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the inherited bind builds for the view, and the result
    // is cast to this type.
    return (ActivityFindConsultantBinding)bind(bindingComponent, view, R.layout.activity_find_consultant);
  }
}
