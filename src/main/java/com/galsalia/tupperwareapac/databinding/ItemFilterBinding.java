/*
 * Declares the filter row's three views and four bindable variables (name, presenter, position,
 * isSelected). Its static factories inflate or bind R.layout.item_filter. The setters are
 * abstract; the concrete subclass implements them and pushes the values into the views. The
 * getters return the stored fields directly.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.FilterValuesAdapter;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilterSelected;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtFilterValue;

  @Bindable
  protected String mName;

  @Bindable
  protected FilterValuesAdapter mPresenter;

  @Bindable
  protected Integer mPosition;

  /**
   * This is a primitive, so it reads false until setIsSelected runs, unlike the other three
   * variables, which start null.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * The views are passed in the order CheckBox, LinearLayout, TextView, which matches slots 3, 1
   * and 2 of the subclass's array.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilterSelected, LinearLayout layoutParent, TextView txtFilterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilterSelected = checkFilterSelected;
    this.layoutParent = layoutParent;
    this.txtFilterValue = txtFilterValue;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPresenter(@Nullable FilterValuesAdapter Presenter);

  @Nullable
  public FilterValuesAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Passes the default binding component; attachToParent controls whether the new root is added to
   * parent.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, parent, attachToParent, bindingComponent);
  }

  /**
   * No parent is given, so the row is inflated detached and without parent layout params.
   */
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of item_filter. The cast assumes the view came from that layout.
   */
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFilterBinding)bind(bindingComponent, view, R.layout.item_filter);
  }
}
