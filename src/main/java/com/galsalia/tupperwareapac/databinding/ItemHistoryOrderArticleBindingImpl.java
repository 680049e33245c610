/*
 * Implements the article-row binding by mapping the inflated views into fields and recording
 * changed variables as bits in mDirtyFlags. On each pass it writes the article's code, name,
 * quantity and experience counter into the views. Setters store the value, set a bit, notify
 * listeners and request a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose mask overlaps them. A click on the inner container travels through a
 * generated OnClickListener into _internalCallbackOnClick, which forwards the current article to
 * the presenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemHistoryOrderArticleBindingImpl extends ItemHistoryOrderArticleBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mgv_thumb, 7);
    sViewsWithIds.put(R.id.salesforce_prices_container, 8);
    sViewsWithIds.put(R.id.txt_article_tag_retail_price, 9);
    sViewsWithIds.put(R.id.txt_article_retail_price, 10);
    sViewsWithIds.put(R.id.txt_article_tag_subtotal, 11);
    sViewsWithIds.put(R.id.txt_article_subtotal, 12);
    sViewsWithIds.put(R.id.partner_prices_container, 13);
    sViewsWithIds.put(R.id.txt_article_tag_ttip_price, 14);
    sViewsWithIds.put(R.id.txt_article_ttip_price, 15);
    sViewsWithIds.put(R.id.txt_ttip_article_tag_subtotal, 16);
    sViewsWithIds.put(R.id.txt_ttip_article_subtotal, 17);
    sViewsWithIds.put(R.id.txt_article_tag_partner_price, 18);
    sViewsWithIds.put(R.id.txt_article_partner_price, 19);
    sViewsWithIds.put(R.id.txt_partner_article_tag_subtotal, 20);
    sViewsWithIds.put(R.id.txt_partner_article_subtotal, 21);
  }
  // dirty flags: bit 0 presenter, bit 1 article, bit 2 experiencequantity, bit 3 static bindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  public ItemHistoryOrderArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the size of the bindings array, one slot for each index 0–21 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemHistoryOrderArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange ignoring every field notification, since no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags on the bound views after mapping, and setRootTag then links root back to
    // this binding.
    this.layoutExperiencieCounter.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.txtArticleCode.setTag(null);
    this.txtArticleCount.setTag(null);
    this.txtArticleName.setTag(null);
    this.txtExperiencieCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback28 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
    // Requests the first full pass. 0x8 overlaps every mask in executeBindings, so all views are
    // written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites rather than ORs the flags, but 0x8 alone already selects
        // every binding block, as traced in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the presenter bit that updates no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves state unchanged and returns false. A value of the wrong type for a
    // known id fails the cast.
    if (19 == variableId) {
      setPresenter((com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter) variable);
    }
    else if (26 == variableId) {
      setArticle((com.galsalia.tupperwareapac.dao.HistoryOrderArticle) variable);
    }
    else if (48 == variableId) {
      setExperiencequantity((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is in no mask checked by executeBindings, so a new presenter redraws nothing and
      // is only read when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setArticle(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrderArticle Article) {
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setExperiencequantity(@Nullable java.lang.Integer Experiencequantity) {
    this.mExperiencequantity = Experiencequantity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setter called during the pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter presenter = mPresenter;
    com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;
    java.lang.Integer experiencequantity = mExperiencequantity;
    java.lang.String articleCodeArticleTupCode = null;
    java.lang.String stringValueOfExperiencie = null;
    java.lang.String articleCount = null;
    int experienceCounterVisibility = 0;
    java.lang.String articleName = null;
    int articleIdExperience = 0;
    int articleQuantity = 0;
    boolean articleHasExperience = false;

    // Mask 0xa means article (0x2) or the static bit (0x8). For a null article every read keeps
    // its default: idExperience 0 hides the counter, quantity 0 shows "0", and code and name are
    // set to null.
    if ((dirtyFlags & 0xaL) != 0) {



        if (article != null) {
            // read article.idExperience
            articleIdExperience = article.getIdExperience();
            // read article.articleCode
            articleCodeArticleTupCode = article.getArticleCode();
            // read article.quantity
            articleQuantity = article.getQuantity();
            // read article.articleName
            articleName = article.getArticleName();
        }


        // read (article.idExperience) > (0)
        articleHasExperience = (articleIdExperience) > (0);
        // read Integer.toString(article.quantity)
        articleCount = java.lang.Integer.toString(articleQuantity);
        if((dirtyFlags & 0xaL) != 0) {
            if(articleHasExperience) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read (article.idExperience) > (0) ? View.VISIBLE : View.GONE
        experienceCounterVisibility = ((articleHasExperience) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0xc means experiencequantity (0x4) or the static bit. safeUnbox turns a null Integer
    // into 0, so null displays "0" and 3 displays "3".
    if ((dirtyFlags & 0xcL) != 0) {

        // read String.valueOf(safeUnbox(experiencequantity))
        stringValueOfExperiencie = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(experiencequantity));
    }
    // Example: an idExperience of 5 makes the counter layout VISIBLE, while 0 or any negative
    // value makes it GONE.
    if ((dirtyFlags & 0xaL) != 0) {

        this.layoutExperiencieCounter.setVisibility(experienceCounterVisibility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleCodeArticleTupCode);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, articleCount);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
    }
    // Runs only after invalidateAll, so the click listener and custom font are installed once
    // rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback28);
        com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtExperiencieCount, "normal");
    }
    if ((dirtyFlags & 0xcL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.txtExperiencieCount, stringValueOfExperiencie);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // article
    com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;
    // presenter
    com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // mPresenter and mArticle are read at click time, so the latest values set are used. sourceId
    // is ignored because only one callback exists, and with no presenter the click is dropped.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        // A null article is passed through as is.
        presenter.onArticleClicked(article);
    }
  }
}
