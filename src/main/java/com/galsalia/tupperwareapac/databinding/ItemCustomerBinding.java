/*
 * Declares the views and bindable state for a swipeable customer list row: the customer, its
 * position and a callback from CustomerListAdapter. The subclass implements the three setters, and
 * each getter returns whatever was last stored. Every static inflate and bind method targets the
 * item_customer layout, and the simpler overloads fill in the default DataBindingUtil component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerListAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @Bindable
  protected Customer mCustomer;
  /**
   * This is a primitive int, so it reads 0 until setIndex is called, unlike the nullable Integer
   * index in the assignation row.
   */
  @Bindable
  protected int mIndex;
  @Bindable
  protected CustomerListAdapter.AdapterCallback mPresenter;
  @NonNull
  public final ImageView btnDelete;
  @NonNull
  public final ImageView btnEdit;
  /**
   * The swipe container, together with the edit and delete action layouts and their buttons, is
   * exposed as final fields that are set once in the constructor.
   */
  @NonNull
  public final SwipeLayout customerSwipe;
  @NonNull
  public final ImageView imgMore;
  @NonNull
  public final LinearLayout layoutDeleteAction;
  @NonNull
  public final LinearLayout layoutEditAction;
  @NonNull
  public final LinearLayout linearLayoutCircleName;
  @NonNull
  public final TextView txtCustomerName;
  /**
   * The view parameters come in alphabetical field order and are assigned once. The local field
   * count is passed on for the base class's observer slots.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView btnDelete, ImageView btnEdit, SwipeLayout customerSwipe,
                                ImageView imgMore, LinearLayout layoutDeleteAction, LinearLayout layoutEditAction,
                                LinearLayout linearLayoutCircleName, TextView txtCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.customerSwipe = customerSwipe;
    this.imgMore = imgMore;
    this.layoutDeleteAction = layoutDeleteAction;
    this.layoutEditAction = layoutEditAction;
    this.linearLayoutCircleName = linearLayoutCircleName;
    this.txtCustomerName = txtCustomerName;
  }
  public abstract void setCustomer(@Nullable Customer customer);
  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }
  public abstract void setPresenter(@Nullable CustomerListAdapter.AdapterCallback presenter);
  @Nullable
  public CustomerListAdapter.AdapterCallback getPresenter() {
    return mPresenter;
  }
  /**
   * Takes an int, so unlike the other two setters it can never receive null.
   */
  public abstract void setIndex(int index);
  public int getIndex() {
    return mIndex;
  }
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_customer under root and leaves the choice of attaching to attachToRoot.
    return (ItemCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return (ItemCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_customer, null, false, bindingComponent);
  }
  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated from item_customer instead of inflating a new one.
    return (ItemCustomerBinding)bind(bindingComponent, view, R.layout.item_customer);
  }
}
