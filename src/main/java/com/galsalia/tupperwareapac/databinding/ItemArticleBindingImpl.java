/*
 * Binds an ArticleHolder and a ShoppingCartRecyclerAdapter presenter to a shopping-cart article
 * row. The setters record change bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, and refreshes only the quantity texts and the article and combo
 * names that they touch. The holder is the only observed object (local field 0), so its own
 * property changes flow through onFieldChange into the same bits. The four click listeners are
 * attached once, on the invalidate-all pass, and route to _internalCallbackOnClick, which reads
 * the current presenter and index at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implements the OnClickListener.Listener callback so that each listener built in the constructor
 * can report its source id back to this binding.
 */
public class ItemArticleBindingImpl extends ItemArticleBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 through 26 of the bindings array, so those views are found by
        // id and handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_article_code, 9);
        sViewsWithIds.put(R.id.salesforce_prices_container, 10);
        sViewsWithIds.put(R.id.txt_article_price_tag, 11);
        sViewsWithIds.put(R.id.txt_article_price, 12);
        sViewsWithIds.put(R.id.txt_article_consultant_price_tag, 13);
        sViewsWithIds.put(R.id.txt_article_consultant_price, 14);
        sViewsWithIds.put(R.id.partner_prices_container, 15);
        sViewsWithIds.put(R.id.txt_article_tag_ttip_price, 16);
        sViewsWithIds.put(R.id.txt_article_ttip_price, 17);
        sViewsWithIds.put(R.id.txt_article_tag_partner_price, 18);
        sViewsWithIds.put(R.id.txt_article_partner_price, 19);
        sViewsWithIds.put(R.id.add_remove_articulos, 20);
        sViewsWithIds.put(R.id.layout_combo_article, 21);
        sViewsWithIds.put(R.id.txt_combo_article_code, 22);
        sViewsWithIds.put(R.id.txt_combo_article_price_tag, 23);
        sViewsWithIds.put(R.id.txt_combo_article_price, 24);
        sViewsWithIds.put(R.id.txt_combo_article_consultant_price_tag, 25);
        sViewsWithIds.put(R.id.txt_combo_article_consultant_price, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the holder's quantity and gets the custom font on the first pass; mboundView8 below
     * shows the same quantity string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills a 27-slot array (indices 0 to 26), which matches the highest slot, 26,
     * used in sViewsWithIds.
     */
    public ItemArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the ArticleHolder in slot 0 is
        // registered. Each cast relies on the layout placing that view type at that slot, and a
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on the expression-bound views, since the views are now held in fields.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mgvArticleImage.setTag(null);
        this.mgvComboArticleImage.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtComboArticleName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        // Source ids match the cases in _internalCallbackOnClick: 1 is the article image
        // (onViewMore), 2 is the remove button, 3 is the add button and 4 is the combo image
        // (onViewCombo).
        mCallback25 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first executeBindings pass attaches the listeners,
        // applies the font and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 by itself satisfies every mask that
                // executeBindings tests (0x51, 0x49, 0x61 and 0x79 all contain it).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 36 sets the holder, 19 the presenter and 22 the
     * index. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setArticleHolder((com.galsalia.tupperwareapac.model.ArticleHolder) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleHolder(@Nullable com.galsalia.tupperwareapac.model.ArticleHolder ArticleHolder) {
        // Re-points observed field 0 at the new holder, so that holder's property changes reach
        // onFieldChange.
        updateRegistration(0, ArticleHolder);
        this.mArticleHolder = ArticleHolder;
        synchronized(this) {
            // Bit 0x1 is in all three text masks, so a new holder refreshes the quantity and both
            // names.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so this rebind updates no view. The
            // click handler reads mPresenter directly, so the new presenter takes effect on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Like the presenter, bit 0x4 drives no view; the index only matters when a click
            // reads mIndex.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the holder) is registered, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleHolder((com.galsalia.tupperwareapac.model.ArticleHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a holder property id into a dirty bit: 0 (all properties) sets 0x1, 26 sets 0x8,
     * 64 sets 0x10 and 9 sets 0x20. For example, a change with id 64 sets only 0x10, which passes
     * mask 0x51 alone, so only the two quantity texts update. Unknown ids return false.
     */
    private boolean onChangeArticleHolder(com.galsalia.tupperwareapac.model.ArticleHolder ArticleHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change made during this pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that a setter running mid-pass cannot mix old and new
        // values within one pass.
        com.galsalia.tupperwareapac.model.ArticleHolder articleHolder = mArticleHolder;
        com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
        int articleHolderQuantity = 0;
        java.lang.String articleHolderQuantityInt = null;
        com.galsalia.tupperwareapac.dao.Article articleHolderComboArticle = null;
        java.lang.String articleHolderComboArticleName = null;
        java.lang.Integer index = mIndex;
        java.lang.String articleHolderArticleName = null;
        com.galsalia.tupperwareapac.dao.Article articleHolderArticle = null;

        // 0x79 is the union of the three section masks, so all model reads are skipped when only
        // the presenter or index changed.
        if ((dirtyFlags & 0x79L) != 0) {


            // If the holder is null, the quantity stays 0 and both views show "0"; a holder
            // quantity of 3 shows "3".
            if ((dirtyFlags & 0x51L) != 0) {
                    if (articleHolder != null) {
                        // read articleHolder.quantity
                        articleHolderQuantity = articleHolder.getQuantity();
                    }


                    // read String.valueOf(articleHolder.quantity)
                    articleHolderQuantityInt = java.lang.String.valueOf(articleHolderQuantity);
            }
            // A null holder or a null combo article leaves the combo name null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (articleHolder != null) {
                        // read articleHolder.comboArticle
                        articleHolderComboArticle = articleHolder.getComboArticle();
                    }


                    if (articleHolderComboArticle != null) {
                        // read articleHolder.comboArticle.name
                        articleHolderComboArticleName = articleHolderComboArticle.getName();
                    }
            }
            // A null holder or a null article leaves the article name null.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (articleHolder != null) {
                        // read articleHolder.article
                        articleHolderArticle = articleHolder.getArticle();
                    }


                    if (articleHolderArticle != null) {
                        // read articleHolder.article.name
                        articleHolderArticleName = articleHolderArticle.getName();
                    }
            }
        }

        // Bit 0x40 is set only by invalidateAll, so the listeners and font are applied once rather
        // than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAdd.setOnClickListener(mCallback26);
            this.btnRemove.setOnClickListener(mCallback25);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView4, "normal");
            this.mgvArticleImage.setOnClickListener(mCallback24);
            this.mgvComboArticleImage.setOnClickListener(mCallback27);
        }
        // Both quantity views receive the same string from one read.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleHolderQuantityInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, articleHolderQuantityInt);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleHolderArticleName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtComboArticleName, articleHolderComboArticleName);
        }
    }
    /**
     * Reads the presenter and index at click time, so a click uses the values set most recently
     * even if no rebind has run. With a null presenter the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
        java.lang.Integer index = mIndex;
        boolean presenterNotNull = false;



        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter.remove(index)
                if (presenterNotNull) {
                        presenter.remove(index);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter.add(index)
                if (presenterNotNull) {
                        presenter.add(index);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter.onViewCombo(index)
                if (presenterNotNull) {
                        presenter.onViewCombo(index);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter.onViewMore(index)
                if (presenterNotNull) {
                        presenter.onViewMore(index);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleHolder
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): articleHolder.article
        flag 4 (0x10L): articleHolder.quantity
        flag 5 (0x20L): articleHolder.comboArticle
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
