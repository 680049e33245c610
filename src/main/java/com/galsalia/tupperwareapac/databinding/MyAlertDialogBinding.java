/*
 * Gives typed access to the views of the my_alert_dialog layout: two buttons, two text views and
 * an image. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the matching overload that takes one. That overload calls into
 * ViewDataBinding. A concrete subclass locates the views and hands them in through the protected
 * constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class MyAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dBtnCancel;

  @NonNull
  public final Button dBtnOk;

  @NonNull
  public final TextView dTxtMsg;

  @NonNull
  public final TextView dTxtTitle;

  @NonNull
  public final ImageView imgImg;

  /**
   * The subclass calls this after mapping the layout's views. _localFieldCount, the number of
   * observable fields the subclass tracks, goes to ViewDataBinding unchanged.
   */
  protected MyAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dBtnCancel, Button dBtnOk, TextView dTxtMsg, TextView dTxtTitle, ImageView imgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dBtnCancel = dBtnCancel;
    this.dBtnOk = dBtnOk;
    this.dTxtMsg = dTxtMsg;
    this.dTxtTitle = dTxtTitle;
    this.imgImg = imgImg;
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_alert_dialog and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<MyAlertDialogBinding>inflateInternal(inflater, R.layout.my_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAlertDialogBinding>inflateInternal(inflater, R.layout.my_alert_dialog, null, false, component);
  }

  public static MyAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from my_alert_dialog, since the binding returned by
    // ViewDataBinding.bind is chosen from that layout id.
    return (MyAlertDialogBinding)bind(component, view, R.layout.my_alert_dialog);
  }
}
