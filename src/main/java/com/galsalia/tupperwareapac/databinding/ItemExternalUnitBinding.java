/*
 * Declares the views and bindable variables of the external-unit row: two TextViews, a
 * UnitReference and a RestOfUnitsAdapter presenter. Its static factories inflate or bind
 * R.layout.item_external_unit. The concrete subclass supplies the setters and pushes values into
 * the views. The getters here just return the stored fields, which stay null until a setter runs.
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
import com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter;
import com.galsalia.tupperwareapac.dao.UnitReference;

public abstract class ItemExternalUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtUnitName;

  @NonNull
  public final TextView txtUnitOwner;

  @Bindable
  protected UnitReference mUnit;

  @Bindable
  protected RestOfUnitsAdapter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views come
   * from the subclass's mapped view array.
   */
  protected ItemExternalUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtUnitName, TextView txtUnitOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUnitName = txtUnitName;
    this.txtUnitOwner = txtUnitOwner;
  }

  public abstract void setUnit(@Nullable UnitReference Unit);

  @Nullable
  public UnitReference getUnit() {
    return mUnit;
  }

  public abstract void setPresenter(@Nullable RestOfUnitsAdapter Presenter);

  @Nullable
  public RestOfUnitsAdapter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the inflated root is added
   * to parent.
   */
  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemExternalUnitBinding)inflateInternal(inflater, R.layout.item_external_unit, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemExternalUnitBinding)inflateInternal(inflater, R.layout.item_external_unit, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the view came from
   * item_external_unit.
   */
  public static ItemExternalUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemExternalUnitBinding)bind(bindingComponent, view, R.layout.item_external_unit);
  }
}
