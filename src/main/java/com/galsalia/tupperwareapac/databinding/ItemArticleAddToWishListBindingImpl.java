/*
 * Binds one wish-list article row. It keeps an article holder, a presenter adapter and a row
 * index, and each setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits, then copies the holder's quantity, article code, article name and
 * combo name into text views. The four click listeners made in the constructor all funnel into
 * _internalCallbackOnClick by source id, and it forwards to the presenter with the current index.
 * The bits are 0x1 for the holder, 0x2 for the presenter, 0x4 for the index and 0x8 for a full
 * refresh.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemArticleAddToWishListBindingImpl extends ItemArticleAddToWishListBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their index in the array that mapBindings returns. For example,
        // txt_article_price lands at index 11, and the constructor passes that slot to the
        // superclass as the price text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_article_price_tag, 10);
        sViewsWithIds.put(R.id.txt_article_price, 11);
        sViewsWithIds.put(R.id.add_remove_articulos, 12);
        sViewsWithIds.put(R.id.layout_combo_article, 13);
        sViewsWithIds.put(R.id.txt_combo_article_code, 14);
        sViewsWithIds.put(R.id.txt_combo_article_price_tag, 15);
        sViewsWithIds.put(R.id.txt_combo_article_price, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemArticleAddToWishListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers indices 0 through 16, the highest index used in
        // sViewsWithIds and in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemArticleAddToWishListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the article holder is registered, as
        // field 0 in setArticleHolder. The casts must follow the superclass constructor's
        // parameter order, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each view that this binding drives has its tag reset to null once it is held in a field.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mgvArticleImage.setTag(null);
        this.mgvComboArticleImage.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtComboArticleName.setTag(null);
        // Links the root view to this binding, so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit. That bit passes both the 0x9 and the 0x8 masks in
        // executeBindings, so the first pass attaches the listeners and fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x8 alone. That is
                // enough because 0x8 already triggers every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter and index bits that no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and touch nothing. A value of the wrong type for a known id
        // fails the cast with a ClassCastException.
        if (36 == variableId) {
            setArticleHolder((com.galsalia.tupperwareapac.model.ArticleWishListHolder) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleHolder(@Nullable com.galsalia.tupperwareapac.model.ArticleWishListHolder ArticleHolder) {
        // Registers the holder as observed field 0, so its change events reach onFieldChange;
        // passing a different holder replaces the earlier registration.
        updateRegistration(0, ArticleHolder);
        this.mArticleHolder = ArticleHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter Presenter) {
        // The presenter is not observed, and bit 0x2 is never tested on its own in
        // executeBindings, so a new presenter redraws nothing. Clicks pick it up because they read
        // mPresenter at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Like the presenter, the index only matters to clicks. Bit 0x4 alone does not change any
        // view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, so every other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleHolder((com.galsalia.tupperwareapac.model.ArticleWishListHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleHolder(com.galsalia.tupperwareapac.model.ArticleWishListHolder ArticleHolder, int fieldId) {
        // Only fieldId 0 marks the holder dirty. Any other field id returns false, so a change to
        // a single property of the holder does not refresh this row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleHolderQuantityJavaLangStringInt = null;
        com.galsalia.tupperwareapac.model.ArticleWishListHolder articleHolder = mArticleHolder;
        int articleHolderQuantity = 0;
        com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter presenter = mPresenter;
        com.galsalia.tupperwareapac.dao.GuestArticle articleHolderComboArticle = null;
        java.lang.String articleHolderComboArticleName = null;
        com.galsalia.tupperwareapac.dao.GuestArticle articleHolderArticle = null;
        java.lang.String articleHolderArticleCode = null;
        java.lang.String articleHolderArticleName = null;
        java.lang.Integer index = mIndex;

        // The mask 0x9 is the holder bit OR the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null holder leaves quantity at 0 and the article objects at null. Both
                // quantity views then show String.valueOf(0), which is "0", and the code and name
                // views receive null.
                if (articleHolder != null) {
                    // read articleHolder.quantity
                    articleHolderQuantity = articleHolder.getQuantity();
                }
                if (articleHolder != null) {
                    // read articleHolder.comboArticle
                    articleHolderComboArticle = articleHolder.getComboArticle();
                    // read articleHolder.article
                    articleHolderArticle = articleHolder.getArticle();
                }
            // read String.valueOf(articleHolder.quantity)
            articleHolderQuantityJavaLangStringInt = java.lang.String.valueOf(articleHolderQuantity);


                // The combo article may be null on its own, in which case its name view receives
                // null while the main article fields still fill.
                if (articleHolderComboArticle != null) {
                    // read articleHolder.comboArticle.name
                    articleHolderComboArticleName = articleHolderComboArticle.getName();
                }
                if (articleHolderArticle != null) {
                    // read articleHolder.article.code
                    articleHolderArticleCode = articleHolderArticle.getCode();
                    // read articleHolder.article.name
                    articleHolderArticleName = articleHolderArticle.getName();
                }
        }
        // Listeners are attached only on a full refresh. The callback fields are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAdd.setOnClickListener(mCallback12);
            this.btnRemove.setOnClickListener(mCallback11);
            this.mgvArticleImage.setOnClickListener(mCallback10);
            this.mgvComboArticleImage.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same quantity string goes to two separate text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, articleHolderQuantityJavaLangStringInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, articleHolderQuantityJavaLangStringInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleHolderArticleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleHolderArticleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtComboArticleName, articleHolderComboArticleName);
        }
    }
    /**
     * Reads mPresenter and mIndex when the click happens, not when views were bound. With a null
     * presenter the click is ignored. A null index is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // index
        java.lang.Integer index = mIndex;
        // presenter
        com.galsalia.tupperwareapac.adapters.WishListAddRecyclerAdapter presenter = mPresenter;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onViewMore(index);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.remove(index);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.add(index);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onViewCombo(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleHolder
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
