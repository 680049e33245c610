/*
 * Declares the typed handle for the customer order assignation layout. Public final fields expose
 * its views and the nested toolbar binding, and three bindable variables carry the presenter, the
 * article and an available quantity. Instances come only from the static inflate and bind methods,
 * which go through ViewDataBinding to the concrete subclass for
 * R.layout.activity_customer_order_assignation. The variable setters are abstract, so storing a
 * value and scheduling a rebind is left to the subclass. The getters here only read the protected
 * fields back.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Abstract so the layout-specific subclass supplies setVariable, the setters and the binding
 * passes, while callers program against this type.
 */
public abstract class ActivityCustomerOrderAssignationBinding extends ViewDataBinding {
  @NonNull
  public final WorkingRecyclerView assignationWorkingRecycler;

  @NonNull
  public final LinearLayout bodyAssignations;

  @NonNull
  public final Button buttonSaveAssignation;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; its own bindings
   * run inside this binding's passes.
   */
  @NonNull
  public final DefaultToolbarBinding defaultToolbar;

  @NonNull
  public final LinearLayout layoutAddInformation;

  @NonNull
  public final ImageButton mgvArticleImage;

  @NonNull
  public final LinearLayout partnerPricesContainer;

  @NonNull
  public final LinearLayout salesforcePricesContainer;

  @NonNull
  public final TextView txtArticleAssignCount;

  @NonNull
  public final TextView txtArticleCode;

  @NonNull
  public final TextView txtArticleCount;

  @NonNull
  public final TextView txtArticleName;

  @NonNull
  public final TextView txtArticlePartnerPrice;

  @NonNull
  public final TextView txtArticleRetailPrice;

  @NonNull
  public final TextView txtArticleSalesforcePrice;

  @NonNull
  public final TextView txtArticleTagPartnerPrice;

  @NonNull
  public final TextView txtArticleTagRetailPrice;

  @NonNull
  public final TextView txtArticleTagSalesforcePrice;

  @NonNull
  public final TextView txtArticleTagTtipPrice;

  @NonNull
  public final TextView txtArticleTtipPrice;

  @NonNull
  public final TextView txtArticleWithoutAssignCount;

  @NonNull
  public final TextView txtAssignationHeader;

  @NonNull
  public final TextView txtAssignedTag;

  @NonNull
  public final TextView txtNonAssignedTag;

  /**
   * The subclass reads this field when a click happens, so clicks forward to whatever value is
   * stored then; it stays null until setPresenter is called.
   */
  @Bindable
  protected ArticleOrderAssignationActivity mPresenter;

  /**
   * Supplies the article code and name texts; a null article clears those texts on the next full
   * or article pass.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected Integer mQuantityAvaliable;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, in the order the
   * fields are declared; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityCustomerOrderAssignationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkingRecyclerView assignationWorkingRecycler,
      LinearLayout bodyAssignations, Button buttonSaveAssignation,
      DefaultToolbarBinding defaultToolbar, LinearLayout layoutAddInformation,
      ImageButton mgvArticleImage, LinearLayout partnerPricesContainer,
      LinearLayout salesforcePricesContainer, TextView txtArticleAssignCount,
      TextView txtArticleCode, TextView txtArticleCount, TextView txtArticleName,
      TextView txtArticlePartnerPrice, TextView txtArticleRetailPrice,
      TextView txtArticleSalesforcePrice, TextView txtArticleTagPartnerPrice,
      TextView txtArticleTagRetailPrice, TextView txtArticleTagSalesforcePrice,
      TextView txtArticleTagTtipPrice, TextView txtArticleTtipPrice,
      TextView txtArticleWithoutAssignCount, TextView txtAssignationHeader,
      TextView txtAssignedTag, TextView txtNonAssignedTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignationWorkingRecycler = assignationWorkingRecycler;
    this.bodyAssignations = bodyAssignations;
    this.buttonSaveAssignation = buttonSaveAssignation;
    this.defaultToolbar = defaultToolbar;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.defaultToolbar);
    this.layoutAddInformation = layoutAddInformation;
    this.mgvArticleImage = mgvArticleImage;
    this.partnerPricesContainer = partnerPricesContainer;
    this.salesforcePricesContainer = salesforcePricesContainer;
    this.txtArticleAssignCount = txtArticleAssignCount;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleCount = txtArticleCount;
    this.txtArticleName = txtArticleName;
    this.txtArticlePartnerPrice = txtArticlePartnerPrice;
    this.txtArticleRetailPrice = txtArticleRetailPrice;
    this.txtArticleSalesforcePrice = txtArticleSalesforcePrice;
    this.txtArticleTagPartnerPrice = txtArticleTagPartnerPrice;
    this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
    this.txtArticleTagSalesforcePrice = txtArticleTagSalesforcePrice;
    this.txtArticleTagTtipPrice = txtArticleTagTtipPrice;
    this.txtArticleTtipPrice = txtArticleTtipPrice;
    this.txtArticleWithoutAssignCount = txtArticleWithoutAssignCount;
    this.txtAssignationHeader = txtAssignationHeader;
    this.txtAssignedTag = txtAssignedTag;
    this.txtNonAssignedTag = txtNonAssignedTag;
  }

  /**
   * Returns null when no presenter was ever set or when it was cleared.
   */
  @Nullable
  public ArticleOrderAssignationActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract; the subclass decides whether storing the presenter also schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ArticleOrderAssignationActivity presenter);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Integer getQuantityAvaliable() {
    return mQuantityAvaliable;
  }

  public abstract void setQuantityAvaliable(@Nullable Integer quantityAvaliable);

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates the fixed layout resource and
   * returns the matching binding subclass.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderAssignationBinding>inflateInternal(inflater, R.layout.activity_customer_order_assignation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the behaviour the one-argument overload relies on.
    return ViewDataBinding.<com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderAssignationBinding>inflateInternal(inflater, R.layout.activity_customer_order_assignation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCustomerOrderAssignationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerOrderAssignationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_customer_order_assignation; the layout
    // id lets the lookup pick the matching binding class.
    return (ActivityCustomerOrderAssignationBinding)bind(component, view, R.layout.activity_customer_order_assignation);
  }
}
