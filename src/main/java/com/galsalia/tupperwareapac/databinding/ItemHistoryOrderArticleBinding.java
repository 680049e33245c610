/*
 * Declares the typed binding for a HistoryOrderArticle list row. It exposes each view of the
 * item_history_order_article layout as a final field and holds three bindable variables: article,
 * presenter and experience quantity. Static factories inflate or bind that layout. The subclass
 * constructor maps the views from the inflated layout and passes them in here, and it also
 * implements the abstract setters, so callers set variables through this type and each set becomes
 * a scheduled view update.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

public abstract class ItemHistoryOrderArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutExperiencieCounter;

  @NonNull
  public final ImageButton mgvThumb;

  @NonNull
  public final LinearLayout partnerPricesContainer;

  @NonNull
  public final LinearLayout salesforcePricesContainer;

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
  public final TextView txtArticleSubtotal;

  @NonNull
  public final TextView txtArticleTagPartnerPrice;

  @NonNull
  public final TextView txtArticleTagRetailPrice;

  @NonNull
  public final TextView txtArticleTagSubtotal;

  @NonNull
  public final TextView txtArticleTagTtipPrice;

  @NonNull
  public final TextView txtArticleTtipPrice;

  @NonNull
  public final TextView txtExperiencieCount;

  @NonNull
  public final TextView txtPartnerArticleSubtotal;

  @NonNull
  public final TextView txtPartnerArticleTagSubtotal;

  @NonNull
  public final TextView txtTtipArticleSubtotal;

  @NonNull
  public final TextView txtTtipArticleTagSubtotal;

  /**
   * Backing store for the article variable. The subclass reads it both during binding and at click
   * time, so it must be assigned through setArticle for the views to refresh.
   */
  @Bindable
  protected HistoryOrderArticle mArticle;

  /**
   * Receives row clicks. Binding reads it only when a click happens, so it can be set after the
   * views are already bound.
   */
  @Bindable
  protected HistoryOrderArticlesAdapter mPresenter;

  /**
   * Boxed so it can hold null; the subclass turns null into 0 before showing it.
   */
  @Bindable
  protected Integer mExperiencequantity;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * public field of the same name.
   */
  protected ItemHistoryOrderArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutExperiencieCounter, ImageButton mgvThumb, LinearLayout partnerPricesContainer,
      LinearLayout salesforcePricesContainer, TextView txtArticleCode, TextView txtArticleCount,
      TextView txtArticleName, TextView txtArticlePartnerPrice, TextView txtArticleRetailPrice,
      TextView txtArticleSubtotal, TextView txtArticleTagPartnerPrice, TextView txtArticleTagRetailPrice,
      TextView txtArticleTagSubtotal, TextView txtArticleTagTtipPrice, TextView txtArticleTtipPrice,
      TextView txtExperiencieCount, TextView txtPartnerArticleSubtotal, TextView txtPartnerArticleTagSubtotal,
      TextView txtTtipArticleSubtotal, TextView txtTtipArticleTagSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExperiencieCounter = layoutExperiencieCounter;
    this.mgvThumb = mgvThumb;
    this.partnerPricesContainer = partnerPricesContainer;
    this.salesforcePricesContainer = salesforcePricesContainer;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleCount = txtArticleCount;
    this.txtArticleName = txtArticleName;
    this.txtArticlePartnerPrice = txtArticlePartnerPrice;
    this.txtArticleRetailPrice = txtArticleRetailPrice;
    this.txtArticleSubtotal = txtArticleSubtotal;
    this.txtArticleTagPartnerPrice = txtArticleTagPartnerPrice;
    this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
    this.txtArticleTagSubtotal = txtArticleTagSubtotal;
    this.txtArticleTagTtipPrice = txtArticleTagTtipPrice;
    this.txtArticleTtipPrice = txtArticleTtipPrice;
    this.txtExperiencieCount = txtExperiencieCount;
    this.txtPartnerArticleSubtotal = txtPartnerArticleSubtotal;
    this.txtPartnerArticleTagSubtotal = txtPartnerArticleTagSubtotal;
    this.txtTtipArticleSubtotal = txtTtipArticleSubtotal;
    this.txtTtipArticleTagSubtotal = txtTtipArticleTagSubtotal;
  }

  /**
   * The subclass stores the value, marks it changed and schedules a rebind; getArticle below only
   * returns the stored field.
   */
  public abstract void setArticle(@Nullable HistoryOrderArticle article);

  @Nullable
  public HistoryOrderArticle getArticle() {
    return mArticle;
  }

  /**
   * Same pattern as setArticle: the subclass stores the value and flags it, and getPresenter
   * returns the stored field.
   */
  public abstract void setPresenter(@Nullable HistoryOrderArticlesAdapter presenter);

  @Nullable
  public HistoryOrderArticlesAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setExperiencequantity(@Nullable Integer experiencequantity);

  @Nullable
  public Integer getExperiencequantity() {
    return mExperiencequantity;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_history_order_article under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemHistoryOrderArticleBinding>inflateInternal(inflater, R.layout.item_history_order_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is created with no parent and left unattached, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ItemHistoryOrderArticleBinding>inflateInternal(inflater, R.layout.item_history_order_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemHistoryOrderArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrderArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the lookup must match the layout the view was inflated from for the
    // cast to this type to hold.
    return (ItemHistoryOrderArticleBinding)bind(component, view, R.layout.item_history_order_article);
  }
}
