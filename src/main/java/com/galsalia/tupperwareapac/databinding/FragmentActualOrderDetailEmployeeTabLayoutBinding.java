/*
 * Declares the binding type for the fragment_actual_order_detail_employee_tab_layout layout. It
 * exposes the views as final fields and holds two bindable variables: an
 * ActualOrderDetailTabFragment presenter and a GlobalAmount. The field names form three parallel
 * sets, tip, style and other, each with a LinearLayout and TextViews for article count, quantity
 * and price; bonus, limit and total views sit alongside them and a NestedScrollView is the
 * container. The subclass implements both setters, writing mPresenter and mGlobal, which the
 * getters return; both are null until set. Instances come from the static inflate and bind
 * methods.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dto.GlobalAmount;
import com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment;

public abstract class FragmentActualOrderDetailEmployeeTabLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor parameters follow the same
   * order.
   */
  @NonNull
  public final RelativeLayout bonusRelative;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final RelativeLayout bonusTotalRelative;

  @NonNull
  public final TextView bonusTotalTitle;

  @NonNull
  public final TextView employeePriceTitle;

  @NonNull
  public final TextView employeeTitle;

  @NonNull
  public final TextView globalTotalAmount;

  @NonNull
  public final TextView limitMountTitle;

  @NonNull
  public final TextView limitMountValue;

  /**
   * The only NestedScrollView field; like every other view it is passed in as a constructor
   * argument and never replaced.
   */
  @NonNull
  public final NestedScrollView mainOrderDetailContainer;

  @NonNull
  public final LinearLayout otherOrderDetailCounter;

  @NonNull
  public final TextView otherPriceNumber;

  @NonNull
  public final TextView prodOtherQuantity;

  @NonNull
  public final TextView prodStyleQuantity;

  @NonNull
  public final TextView prodTipQuantity;

  @NonNull
  public final LinearLayout styleOrderDetailCounter;

  @NonNull
  public final TextView stylePriceNumber;

  @NonNull
  public final LinearLayout tipOrderDetailCounter;

  @NonNull
  public final TextView totalPriceTag;

  @NonNull
  public final TextView ttipPriceNumber;

  @NonNull
  public final TextView ttipPriceTitle;

  @NonNull
  public final TextView ttipTitle;

  @NonNull
  public final TextView txtOtherArticleCount;

  @NonNull
  public final TextView txtStyleArticleCount;

  @NonNull
  public final TextView txtTipArticleCount;

  /**
   * Written only through the subclass's setPresenter and read back by getPresenter.
   */
  @Bindable
  protected ActualOrderDetailTabFragment mPresenter;

  /**
   * Follows the same contract as mPresenter but for the amount data; it stays null until setGlobal
   * runs.
   */
  @Bindable
  protected GlobalAmount mGlobal;

  /**
   * Most parameters share the TextView type, so a subclass that passes them in the wrong order
   * still compiles but binds the wrong views; the order must match the parameter list exactly.
   */
  protected FragmentActualOrderDetailEmployeeTabLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout bonusRelative, TextView bonusTitle,
      RelativeLayout bonusTotalRelative, TextView bonusTotalTitle, TextView employeePriceTitle,
      TextView employeeTitle, TextView globalTotalAmount, TextView limitMountTitle,
      TextView limitMountValue, NestedScrollView mainOrderDetailContainer,
      LinearLayout otherOrderDetailCounter, TextView otherPriceNumber, TextView prodOtherQuantity,
      TextView prodStyleQuantity, TextView prodTipQuantity, LinearLayout styleOrderDetailCounter,
      TextView stylePriceNumber, LinearLayout tipOrderDetailCounter, TextView totalPriceTag,
      TextView ttipPriceNumber, TextView ttipPriceTitle, TextView ttipTitle,
      TextView txtOtherArticleCount, TextView txtStyleArticleCount, TextView txtTipArticleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusRelative = bonusRelative;
    this.bonusTitle = bonusTitle;
    this.bonusTotalRelative = bonusTotalRelative;
    this.bonusTotalTitle = bonusTotalTitle;
    this.employeePriceTitle = employeePriceTitle;
    this.employeeTitle = employeeTitle;
    this.globalTotalAmount = globalTotalAmount;
    this.limitMountTitle = limitMountTitle;
    this.limitMountValue = limitMountValue;
    this.mainOrderDetailContainer = mainOrderDetailContainer;
    this.otherOrderDetailCounter = otherOrderDetailCounter;
    this.otherPriceNumber = otherPriceNumber;
    this.prodOtherQuantity = prodOtherQuantity;
    this.prodStyleQuantity = prodStyleQuantity;
    this.prodTipQuantity = prodTipQuantity;
    this.styleOrderDetailCounter = styleOrderDetailCounter;
    this.stylePriceNumber = stylePriceNumber;
    this.tipOrderDetailCounter = tipOrderDetailCounter;
    this.totalPriceTag = totalPriceTag;
    this.ttipPriceNumber = ttipPriceNumber;
    this.ttipPriceTitle = ttipPriceTitle;
    this.ttipTitle = ttipTitle;
    this.txtOtherArticleCount = txtOtherArticleCount;
    this.txtStyleArticleCount = txtStyleArticleCount;
    this.txtTipArticleCount = txtTipArticleCount;
  }

  /**
   * Null is accepted; whether setting the presenter schedules a rebind is up to the subclass.
   */
  public abstract void setPresenter(@Nullable ActualOrderDetailTabFragment presenter);

  @Nullable
  public ActualOrderDetailTabFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Null is accepted; which views a new value updates is left to the subclass's executeBindings.
   */
  public abstract void setGlobal(@Nullable GlobalAmount global);

  @Nullable
  public GlobalAmount getGlobal() {
    return mGlobal;
  }

  @NonNull
  public static FragmentActualOrderDetailEmployeeTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order_detail_employee_tab_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentActualOrderDetailEmployeeTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and creation of the binding are left to ViewDataBinding with this layout id.
    return ViewDataBinding.<FragmentActualOrderDetailEmployeeTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_actual_order_detail_employee_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActualOrderDetailEmployeeTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: the root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order_detail_employee_tab_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentActualOrderDetailEmployeeTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null.
    return ViewDataBinding.<FragmentActualOrderDetailEmployeeTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_actual_order_detail_employee_tab_layout, null, false, component);
  }

  public static FragmentActualOrderDetailEmployeeTabLayoutBinding bind(@NonNull View view) {
    // Uses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActualOrderDetailEmployeeTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is not checked at compile time; the binding found for this layout id must be of
    // this type.
    return (FragmentActualOrderDetailEmployeeTabLayoutBinding)bind(component, view, R.layout.fragment_actual_order_detail_employee_tab_layout);
  }
}
