/*
 * Exposes the edit-my-info layout through a single text input field, with no bindable variables,
 * and is created only through the static inflate and bind overloads. Every overload resolves to
 * inflateInternal or bind with R.layout.activity_edit_my_info. The constructor only stores the
 * text input it is handed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

/**
 * Abstract so a layout-specific subclass performs the binding passes; callers read
 * txtInputUserName from here.
 */
public abstract class ActivityEditMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout txtInputUserName;

  protected ActivityEditMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout txtInputUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInputUserName = txtInputUserName;
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityEditMyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityEditMyInfoBinding>inflateInternal(inflater, R.layout.activity_edit_my_info, null, false, component);
  }

  public static ActivityEditMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_my_info.
    return (ActivityEditMyInfoBinding)bind(component, view, R.layout.activity_edit_my_info);
  }
}
