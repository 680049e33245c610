/*
 * Typed holder for the views of the activity_support layout: the included toolbar's binding, four
 * text inputs each with a TextInputLayout field, a category spinner and a header text. It declares
 * no bindable variable, so callers use it only for direct, typed access to those views. The
 * constructor stores the views a subclass passes in, and the static inflate and bind factories get
 * the binding for R.layout.activity_support from the data binding library and cast it to this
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

public abstract class ActivitySupportBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatSpinner spinnerSupportCategories;

  @NonNull
  public final TextView txtFormHeader;

  @NonNull
  public final TextInputLayout txtInputDescription;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPhone;

  /**
   * Parameters arrive in the same order as the fields; the four TextInputEditText and four
   * TextInputLayout arguments share a type, so swapping two of them still compiles but attaches
   * views to the wrong names.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultToolbarBinding defaultToolbar, TextInputEditText edTxtDescription,
      TextInputEditText edTxtEmail, TextInputEditText edTxtName, TextInputEditText edTxtPhone,
      AppCompatSpinner spinnerSupportCategories, TextView txtFormHeader,
      TextInputLayout txtInputDescription, TextInputLayout txtInputEmail,
      TextInputLayout txtInputName, TextInputLayout txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    // Registers the included toolbar right after assignment, so the base class treats its binding
    // as part of this one.
    setContainedBinding(this.defaultToolbar);
    this.edTxtDescription = edTxtDescription;
    this.edTxtEmail = edTxtEmail;
    this.edTxtName = edTxtName;
    this.edTxtPhone = edTxtPhone;
    this.spinnerSupportCategories = spinnerSupportCategories;
    this.txtFormHeader = txtFormHeader;
    // The TextInputLayout fields are separate views from the edit texts, so a caller setting hints
    // or errors works on these fields, not on the edit texts.
    this.txtInputDescription = txtInputDescription;
    this.txtInputEmail = txtInputEmail;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; the binding returned belongs
    // to the layout's own root view and is cast to this type.
    return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as a null parent without attachment: no parent layout parameters are applied, and the
    // caller must attach the view itself.
    return (ActivitySupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_support, null, false, _bindingComponent);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view is expected to be the root inflated from activity_support, since that layout id
    // decides which binding is built before the cast.
    return (ActivitySupportBinding)bind(_bindingComponent, view, R.layout.activity_support);
  }
}
