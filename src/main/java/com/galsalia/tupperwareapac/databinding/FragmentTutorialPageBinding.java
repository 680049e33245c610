/*
 * Declares the binding type for the fragment_tutorial_page layout, exposing its
 * LottieAnimationView and page-number TextView and providing static factories. Each inflate
 * overload reaches inflateInternal with R.layout.fragment_tutorial_page, and each bind overload
 * reaches the base class bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;

public abstract class FragmentTutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtPageNumber;

  /**
   * Called by a subclass with the two views it found in the inflated layout; _localFieldCount
   * tells the base class how many observable fields that subclass tracks.
   */
  protected FragmentTutorialPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView txtPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.txtPageNumber = txtPageNumber;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters; with true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, null, false, component);
  }

  public static FragmentTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a binding of another type.
    return (FragmentTutorialPageBinding)bind(component, view, R.layout.fragment_tutorial_page);
  }
}
