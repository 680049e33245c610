/*
 * Declares the binding type for the fragment_actual_order layout. It exposes the recycler as a
 * final field and holds an ActualOrderFragment as the presenter variable. The subclass implements
 * setPresenter and writes mPresenter, which getPresenter returns; the value is null until it is
 * set. Instances come from the static inflate and bind methods, which pass the
 * fragment_actual_order layout id and either the default or the given component to
 * ViewDataBinding.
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
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentActualOrderBinding extends ViewDataBinding {
  @NonNull
  public final WorkingRecyclerView actualOrderWorkingRecycler;

  /**
   * Written only by the subclass's setPresenter, which can also be reached through setVariable
   * with the presenter id.
   */
  @Bindable
  protected ActualOrderFragment mPresenter;

  protected FragmentActualOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkingRecyclerView actualOrderWorkingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualOrderWorkingRecycler = actualOrderWorkingRecycler;
  }

  /**
   * Null is accepted; whether a new presenter triggers a rebind is left to the subclass.
   */
  public abstract void setPresenter(@Nullable ActualOrderFragment presenter);

  @Nullable
  public ActualOrderFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActualOrderBinding>inflateInternal(inflater, R.layout.fragment_actual_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActualOrderBinding>inflateInternal(inflater, R.layout.fragment_actual_order, null, false, component);
  }

  public static FragmentActualOrderBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActualOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_actual_order layout id and casts the result to this
    // type.
    return (FragmentActualOrderBinding)bind(component, view, R.layout.fragment_actual_order);
  }
}
