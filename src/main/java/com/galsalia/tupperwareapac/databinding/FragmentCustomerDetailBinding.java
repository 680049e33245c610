/*
 * Holds the customer detail layout's twenty TextViews, ten whose names start with customer and ten
 * with tagCustomer, plus two bindable variables: a Customer and a CustomerDetailFragment
 * presenter. The getters read the protected fields directly, while the setters are abstract and
 * left to the concrete binding. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_customer_detail, with the short ones supplying DataBindingUtil's default
 * component to the deprecated ones that do the work.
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
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.fragment.CustomerDetailFragment;

public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor and never replaced,
   * so callers can hold them for the binding's lifetime.
   */
  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerAnniversary;

  @NonNull
  public final TextView customerBirthday;

  @NonNull
  public final TextView customerFamilySize;

  @NonNull
  public final TextView customerHomePhone;

  @NonNull
  public final TextView customerLastName;

  @NonNull
  public final TextView customerMail;

  @NonNull
  public final TextView customerMobilePhone;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerNotes;

  @NonNull
  public final TextView tagCustomerAddress;

  @NonNull
  public final TextView tagCustomerAnniversary;

  @NonNull
  public final TextView tagCustomerBirthday;

  @NonNull
  public final TextView tagCustomerFamilySize;

  @NonNull
  public final TextView tagCustomerHomePhone;

  @NonNull
  public final TextView tagCustomerLastName;

  @NonNull
  public final TextView tagCustomerMail;

  @NonNull
  public final TextView tagCustomerMobilePhone;

  @NonNull
  public final TextView tagCustomerName;

  @NonNull
  public final TextView tagCustomerNotes;

  /**
   * Null until setCustomer runs, so getCustomer can return null.
   */
  @Bindable
  protected Customer mCustomer;

  @Bindable
  protected CustomerDetailFragment mPresenter;

  /**
   * Parameter order is the contract with the concrete binding: the ten customer views come first,
   * then the ten tag views, each group alphabetical by field name. All twenty share the TextView
   * type, so two swapped arguments compile yet fill the wrong fields.
   */
  protected FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerAddress, TextView customerAnniversary,
      TextView customerBirthday, TextView customerFamilySize, TextView customerHomePhone,
      TextView customerLastName, TextView customerMail, TextView customerMobilePhone,
      TextView customerName, TextView customerNotes, TextView tagCustomerAddress,
      TextView tagCustomerAnniversary, TextView tagCustomerBirthday,
      TextView tagCustomerFamilySize, TextView tagCustomerHomePhone, TextView tagCustomerLastName,
      TextView tagCustomerMail, TextView tagCustomerMobilePhone, TextView tagCustomerName,
      TextView tagCustomerNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAddress = customerAddress;
    this.customerAnniversary = customerAnniversary;
    this.customerBirthday = customerBirthday;
    this.customerFamilySize = customerFamilySize;
    this.customerHomePhone = customerHomePhone;
    this.customerLastName = customerLastName;
    this.customerMail = customerMail;
    this.customerMobilePhone = customerMobilePhone;
    this.customerName = customerName;
    this.customerNotes = customerNotes;
    this.tagCustomerAddress = tagCustomerAddress;
    this.tagCustomerAnniversary = tagCustomerAnniversary;
    this.tagCustomerBirthday = tagCustomerBirthday;
    this.tagCustomerFamilySize = tagCustomerFamilySize;
    this.tagCustomerHomePhone = tagCustomerHomePhone;
    this.tagCustomerLastName = tagCustomerLastName;
    this.tagCustomerMail = tagCustomerMail;
    this.tagCustomerMobilePhone = tagCustomerMobilePhone;
    this.tagCustomerName = tagCustomerName;
    this.tagCustomerNotes = tagCustomerNotes;
  }

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  /**
   * Abstract, so storing the customer and refreshing the views are both up to the concrete
   * binding.
   */
  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public CustomerDetailFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Same split as setCustomer, for the presenter.
   */
  public abstract void setPresenter(@Nullable CustomerDetailFragment presenter);

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is left unattached and gets no container layout parameters.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, null, false, component);
  }

  public static FragmentCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_customer_detail.
    return (FragmentCustomerDetailBinding)bind(component, view, R.layout.fragment_customer_detail);
  }
}
