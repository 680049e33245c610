/*
 * Declares the view handles of the MX edit-my-information layout together with two variables, a
 * UserInformation record and the EditMyInformationMXActivity presenter. It also offers static
 * factories that inflate R.layout.activity_edit_my_information_mx or wrap an existing view.
 * Factories without a binding component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. The subclass implements both setters and decides which variable
 * changes trigger a rebind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public abstract class ActivityEditMyInformationMxBinding extends ViewDataBinding {
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @NonNull
  public final TextInputEditText edTxtMail;

  @NonNull
  public final TextInputEditText edTxtMobilePhone;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextInputLayout txtInputMail;

  @NonNull
  public final TextInputLayout txtInputMobilePhone;

  @NonNull
  public final TextView txtProfileId;

  @NonNull
  public final TextView txtProfileUnit;

  @NonNull
  public final TextView txtProfileUser;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUser;

  /**
   * Source of the profile and contact texts; getUser returns it as last set, possibly null.
   */
  @Bindable
  protected UserInformation mUser;

  /**
   * Stored for the screen's use; getPresenter returns it unchanged, possibly null.
   */
  @Bindable
  protected EditMyInformationMXActivity mPresenter;

  /**
   * Receives view handles from the subclass in a fixed order, which the subclass's slot casts must
   * follow.
   */
  protected ActivityEditMyInformationMxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultToolbarBinding defaultToolbar, TextInputEditText edTxtMail,
      TextInputEditText edTxtMobilePhone, TextView txtId, TextInputLayout txtInputMail,
      TextInputLayout txtInputMobilePhone, TextView txtProfileId, TextView txtProfileUnit,
      TextView txtProfileUser, TextView txtUnit, TextView txtUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Registration uses the just-assigned field, so this line must stay after the toolbar
    // assignment.
    setContainedBinding(this.defaultToolbar);
    this.edTxtMail = edTxtMail;
    this.edTxtMobilePhone = edTxtMobilePhone;
    this.txtId = txtId;
    this.txtInputMail = txtInputMail;
    this.txtInputMobilePhone = txtInputMobilePhone;
    this.txtProfileId = txtProfileId;
    this.txtProfileUnit = txtProfileUnit;
    this.txtProfileUser = txtProfileUser;
    this.txtUnit = txtUnit;
    this.txtUser = txtUser;
  }

  /**
   * The subclass marks the user dirty and requests a rebind, which refreshes the five displayed
   * texts.
   */
  public abstract void setUser(@Nullable UserInformation user);

  @Nullable
  public UserInformation getUser() {
    return mUser;
  }

  /**
   * The subclass only stores the presenter and schedules no rebind.
   */
  public abstract void setPresenter(@Nullable EditMyInformationMXActivity presenter);

  @Nullable
  public EditMyInformationMXActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEditMyInformationMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInformationMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_edit_my_information_mx into root, attaching only if attachToRoot is true.
    return (ActivityEditMyInformationMxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_my_information_mx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditMyInformationMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInformationMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return (ActivityEditMyInformationMxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_my_information_mx, null, false, bindingComponent);
  }

  public static ActivityEditMyInformationMxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMyInformationMxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout and returns its binding.
    return (ActivityEditMyInformationMxBinding)bind(bindingComponent, view, R.layout.activity_edit_my_information_mx);
  }
}
