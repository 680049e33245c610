/*
 * Declares the view holder for a wish list article row inflated from
 * R.layout.item_article_add_to_wish_list. It exposes fourteen views as final fields. These cover
 * an article block and a combo article block, each with an image button, code, name, price and
 * price tag, plus add and remove buttons. Three bindable variables are held: the
 * WishListAddRecyclerAdapter presenter, the ArticleWishListHolder shown and the row's Integer
 * index. Their setters are abstract, so the subclass stores them and updates the views.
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
import com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

public abstract class ItemArticleAddToWishListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addRemoveArticulos;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final LinearLayout layoutComboArticle;

  /**
   * Both images are ImageButtons rather than plain image views, so like the add and remove buttons
   * they can take clicks.
   */
  @NonNull
  public final ImageButton mgvArticleImage;

  @NonNull
  public final ImageButton mgvComboArticleImage;

  @NonNull
  public final TextView txtArticleCode;

  @NonNull
  public final TextView txtArticleName;

  @NonNull
  public final TextView txtArticlePrice;

  @NonNull
  public final TextView txtArticlePriceTag;

  @NonNull
  public final TextView txtComboArticleCode;

  @NonNull
  public final TextView txtComboArticleName;

  @NonNull
  public final TextView txtComboArticlePrice;

  @NonNull
  public final TextView txtComboArticlePriceTag;

  @Bindable
  protected WishListAddRecyclerAdapter mPresenter;

  @Bindable
  protected ArticleWishListHolder mArticleHolder;

  /**
   * The index is a boxed Integer and may be null, so code that unboxes getIndex() must check for
   * null first.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Parameters arrive in alphabetical order of field name and are copied into the final fields one
   * for one; a subclass must pass them in exactly this order, since many share a type and a swap
   * would still compile.
   */
  protected ItemArticleAddToWishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addRemoveArticulos, ImageButton btnAdd,
      ImageButton btnRemove, LinearLayout layoutComboArticle, ImageButton mgvArticleImage,
      ImageButton mgvComboArticleImage, TextView txtArticleCode, TextView txtArticleName,
      TextView txtArticlePrice, TextView txtArticlePriceTag, TextView txtComboArticleCode,
      TextView txtComboArticleName, TextView txtComboArticlePrice,
      TextView txtComboArticlePriceTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveArticulos = addRemoveArticulos;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.layoutComboArticle = layoutComboArticle;
    this.mgvArticleImage = mgvArticleImage;
    this.mgvComboArticleImage = mgvComboArticleImage;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleName = txtArticleName;
    this.txtArticlePrice = txtArticlePrice;
    this.txtArticlePriceTag = txtArticlePriceTag;
    this.txtComboArticleCode = txtComboArticleCode;
    this.txtComboArticleName = txtComboArticleName;
    this.txtComboArticlePrice = txtComboArticlePrice;
    this.txtComboArticlePriceTag = txtComboArticlePriceTag;
  }

  public abstract void setPresenter(@Nullable WishListAddRecyclerAdapter Presenter);

  @Nullable
  public WishListAddRecyclerAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setArticleHolder(@Nullable ArticleWishListHolder ArticleHolder);

  @Nullable
  public ArticleWishListHolder getArticleHolder() {
    return mArticleHolder;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the one-argument inflate both end
    // in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row and, when attachToRoot is true, also receives it
    // as a child.
    return ViewDataBinding.<ItemArticleAddToWishListBinding>inflateInternal(inflater, R.layout.item_article_add_to_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAddToWishListBinding>inflateInternal(inflater, R.layout.item_article_add_to_wish_list, null, false, component);
  }

  public static ItemArticleAddToWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleAddToWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast relies on the view
    // having come from this layout.
    return (ItemArticleAddToWishListBinding)bind(component, view, R.layout.item_article_add_to_wish_list);
  }
}
