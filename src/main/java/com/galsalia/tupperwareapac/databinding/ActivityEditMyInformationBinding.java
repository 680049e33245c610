/*
 * Declares typed handles for every view in the edit-my-information layout, plus the presenter
 * variable, and static factories that inflate R.layout.activity_edit_my_information or wrap a view
 * already inflated from it. Each factory without a binding component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those counterparts call the
 * ViewDataBinding internals. The subclass resolves each view and passes it to the constructor,
 * which stores it. The subclass also implements setPresenter and all rebinding. The constructor
 * registers the included toolbar binding so that it is bound together with this one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationActivity;

public abstract class ActivityEditMyInformationBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the constructor registers it as a contained binding,
   * so rebinding this screen also rebinds the toolbar.
   */
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @NonNull
  public final TextInputEditText edtTxtCurrentAddress;

  @NonNull
  public final TextInputEditText edtTxtEmail;

  @NonNull
  public final TextInputEditText edtTxtKycNumber;

  @NonNull
  public final TextInputEditText edtTxtMobilePhone;

  @NonNull
  public final TextInputEditText edtTxtName;

  @NonNull
  public final TextInputEditText edtTxtPermanentAddress;

  @NonNull
  public final ImageButton mgvAgreementCopyAdd;

  @NonNull
  public final ImageButton mgvKycAdd;

  @NonNull
  public final ImageView mgvWarningAgreementCopy;

  @NonNull
  public final ImageView mgvWarningKyc;

  @NonNull
  public final AppCompatSpinner spinnerKycDocumentOptions;

  @NonNull
  public final TextInputLayout txtInputCurrentAddress;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputKycNumber;

  @NonNull
  public final TextInputLayout txtInputMobilePhone;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPermanentAddress;

  @NonNull
  public final TextView txtTagAgreementCopy;

  @NonNull
  public final TextView txtTagKyc;

  /**
   * Receives the two add-button clicks; it stays null until setPresenter runs, and getPresenter
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected EditMyInformationActivity mPresenter;

  /**
   * Receives each view handle already resolved by the subclass; _localFieldCount is the number of
   * observed slots, which the subclass passes as 1, the slot used for the toolbar.
   */
  protected ActivityEditMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultToolbarBinding defaultToolbar, TextInputEditText edtTxtCurrentAddress,
      TextInputEditText edtTxtEmail, TextInputEditText edtTxtKycNumber,
      TextInputEditText edtTxtMobilePhone, TextInputEditText edtTxtName,
      TextInputEditText edtTxtPermanentAddress, ImageButton mgvAgreementCopyAdd,
      ImageButton mgvKycAdd, ImageView mgvWarningAgreementCopy, ImageView mgvWarningKyc,
      AppCompatSpinner spinnerKycDocumentOptions, TextInputLayout txtInputCurrentAddress,
      TextInputLayout txtInputEmail, TextInputLayout txtInputKycNumber,
      TextInputLayout txtInputMobilePhone, TextInputLayout txtInputName,
      TextInputLayout txtInputPermanentAddress, TextView txtTagAgreementCopy, TextView txtTagKyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Must follow the assignment above, because setContainedBinding receives the field and
    // registering earlier would pass null.
    setContainedBinding(this.defaultToolbar);
    this.edtTxtCurrentAddress = edtTxtCurrentAddress;
    this.edtTxtEmail = edtTxtEmail;
    this.edtTxtKycNumber = edtTxtKycNumber;
    this.edtTxtMobilePhone = edtTxtMobilePhone;
    this.edtTxtName = edtTxtName;
    this.edtTxtPermanentAddress = edtTxtPermanentAddress;
    this.mgvAgreementCopyAdd = mgvAgreementCopyAdd;
    this.mgvKycAdd = mgvKycAdd;
    this.mgvWarningAgreementCopy = mgvWarningAgreementCopy;
    this.mgvWarningKyc = mgvWarningKyc;
    this.spinnerKycDocumentOptions = spinnerKycDocumentOptions;
    this.txtInputCurrentAddress = txtInputCurrentAddress;
    this.txtInputEmail = txtInputEmail;
    this.txtInputKycNumber = txtInputKycNumber;
    this.txtInputMobilePhone = txtInputMobilePhone;
    this.txtInputName = txtInputName;
    this.txtInputPermanentAddress = txtInputPermanentAddress;
    this.txtTagAgreementCopy = txtTagAgreementCopy;
    this.txtTagKyc = txtTagKyc;
  }

  /**
   * Implemented by the subclass, which also marks the presenter dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable EditMyInformationActivity presenter);

  @Nullable
  public EditMyInformationActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEditMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityEditMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for that layout cast to this type.
    return (ActivityEditMyInformationBinding)ViewDataBinding.<ActivityEditMyInformationBinding>inflateInternal(inflater, R.layout.activity_edit_my_information, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityEditMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityEditMyInformationBinding)ViewDataBinding.<ActivityEditMyInformationBinding>inflateInternal(inflater, R.layout.activity_edit_my_information, null, false, bindingComponent);
  }
  public static ActivityEditMyInformationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEditMyInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so that the binding built for activity_edit_my_information is returned.
    return (ActivityEditMyInformationBinding)bind(bindingComponent, view, R.layout.activity_edit_my_information);
  }
}
