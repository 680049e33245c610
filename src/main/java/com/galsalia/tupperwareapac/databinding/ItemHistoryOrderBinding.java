/*
 * Declares the typed binding for one order row of the item_history_order layout, exposing seven
 * views as final fields. It holds three bindable variables (presenter, order and index) with
 * getters and abstract setters, plus static factories that inflate or bind the layout. The
 * subclass maps the views, passes them in, and implements the setters that schedule view updates.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryClickCallback;
import com.galsalia.tupperwareapac.dao.HistoryOrder;

public abstract class ItemHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOrders;

  @NonNull
  public final ImageView orderStatusImg;

  @NonNull
  public final TextView textHistoryOrdersHeader;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOrderEarnings;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderQuantity;

  /**
   * Click target for the row, read only when a click happens.
   */
  @Bindable
  protected HistoryClickCallback mPresenter;

  /**
   * The order shown by the row. The subclass reads it for the status image and passes it to the
   * presenter on click.
   */
  @Bindable
  protected HistoryOrder mOrder;

  /**
   * Kept only for getIndex; no view reads it, so changing it triggers no rebind.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Stores each view argument in the field of the same name and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOrders, ImageView orderStatusImg, TextView textHistoryOrdersHeader,
      TextView txtOrderAmount, TextView txtOrderEarnings, TextView txtOrderId,
      TextView txtOrderQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrders = layoutOrders;
    this.orderStatusImg = orderStatusImg;
    this.textHistoryOrdersHeader = textHistoryOrdersHeader;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderEarnings = txtOrderEarnings;
    this.txtOrderId = txtOrderId;
    this.txtOrderQuantity = txtOrderQuantity;
  }

  public abstract void setPresenter(@Nullable HistoryClickCallback presenter);

  @Nullable
  public HistoryClickCallback getPresenter() {
    return mPresenter;
  }

  public abstract void setOrder(@Nullable HistoryOrder order);

  @Nullable
  public HistoryOrder getOrder() {
    return mOrder;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Uses the default DataBindingComponent and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_order under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout has no parent and is not attached, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryOrderBinding)bind(component, view, R.layout.item_history_order);
  }
}
