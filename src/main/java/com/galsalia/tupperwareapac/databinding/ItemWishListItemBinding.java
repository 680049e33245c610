/*
 * Gives typed access to the views of the wish-list row layout and to four bindable values
 * (presenter, article, holder and index) that drive it. The static inflate methods build an
 * instance by inflating R.layout.item_wish_list_item. The bind methods wrap a view that was
 * already inflated from that layout. Both go through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil's default one. The setters are abstract, so a concrete subclass
 * decides how a new value marks the binding for rebinding; the getters here only return the stored
 * field.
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
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

public abstract class ItemWishListItemBinding extends android.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from views the subclass found
   * in the inflated hierarchy. These references stay fixed for the life of the binding and are not
   * reassigned when the bound data changes.
   */
  @NonNull
  public final LinearLayout addRemoveOrders;
  @NonNull
  public final ImageButton btnAdd;
  @NonNull
  public final ImageButton btnRemove;
  @NonNull
  public final Button btnSaveEditArticle;
  @NonNull
  public final LinearLayout layoutComboArticle;
  @NonNull
  public final LinearLayout layoutOrderCounter;
  @NonNull
  public final LinearLayout layoutSwipeEdit;
  @NonNull
  public final ImageButton mgvArticle;
  @NonNull
  public final ImageButton mgvComboArticleImage;
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeBaseLayout;
  @NonNull
  public final LinearLayout swipeLayoutDelete;
  @NonNull
  public final TextView txtArticleCode;
  @NonNull
  public final TextView txtArticleCount;
  @NonNull
  public final TextView txtArticleName;
  @NonNull
  public final TextView txtArticlePrice;
  @NonNull
  public final TextView txtArticlePriceTag;
  @NonNull
  public final TextView txtArticleSubtotal;
  @NonNull
  public final TextView txtArticleSubtotalTag;
  @NonNull
  public final TextView txtComboArticleCode;
  @NonNull
  public final TextView txtComboArticleName;
  @NonNull
  public final TextView txtComboArticlePrice;
  @NonNull
  public final TextView txtComboArticlePriceTag;
  @NonNull
  public final TextView txtComboArticleSubtotal;
  @NonNull
  public final TextView txtComboArticleTagSubtotal;
  @NonNull
  public final TextView txtQuantity;
  /**
   * The four bindable fields are written only through the abstract setters in the subclass.
   * Reading them through the getters below does not trigger a rebind, and each may be null until a
   * caller sets it.
   */
  @Bindable
  protected WishListAdapter mPresenter;
  @Bindable
  protected GuestArticle mArticle;
  @Bindable
  protected ArticleWishListHolder mHolder;
  @Bindable
  protected Integer mIndex;
  /**
   * Takes every view in a fixed parameter order, so a subclass must pass them in exactly this
   * order. _localFieldCount is handed to the base class as the number of observable slots the
   * binding will watch.
   */
  protected ItemWishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRemoveOrders, ImageButton btnAdd, ImageButton btnRemove,
      Button btnSaveEditArticle, LinearLayout layoutComboArticle,
      LinearLayout layoutOrderCounter, LinearLayout layoutSwipeEdit, ImageButton mgvArticle,
      ImageButton mgvComboArticleImage, com.daimajia.swipe.SwipeLayout swipeBaseLayout,
      LinearLayout swipeLayoutDelete, TextView txtArticleCode, TextView txtArticleCount,
      TextView txtArticleName, TextView txtArticlePrice, TextView txtArticlePriceTag,
      TextView txtArticleSubtotal, TextView txtArticleSubtotalTag, TextView txtComboArticleCode,
      TextView txtComboArticleName, TextView txtComboArticlePrice,
      TextView txtComboArticlePriceTag, TextView txtComboArticleSubtotal,
      TextView txtComboArticleTagSubtotal, TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveOrders = addRemoveOrders;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSaveEditArticle = btnSaveEditArticle;
    this.layoutComboArticle = layoutComboArticle;
    this.layoutOrderCounter = layoutOrderCounter;
    this.layoutSwipeEdit = layoutSwipeEdit;
    this.mgvArticle = mgvArticle;
    this.mgvComboArticleImage = mgvComboArticleImage;
    this.swipeBaseLayout = swipeBaseLayout;
    this.swipeLayoutDelete = swipeLayoutDelete;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleCount = txtArticleCount;
    this.txtArticleName = txtArticleName;
    this.txtArticlePrice = txtArticlePrice;
    this.txtArticlePriceTag = txtArticlePriceTag;
    this.txtArticleSubtotal = txtArticleSubtotal;
    this.txtArticleSubtotalTag = txtArticleSubtotalTag;
    this.txtComboArticleCode = txtComboArticleCode;
    this.txtComboArticleName = txtComboArticleName;
    this.txtComboArticlePrice = txtComboArticlePrice;
    this.txtComboArticlePriceTag = txtComboArticlePriceTag;
    this.txtComboArticleSubtotal = txtComboArticleSubtotal;
    this.txtComboArticleTagSubtotal = txtComboArticleTagSubtotal;
    this.txtQuantity = txtQuantity;
  }
  /**
   * Implementations store the adapter that handles the row's clicks; the annotation allows a null
   * presenter.
   */
  public abstract void setPresenter(@Nullable WishListAdapter Presenter);
  @Nullable
  public WishListAdapter getPresenter() {
    return mPresenter;
  }
  public abstract void setArticle(@Nullable GuestArticle article);
  @Nullable
  public GuestArticle getArticle() {
    return mArticle;
  }
  public abstract void setHolder(@Nullable ArticleWishListHolder holder);
  @Nullable
  public ArticleWishListHolder getHolder() {
    return mHolder;
  }
  public abstract void setIndex(@Nullable Integer index);
  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
  /**
   * Inflates the row layout for the given parent. As with LayoutInflater, when attachToRoot is
   * false the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<ItemWishListItemBinding>inflateInternal(inflater, R.layout.item_wish_list_item, root, attachToRoot, component);
  }
  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is why the parameterless overload above
    // leaves the view detached.
    return ViewDataBinding.<ItemWishListItemBinding>inflateInternal(inflater, R.layout.item_wish_list_item, null, false, component);
  }
  /**
   * Use this when the row view already exists; the view must have been inflated from
   * item_wish_list_item.
   */
  public static ItemWishListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemWishListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against this layout id, and the cast assumes the result is
    // this binding type.
    return (ItemWishListItemBinding)bind(component, view, R.layout.item_wish_list_item);
  }
}
