/*
 * Holds typed references to the image and text views of the dialog_about layout, plus a bindable
 * presenter of type AboutDialogFragment. getPresenter returns the stored presenter. setPresenter
 * is abstract, so a subclass decides how a new presenter reaches the views. The inflate overloads
 * create the tree from the layout, either detached or under a parent, and bind wraps a tree that
 * has already been inflated.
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
import com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment;

public abstract class DialogAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mgvAboutAppName;

  @NonNull
  public final TextView txtAboutAppVersion;

  @NonNull
  public final TextView txtAboutDevelopedTag;

  @NonNull
  public final TextView txtAboutLastUpdate;

  @NonNull
  public final TextView txtAboutLastUpdateDate;

  @NonNull
  public final TextView txtAboutMail;

  @NonNull
  public final TextView txtAboutRecommend;

  @NonNull
  public final TextView txtAboutUrl;

  /**
   * Protected so that only the subclass's setPresenter writes it. It is null until set.
   */
  @Bindable
  protected AboutDialogFragment mPresenter;

  /**
   * Stores the eight views passed in by the subclass and hands _localFieldCount to the base class
   * unchanged.
   */
  protected DialogAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mgvAboutAppName, TextView txtAboutAppVersion, TextView txtAboutDevelopedTag,
      TextView txtAboutLastUpdate, TextView txtAboutLastUpdateDate, TextView txtAboutMail,
      TextView txtAboutRecommend, TextView txtAboutUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvAboutAppName = mgvAboutAppName;
    this.txtAboutAppVersion = txtAboutAppVersion;
    this.txtAboutDevelopedTag = txtAboutDevelopedTag;
    this.txtAboutLastUpdate = txtAboutLastUpdate;
    this.txtAboutLastUpdateDate = txtAboutLastUpdateDate;
    this.txtAboutMail = txtAboutMail;
    this.txtAboutRecommend = txtAboutRecommend;
    this.txtAboutUrl = txtAboutUrl;
  }

  @Nullable
  public AboutDialogFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable AboutDialogFragment presenter);

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a root without parent layout params.
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, null, false, component);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<DialogAboutBinding>inflateInternal(inflater, R.layout.dialog_about, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_about layout for the cast in the next overload to hold.
   */
  public static DialogAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAboutBinding)bind(component, view, R.layout.dialog_about);
  }
}
