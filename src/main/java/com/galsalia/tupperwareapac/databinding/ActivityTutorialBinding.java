/*
 * Declares the typed binding for the tutorial screen: an animation view, a next button, the
 * included toolbar's binding, a page-number text, a frame around a choose button, a circle
 * indicator and a view pager, plus a bindable TutorialActivity presenter. The constructor stores
 * the views a subclass passes in and registers the toolbar binding. A subclass supplies
 * setPresenter, while getPresenter reads the shared field. Static factories inflate or bind
 * R.layout.activity_tutorial through the data binding library and cast the result.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.TutorialActivity;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @NonNull
  public final TextView txtPageNumber;

  @NonNull
  public final FrameLayout viewChooseButton;

  @NonNull
  public final CircleIndicator viewPagerIndicator;

  /**
   * The pager and viewPagerIndicator are separate views; nothing in this binding links them, so a
   * caller has to connect them itself.
   */
  @NonNull
  public final ViewPager viewPagerTutorial;

  @Bindable
  protected TutorialActivity mPresenter;

  /**
   * The arguments follow alphabetical field order, not layout order, so a subclass must pass the
   * toolbar third and the pager last.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnNext, DefaultToolbarBinding defaultToolbar,
      TextView txtPageNumber, FrameLayout viewChooseButton, CircleIndicator viewPagerIndicator,
      ViewPager viewPagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnNext = btnNext;
    this.defaultToolbar = defaultToolbar;
    // Registers the toolbar with the base class as part of this binding.
    setContainedBinding(this.defaultToolbar);
    this.txtPageNumber = txtPageNumber;
    this.viewChooseButton = viewChooseButton;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable TutorialActivity presenter);

  @Nullable
  public TutorialActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout joins root; the returned binding is the layout
    // root's, cast to this type.
    return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment, so the caller must place the root view itself.
    return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, _bindingComponent);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root inflated from activity_tutorial, since that layout id
    // decides which binding is built before the cast.
    return (ActivityTutorialBinding)bind(_bindingComponent, view, R.layout.activity_tutorial);
  }
}
