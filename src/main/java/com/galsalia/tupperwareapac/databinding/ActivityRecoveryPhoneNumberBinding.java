/*
 * Declares the typed view holder for the recovery phone number layout. It holds two buttons, a
 * validation checkbox, email and phone text inputs with their TextInputLayouts, two containers, a
 * title label and a bindable presenter. A concrete subclass finds these views and passes them to
 * the constructor, which only stores them. Unlike the recipe bindings, it holds no included layout
 * binding, so nothing is registered with setContainedBinding. The static inflate and bind methods
 * reach ViewDataBinding with the activity_recovery_phone_number layout id, defaulting the
 * component through DataBindingUtil when none is given; setPresenter is left to the subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity;

public abstract class ActivityRecoveryPhoneNumberBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnContinue;
  @NonNull
  public final android.widget.CheckBox checkboxValidation;
  @NonNull
  public final android.support.design.widget.TextInputEditText edTxtEmailMissed;
  @NonNull
  public final android.support.design.widget.TextInputEditText edTxtPhoneMissed;
  @NonNull
  public final android.widget.LinearLayout layoutForm;
  @NonNull
  public final android.widget.TextView lblTitleMissed;
  @NonNull
  public final android.support.design.widget.TextInputLayout txtInputEmailMissed;
  @NonNull
  public final android.support.design.widget.TextInputLayout txtInputPhoneMissed;
  @NonNull
  public final android.widget.LinearLayout viewMissData;
  /**
   * Null until a subclass's setPresenter stores one; getPresenter returns it as is.
   */
  @Bindable
  protected RecoveryMobilePhoneActivity mPresenter;

  protected ActivityRecoveryPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnContinue,
      android.widget.CheckBox checkboxValidation,
      android.support.design.widget.TextInputEditText edTxtEmailMissed,
      android.support.design.widget.TextInputEditText edTxtPhoneMissed,
      android.widget.LinearLayout layoutForm, android.widget.TextView lblTitleMissed,
      android.support.design.widget.TextInputLayout txtInputEmailMissed,
      android.support.design.widget.TextInputLayout txtInputPhoneMissed,
      android.widget.LinearLayout viewMissData) {
    // _localFieldCount comes from the subclass and is passed through unchanged; it sizes the set
    // of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkboxValidation = checkboxValidation;
    this.edTxtEmailMissed = edTxtEmailMissed;
    this.edTxtPhoneMissed = edTxtPhoneMissed;
    this.layoutForm = layoutForm;
    this.lblTitleMissed = lblTitleMissed;
    this.txtInputEmailMissed = txtInputEmailMissed;
    this.txtInputPhoneMissed = txtInputPhoneMissed;
    this.viewMissData = viewMissData;
  }

  public abstract void setPresenter(@Nullable RecoveryMobilePhoneActivity presenter);

  @Nullable
  public RecoveryMobilePhoneActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRecoveryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecoveryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the activity_recovery_phone_number resource under root and returns
    // its binding; the cast narrows that result for callers.
    return (ActivityRecoveryPhoneNumberBinding)android.databinding.ViewDataBinding.<ActivityRecoveryPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_recovery_phone_number, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRecoveryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecoveryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached, ready for a later
    // setContentView or addView.
    return (ActivityRecoveryPhoneNumberBinding)android.databinding.ViewDataBinding.<ActivityRecoveryPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_recovery_phone_number, null, false, bindingComponent);
  }
  public static ActivityRecoveryPhoneNumberBinding bind(@NonNull View view) {
    // Forwards with the default component; the lookup itself happens in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRecoveryPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by layout id, so the view must be the root of an inflated
    // activity_recovery_phone_number layout.
    return (ActivityRecoveryPhoneNumberBinding)bind(bindingComponent, view, R.layout.activity_recovery_phone_number);
  }
}
