/*
 * Defines the view holder for one customer row. It exposes a delete button, the swipe container
 * and the article-count text, and it holds five bindable values (presenter, name, quantity, index
 * and customer item) whose setters a subclass implements. Static inflate and bind methods create
 * or attach the binding for R.layout.item_experiencie_customer. The overloads without a component
 * fill in the default data binding component before delegating.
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
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ExperienciesDetailsAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

public abstract class ItemExperiencieCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final SwipeLayout experiencieCustomerSwipe;

  @NonNull
  public final TextView txtArticleCount;

  /**
   * The three views are supplied already found in the inflated tree, and the super call registers
   * the local field count for observable tracking.
   */
  protected ItemExperiencieCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDelete, SwipeLayout experiencieCustomerSwipe,
      TextView txtArticleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.experiencieCustomerSwipe = experiencieCustomerSwipe;
    this.txtArticleCount = txtArticleCount;
  }

  @Bindable
  protected ExperienciesDetailsAdapter mPresenter;

  @Bindable
  protected String mName;

  /**
   * Boxed, so an unset quantity stays null until a reader unboxes it.
   */
  @Bindable
  protected Integer mQuantity;

  /**
   * The row position is kept with the item so that both can be handed to the presenter together on
   * delete.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Customer mItem;

  /**
   * Setters are abstract so the implementing binding decides which changes schedule a rebind.
   */
  public abstract void setPresenter(@Nullable ExperienciesDetailsAdapter presenter);

  @Nullable
  public ExperienciesDetailsAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setQuantity(@Nullable Integer quantity);

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable Customer item);

  @Nullable
  public Customer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExperiencieCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row's layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExperiencieCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperiencieCustomerBinding>inflateInternal(inflater, R.layout.item_experiencie_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExperiencieCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExperiencieCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the layout file are not applied at
    // inflate time.
    return ViewDataBinding.<ItemExperiencieCustomerBinding>inflateInternal(inflater, R.layout.item_experiencie_customer, null, false, component);
  }

  public static ItemExperiencieCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemExperiencieCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view from this layout instead of inflating one, and casts the base bind
    // result to this type.
    return (ItemExperiencieCustomerBinding)bind(component, view, R.layout.item_experiencie_customer);
  }
}
