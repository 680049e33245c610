/*
 * Declares the typed fields and the presenter slot for the brochure-operations dialog layout: a
 * download image and the main action label. It also offers static inflate and bind helpers tied to
 * R.layout.dialog_brochure_operations. A concrete subclass finds the views, implements
 * setPresenter and wires the clicks. Only these two views are exposed publicly, and any other
 * views in the layout stay private to the subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;

public abstract class DialogBrochureOperationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mgvBrochureDownloadOperation;

  @NonNull
  public final TextView txtBrocureMainAction;

  @Bindable
  protected BrochureOperationsDialogFragment mPresenter;

  /**
   * Receives views that the subclass has already pulled out of the inflated tree, in this
   * parameter order, and only stores them.
   */
  protected DialogBrochureOperationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mgvBrochureDownloadOperation,
      TextView txtBrocureMainAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvBrochureDownloadOperation = mgvBrochureDownloadOperation;
    this.txtBrocureMainAction = txtBrocureMainAction;
  }

  /**
   * Implementations store the presenter and request a rebind; they do not re-attach the click
   * listeners.
   */
  public abstract void setPresenter(@Nullable BrochureOperationsDialogFragment Presenter);

  @Nullable
  public BrochureOperationsDialogFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument form, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_brochure_operations, attaches it to root only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<DialogBrochureOperationsBinding>inflateInternal(inflater, R.layout.dialog_brochure_operations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned root view is detached and the
    // caller must place it.
    return ViewDataBinding.<DialogBrochureOperationsBinding>inflateInternal(inflater, R.layout.dialog_brochure_operations, null, false, component);
  }

  public static DialogBrochureOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrochureOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The view must be the root of dialog_brochure_operations for the cast
    // to succeed.
    return (DialogBrochureOperationsBinding)bind(component, view, R.layout.dialog_brochure_operations);
  }
}
