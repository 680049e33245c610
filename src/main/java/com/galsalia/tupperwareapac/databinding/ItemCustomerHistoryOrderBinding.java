/*
 * Declares the views and bindable values for one customer history order row, and the static
 * methods that inflate or bind it. Every inflate path reaches inflateInternal with
 * R.layout.item_customer_history_order. Overloads without a component fall back to
 * DataBindingUtil's default component. The subclass implements the three abstract setters and
 * decides which of them schedule view updates.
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
import com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;

public abstract class ItemCustomerHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOrderEarnings;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderQuantity;

  /**
   * The presenter is stored as the CustomerHistoryOrdersAdapter itself. The subclass reads it to
   * forward row clicks.
   */
  @Bindable
  protected CustomerHistoryOrdersAdapter mPresenter;

  @Bindable
  protected CustomerHistoryOrder mOrder;

  /**
   * The index is a boxed Integer, so it may be null.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The four order text views are handed in by the subclass from the slots it mapped, and they
   * stay fixed for the binding's life.
   */
  protected ItemCustomerHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtOrderAmount, TextView txtOrderEarnings, TextView txtOrderId,
      TextView txtOrderQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderEarnings = txtOrderEarnings;
    this.txtOrderId = txtOrderId;
    this.txtOrderQuantity = txtOrderQuantity;
  }

  public abstract void setPresenter(@Nullable CustomerHistoryOrdersAdapter presenter);

  @Nullable
  public CustomerHistoryOrdersAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setOrder(@Nullable CustomerHistoryOrder order);

  @Nullable
  public CustomerHistoryOrder getOrder() {
    return mOrder;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerHistoryOrderBinding>inflateInternal(inflater, R.layout.item_customer_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCustomerHistoryOrderBinding>inflateInternal(inflater, R.layout.item_customer_history_order, null, false, component);
  }

  public static ItemCustomerHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_customer_history_order.
    return (ItemCustomerHistoryOrderBinding)bind(component, view, R.layout.item_customer_history_order);
  }
}
