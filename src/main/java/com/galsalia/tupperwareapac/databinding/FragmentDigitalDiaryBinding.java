/*
 * Declares the binding contract for the fragment_digital_diary layout, exposing only the
 * eventsLoading frame. It declares no variables, so callers use it only to inflate or attach the
 * layout and reach that view. Each inflate and bind overload resolves to
 * R.layout.fragment_digital_diary. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentDigitalDiaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout eventsLoading;

  protected FragmentDigitalDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsLoading = eventsLoading;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only guides layout
   * parameters.
   */
  @NonNull
  public static FragmentDigitalDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalDiaryBinding>inflateInternal(inflater, R.layout.fragment_digital_diary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalDiaryBinding>inflateInternal(inflater, R.layout.fragment_digital_diary, null, false, component);
  }

  /**
   * The cast assumes the view came from fragment_digital_diary; a view from any other layout
   * fails.
   */
  public static FragmentDigitalDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDigitalDiaryBinding)bind(component, view, R.layout.fragment_digital_diary);
  }
}
