/*
 * Typed holder for the views of the activity_technical_support layout: the included toolbar's
 * binding, four text fields with their TextInputLayout fields, an options spinner and an
 * instructions text. No bindable variable is declared, so the binding only hands callers typed
 * references to those views. A subclass passes the views to the constructor, which stores them in
 * final fields and registers the toolbar. The static factories inflate or bind
 * R.layout.activity_technical_support through the data binding library and cast the result to this
 * type.
 */
package com.galsalia.tupperwareapac.databinding;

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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class ActivityTechnicalSupportBinding extends ViewDataBinding {
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @NonNull
  public final TextInputEditText edTxtDescription;

  @NonNull
  public final TextInputEditText edTxtEmail;

  @NonNull
  public final TextInputEditText edTxtName;

  @NonNull
  public final TextInputEditText edTxtPhone;

  /**
   * Unlike the support-screen binding, the spinner and header here are named for options and
   * instructions, so code written against one binding cannot use the other's field names.
   */
  @NonNull
  public final AppCompatSpinner spinnerSupportOptions;

  @NonNull
  public final TextView txtHeaderInstructions;

  @NonNull
  public final TextInputLayout txtInputDescription;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPhone;

  /**
   * Argument order must match the field order; several arguments share a type, so a mix-up still
   * compiles and silently puts a view in the wrong field.
   */
  protected ActivityTechnicalSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultToolbarBinding defaultToolbar, TextInputEditText edTxtDescription,
      TextInputEditText edTxtEmail, TextInputEditText edTxtName, TextInputEditText edTxtPhone,
      AppCompatSpinner spinnerSupportOptions, TextView txtHeaderInstructions,
      TextInputLayout txtInputDescription, TextInputLayout txtInputEmail,
      TextInputLayout txtInputName, TextInputLayout txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Registers the toolbar binding with the base class so it is handled as part of this binding.
    setContainedBinding(this.defaultToolbar);
    this.edTxtDescription = edTxtDescription;
    this.edTxtEmail = edTxtEmail;
    this.edTxtName = edTxtName;
    this.edTxtPhone = edTxtPhone;
    this.spinnerSupportOptions = spinnerSupportOptions;
    this.txtHeaderInstructions = txtHeaderInstructions;
    this.txtInputDescription = txtInputDescription;
    this.txtInputEmail = txtInputEmail;
    this.txtInputName = txtInputName;
    // All fields are final, so the views set here stay fixed for the binding's lifetime.
    this.txtInputPhone = txtInputPhone;
  }

  @NonNull
  public static ActivityTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the layout is added to root; either way the binding for the layout's
    // own root view is returned, cast to this type.
    return (ActivityTechnicalSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_technical_support, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view to the
    // hierarchy.
    return (ActivityTechnicalSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_technical_support, null, false, _bindingComponent);
  }

  public static ActivityTechnicalSupportBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechnicalSupportBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root inflated from activity_technical_support, since that
    // layout id decides which binding is built before the cast.
    return (ActivityTechnicalSupportBinding)bind(_bindingComponent, view, R.layout.activity_technical_support);
  }
}
