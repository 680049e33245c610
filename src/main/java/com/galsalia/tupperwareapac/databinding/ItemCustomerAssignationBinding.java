/*
 * Declares the bindable state and the static factories for the customer assignation row. The
 * subclass implements the setters, and each getter returns whatever its setter last stored. Every
 * inflate and bind method resolves to the item_customer_assignation layout, and the overloads
 * without a component pass the default DataBindingUtil component to the overload that takes one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemCustomerAssignationBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected com.galsalia.tupperwareapac.model.ArticleCustomerHolder mArticleHolder;
  @Bindable
  protected java.lang.Integer mIndex;
  @Bindable
  protected java.lang.Boolean mIsRow;
  @Bindable
  protected java.lang.String mNameExperiencie;
  @Bindable
  protected com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter mPresenter;
  @NonNull
  public final android.widget.LinearLayout linearLayoutCircleName;
  @NonNull
  public final android.widget.TextView txtArticleCount;
  /**
   * Keeps the two views that have ids but no binding expressions. The local field count is passed
   * on so the base class can size its observer slots.
   */
  protected ItemCustomerAssignationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayoutCircleName
      , android.widget.TextView txtArticleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCircleName = linearLayoutCircleName;
    this.txtArticleCount = txtArticleCount;
  }
  /**
   * The subclass implements this by storing the value, setting a dirty bit and requesting a
   * rebind. The getter only reads the stored field and triggers nothing.
   */
  public abstract void setArticleHolder(@Nullable com.galsalia.tupperwareapac.model.ArticleCustomerHolder articleHolder);
  @Nullable
  public com.galsalia.tupperwareapac.model.ArticleCustomerHolder getArticleHolder() {
    return mArticleHolder;
  }
  public abstract void setIndex(@Nullable java.lang.Integer index);
  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }
  public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter presenter);
  @Nullable
  public com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter getPresenter() {
    return mPresenter;
  }
  public abstract void setIsRow(@Nullable java.lang.Boolean isRow);
  @Nullable
  public java.lang.Boolean getIsRow() {
    return mIsRow;
  }
  public abstract void setNameExperiencie(@Nullable java.lang.String nameExperiencie);
  @Nullable
  public java.lang.String getNameExperiencie() {
    return mNameExperiencie;
  }
  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a null root the inflated view is not
    // attached anywhere.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCustomerAssignationBinding)ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_customer_assignation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller has to add the binding's root view
    // to a container itself.
    return (ItemCustomerAssignationBinding)ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.item_customer_assignation, null, false, bindingComponent);
  }
  public static ItemCustomerAssignationBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCustomerAssignationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one, and returns the
    // binding object for this layout cast to this type.
    return (ItemCustomerAssignationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_customer_assignation);
  }
}
