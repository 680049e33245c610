/*
 * Gives typed access to the fragment_recipe_directions layout, which has two TextViews held in
 * final fields and a bindable directions string. The getter only reads mDirections, and setting it
 * is left to a concrete subclass. The inflate and bind overloads all end in ViewDataBinding with
 * that layout, and use DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentRecipeDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTagDescription;

  @Bindable
  protected String mDirections;

  protected FragmentRecipeDirectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDescription, TextView txtTagDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
    this.txtTagDescription = txtTagDescription;
  }

  /**
   * Null is accepted, and how the text reaches the two views is up to the implementing class.
   */
  public abstract void setDirections(@Nullable String directions);

  @Nullable
  public String getDirections() {
    return mDirections;
  }

  @NonNull
  public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_recipe_directions; this one
    // honours the caller's parent and attach choice.
    return ViewDataBinding.<FragmentRecipeDirectionsBinding>inflateInternal(inflater, R.layout.fragment_recipe_directions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant, so the root comes back unattached.
    return ViewDataBinding.<FragmentRecipeDirectionsBinding>inflateInternal(inflater, R.layout.fragment_recipe_directions, null, false, component);
  }

  public static FragmentRecipeDirectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeDirectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the library result to this type.
    return (FragmentRecipeDirectionsBinding)bind(component, view, R.layout.fragment_recipe_directions);
  }
}
