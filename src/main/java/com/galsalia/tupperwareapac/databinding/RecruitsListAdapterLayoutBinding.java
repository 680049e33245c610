/*
 * Gives typed access to recruits_list_adapter_layout, a row built around a SwipeLayout from the
 * daimajia swipe library. It exposes two swipe panels, two button containers, two status icons,
 * and name and phone text views. Static factories inflate the layout or bind a view already
 * inflated from it. Overloads without a component argument fill in DataBindingUtil's default
 * component before delegating to ViewDataBinding. The view references arrive through the protected
 * constructor from the concrete subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;

public abstract class RecruitsListAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout approveBtn;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final ImageView icRecruitStatus;

  @NonNull
  public final ImageView icoStateOk;

  @NonNull
  public final TextView recruitName;

  @NonNull
  public final TextView recruitPhone;

  @NonNull
  public final SwipeLayout recruitsSwipe;

  @NonNull
  public final RelativeLayout swipeAprove;

  @NonNull
  public final RelativeLayout swipeDelete;

  /**
   * The subclass must pass the views in this parameter order, which differs from their slot order
   * in its bindings array. Each view is stored in a final field and never reassigned.
   */
  protected RecruitsListAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout approveBtn, RelativeLayout deleteBtn,
      ImageView icRecruitStatus, ImageView icoStateOk, TextView recruitName, TextView recruitPhone,
      SwipeLayout recruitsSwipe, RelativeLayout swipeAprove, RelativeLayout swipeDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveBtn = approveBtn;
    this.deleteBtn = deleteBtn;
    this.icRecruitStatus = icRecruitStatus;
    this.icoStateOk = icoStateOk;
    this.recruitName = recruitName;
    this.recruitPhone = recruitPhone;
    this.recruitsSwipe = recruitsSwipe;
    this.swipeAprove = swipeAprove;
    this.swipeDelete = swipeDelete;
  }

  @NonNull
  public static RecruitsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot false keeps root only as a source of layout
    // parameters, as a list adapter typically needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecruitsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecruitsListAdapterLayoutBinding>inflateInternal(inflater, R.layout.recruits_list_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecruitsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecruitsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the SwipeLayout root are not applied until the row
    // is added to a parent.
    return ViewDataBinding.<RecruitsListAdapterLayoutBinding>inflateInternal(inflater, R.layout.recruits_list_adapter_layout, null, false, component);
  }

  public static RecruitsListAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecruitsListAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from recruits_list_adapter_layout. The returned binding is
    // chosen from that layout id.
    return (RecruitsListAdapterLayoutBinding)bind(component, view, R.layout.recruits_list_adapter_layout);
  }
}
