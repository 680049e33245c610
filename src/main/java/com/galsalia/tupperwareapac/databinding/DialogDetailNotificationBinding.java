/*
 * Declares the typed views and presenter slot for the notification detail dialog layout: a body
 * container, an action button, an image, and detail and title texts. It also provides static
 * inflate and bind helpers that resolve to R.layout.dialog_detail_notification. The presenter type
 * is NotificationDetailDialog. A concrete subclass supplies setPresenter and whatever view updates
 * the layout defines. Callers obtain a binding through these helpers and then hand it a presenter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;

public abstract class DialogDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected NotificationDetailDialog mPresenter;

  /**
   * Stores the five views the subclass located in the inflated tree. Their order here fixes which
   * view each field holds.
   */
  protected DialogDetailNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bodyLayout, Button buttonAction,
      ImageView imageNotification, TextView textDetail, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.buttonAction = buttonAction;
    this.imageNotification = imageNotification;
    this.textDetail = textDetail;
    this.textTitle = textTitle;
  }

  /**
   * Implementations are expected to store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable NotificationDetailDialog Presenter);

  @Nullable
  public NotificationDetailDialog getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_detail_notification into root, attaching only when attachToRoot is true, and
    // casts the result to this type.
    return ViewDataBinding.<DialogDetailNotificationBinding>inflateInternal(inflater, R.layout.dialog_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogDetailNotificationBinding>inflateInternal(inflater, R.layout.dialog_detail_notification, null, false, component);
  }

  public static DialogDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The view must come from dialog_detail_notification for the cast to
    // hold.
    return (DialogDetailNotificationBinding)bind(component, view, R.layout.dialog_detail_notification);
  }
}
