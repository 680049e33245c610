/*
 * Declares the binding type for the fragment_tutorial_experience_page layout, exposing its
 * animationView and txtPageNumber views. It offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in inflateInternal or
 * bind with the same layout id, and the overloads without a component argument pass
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

public abstract class FragmentTutorialExperiencePageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtPageNumber;

  /**
   * Only subclasses construct this, passing the two views already looked up in the layout; the
   * final fields keep those same instances for as long as the binding exists.
   */
  protected FragmentTutorialExperiencePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView txtPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.txtPageNumber = txtPageNumber;
  }

  /**
   * Inflates into root when attachToRoot is true; when it is false, root only supplies layout
   * parameters for the inflated view, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTutorialExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialExperiencePageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_experience_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialExperiencePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout's root view is not attached and gets no parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorialExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialExperiencePageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_experience_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tutorial_experience_page. The cast in the
   * two-argument form throws ClassCastException if the binding returned for the view is of another
   * type.
   */
  public static FragmentTutorialExperiencePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialExperiencePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTutorialExperiencePageBinding)bind(component, view, R.layout.fragment_tutorial_experience_page);
  }
}
