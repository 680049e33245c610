/*
 * Declares the typed view holder for the recipe filter screen layout. A concrete subclass looks up
 * each view once, when the layout is inflated or bound, and passes it to the constructor. The
 * class also holds the included toolbar's own binding and a bindable presenter. The static inflate
 * and bind factories all end in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id; the shorter overloads only add DataBindingUtil's default component. setPresenter is
 * left to the subclass, and getPresenter reads back what it stored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;

public abstract class ActivityRecipeFilterBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChoose;
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;
  @NonNull
  public final android.widget.TextView txtHeaderRecipeChooser;
  @NonNull
  public final android.widget.FrameLayout viewChooseButton;
  @NonNull
  public final android.support.v4.view.ViewPager viewPagerFilter;
  @NonNull
  public final me.relex.circleindicator.CircleIndicator viewPagerIndicator;
  /**
   * Stays null until a presenter is stored through the subclass's setPresenter, so getPresenter
   * may return null.
   */
  @Bindable
  protected RecipeFilterActivity mPresenter;

  protected ActivityRecipeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnChoose, DefaultToolbarBinding defaultToolbar,
      android.widget.TextView txtHeaderRecipeChooser, android.widget.FrameLayout viewChooseButton,
      android.support.v4.view.ViewPager viewPagerFilter,
      me.relex.circleindicator.CircleIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.defaultToolbar = defaultToolbar;
    // Marks this binding as the container of the included toolbar binding. It must follow the
    // assignment above, because it is handed this.defaultToolbar.
    setContainedBinding(this.defaultToolbar);
    this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
    this.viewChooseButton = viewChooseButton;
    this.viewPagerFilter = viewPagerFilter;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  public abstract void setPresenter(@Nullable RecipeFilterActivity presenter);

  @Nullable
  public RecipeFilterActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding created for it; the
    // cast narrows that generic result for callers.
    return (ActivityRecipeFilterBinding)android.databinding.ViewDataBinding.<ActivityRecipeFilterBinding>inflateInternal(inflater, R.layout.activity_recipe_filter, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached from any
    // view group.
    return (ActivityRecipeFilterBinding)android.databinding.ViewDataBinding.<ActivityRecipeFilterBinding>inflateInternal(inflater, R.layout.activity_recipe_filter, null, false, bindingComponent);
  }
  public static ActivityRecipeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRecipeFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by this layout's id, so the view must be the root of an inflated
    // activity_recipe_filter layout.
    return (ActivityRecipeFilterBinding)bind(bindingComponent, view, R.layout.activity_recipe_filter);
  }
}
