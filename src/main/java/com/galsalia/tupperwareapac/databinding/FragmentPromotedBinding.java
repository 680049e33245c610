/*
 * Gives typed access to the fragment_promoted layout, whose only field is a WorkingRecyclerView
 * that the constructor stores once. Inflation and binding all go through ViewDataBinding with that
 * layout resource, and the overloads without a component use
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentPromotedBinding extends ViewDataBinding {
  @NonNull
  public final WorkingRecyclerView promotedWorkingRecycler;

  /**
   * The recycler view passed by the subclass is kept as it is, with no check against null.
   */
  protected FragmentPromotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkingRecyclerView promotedWorkingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotedWorkingRecycler = promotedWorkingRecycler;
  }

  @NonNull
  public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths end in one inflateInternal call for
    // R.layout.fragment_promoted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotedBinding>inflateInternal(inflater, R.layout.fragment_promoted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentPromotedBinding>inflateInternal(inflater, R.layout.fragment_promoted, null, false, component);
  }

  public static FragmentPromotedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library result to this type.
    return (FragmentPromotedBinding)bind(component, view, R.layout.fragment_promoted);
  }
}
