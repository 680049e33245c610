/*
 * Declares the views and bindable values for a customer history assignation row, and the static
 * entry points that create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.item_customer_history_assignation. The overloads without a component use
 * DataBindingUtil's default component. The bind overloads attach to an already inflated view and
 * cast the result. Subclasses implement the abstract setters, which store a value and schedule the
 * view updates.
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
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

public abstract class ItemCustomerHistoryAssignationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExperience;

  @NonNull
  public final TextView txtArticleCount;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtTotalHistoryAssignation;

  /**
   * These fields are protected so that the implementing subclass can assign them in its setters.
   * The getters return them unchanged, including null.
   */
  @Bindable
  protected ArticleCustomerHolder mAssignation;

  @Bindable
  protected Boolean mIsRow;

  @Bindable
  protected String mNameExperiencie;

  /**
   * The view references are fixed at construction and exposed as final fields. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemCustomerHistoryAssignationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageExperience, TextView txtArticleCount,
      TextView txtCustomerName, TextView txtTotalHistoryAssignation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExperience = imageExperience;
    this.txtArticleCount = txtArticleCount;
    this.txtCustomerName = txtCustomerName;
    this.txtTotalHistoryAssignation = txtTotalHistoryAssignation;
  }

  public abstract void setAssignation(@Nullable ArticleCustomerHolder assignation);

  @Nullable
  public ArticleCustomerHolder getAssignation() {
    return mAssignation;
  }

  public abstract void setIsRow(@Nullable Boolean isRow);

  @Nullable
  public Boolean getIsRow() {
    return mIsRow;
  }

  public abstract void setNameExperiencie(@Nullable String nameExperiencie);

  @Nullable
  public String getNameExperiencie() {
    return mNameExperiencie;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerHistoryAssignationBinding>inflateInternal(inflater, R.layout.item_customer_history_assignation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent this overload always passes null and false, so the new view is left
    // unattached.
    return ViewDataBinding.<ItemCustomerHistoryAssignationBinding>inflateInternal(inflater, R.layout.item_customer_history_assignation, null, false, component);
  }

  public static ItemCustomerHistoryAssignationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerHistoryAssignationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_customer_history_assignation.
    return (ItemCustomerHistoryAssignationBinding)bind(component, view, R.layout.item_customer_history_assignation);
  }
}
