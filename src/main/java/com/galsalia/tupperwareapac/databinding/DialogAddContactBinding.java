/*
 * Declares the typed view fields and the presenter slot for the add-contact dialog layout: three
 * buttons and a title. It also provides static inflate and bind entry points that resolve to
 * R.layout.dialog_add_contact. Concrete subclasses supply setPresenter and the listener wiring.
 * The superclass constructor receives the views already found in the inflated tree.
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
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment;

public abstract class DialogAddContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnImportOption;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected AddContactDialogFragment mPresenter;

  /**
   * The four views arrive already located in the inflated tree. This constructor only stores them,
   * and _localFieldCount is passed on unchanged.
   */
  protected DialogAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddOption, Button btnCancel, Button btnImportOption, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOption = btnAddOption;
    this.btnCancel = btnCancel;
    this.btnImportOption = btnImportOption;
    this.txtTitle = txtTitle;
  }

  /**
   * Each implementation stores the presenter, marks it dirty and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable AddContactDialogFragment Presenter);

  @Nullable
  public AddContactDialogFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. It delegates to the four-argument
    // overload, which inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_contact into root, attaching it only when attachToRoot
    // is true. It returns the binding cast to this type.
    return ViewDataBinding.<DialogAddContactBinding>inflateInternal(inflater, R.layout.dialog_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogAddContactBinding>inflateInternal(inflater, R.layout.dialog_add_contact, null, false, component);
  }

  public static DialogAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from dialog_add_contact, or the cast can
    // fail.
    return (DialogAddContactBinding)bind(component, view, R.layout.dialog_add_contact);
  }
}
