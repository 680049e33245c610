/*
 * Binds a PromotionArticleHolder to the item_promotion views and sends add and remove clicks to a
 * PromotionArticlesAdapter together with the row index. The product is observed in local slot 0,
 * so property changes it reports through onFieldChange set dirty bits just as setProduct does.
 * executeBindings copies and clears those bits under the lock and redraws only the article name or
 * the quantity text, as each requires. Index and presenter are never drawn; they are read only
 * when a button is clicked.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemPromotionBindingImpl extends ItemPromotionBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions fill slots 5 to 12. Slots 0 to 4 hold the root, the name text,
        // the remove button, the quantity text and the add button.
        sViewsWithIds.put(R.id.mgv_article_image, 5);
        sViewsWithIds.put(R.id.txt_article_code, 6);
        sViewsWithIds.put(R.id.txt_article_price_tag, 7);
        sViewsWithIds.put(R.id.txt_article_price, 8);
        sViewsWithIds.put(R.id.txt_article_tag_now_price, 9);
        sViewsWithIds.put(R.id.txt_article_now_price, 10);
        sViewsWithIds.put(R.id.txt_max_disclaimer, 11);
        sViewsWithIds.put(R.id.add_remove_articulos, 12);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows product.quantity as text and is reached only through this binding.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Uses source id 1 and is set on btnRemove. mCallback196 uses id 2 and is set on btnAdd. Both
     * report to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public ItemPromotionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, which is used to observe the product.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback196 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20. Every mask in executeBindings includes it,
                // so both texts and both listeners are applied.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 19 and 62 select index, presenter and product. Unknown ids return false.
        if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter) variable);
        }
        else if (62 == variableId) {
            setProduct((com.galsalia.tupperwareapac.model.PromotionArticleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Marks index dirty, but no mask in executeBindings tests 0x2, so nothing is redrawn.
            // The new value is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x4 is likewise tested by no mask. It takes effect at the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.galsalia.tupperwareapac.model.PromotionArticleHolder Product) {
        // Moves the observation in slot 0 from the previous product to the new one, so a replaced
        // product no longer dirties this row.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.galsalia.tupperwareapac.model.PromotionArticleHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.galsalia.tupperwareapac.model.PromotionArticleHolder Product, int fieldId) {
        // fieldId 0 marks the whole product dirty, 26 marks only product.article (0x8) and 64
        // marks only product.quantity (0x10), as the flag map below records. Returning true asks
        // for a rebind; any other field is ignored.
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
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product.quantity
        int productQuantity = 0;
        // product
        com.galsalia.tupperwareapac.model.PromotionArticleHolder product = mProduct;
        // index
        java.lang.Integer index = mIndex;
        // presenter
        com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
        // product.article
        com.galsalia.tupperwareapac.dao.PromotionArticle productArticle = null;
        // product.article.name
        java.lang.String productArticleName = null;
        // product.quantity.toString()
        java.lang.String productQuantityToString = null;

        // 0x39 combines product, article, quantity and full rebind. A change to index or presenter
        // alone (0x2 or 0x4) skips every read.
        if ((dirtyFlags & 0x39L) != 0) {


                // 0x29 leaves out the quantity bit. A quantity-only change gives 0x10, and 0x10 &
                // 0x29 is 0, so the article is not read and the name view is left alone.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (product != null) {
                            // read product.article
                            productArticle = product.getArticle();
                        }


                    // A null product or a null article leaves the name null, which clears the
                    // view.
                    if (productArticle != null) {
                        // read product.article.name
                        productArticleName = productArticle.getName();
                    }
                }
                // 0x31 leaves out the article bit. productQuantity starts at 0, so a null product
                // shows "0", while a quantity of 3 shows "3".
                if ((dirtyFlags & 0x31L) != 0) {
                        if (product != null) {
                            // read product.quantity
                            productQuantity = product.getQuantity();
                        }


                        // read product.quantity.toString()
                        productQuantityToString = String.valueOf(productQuantity);
                    }
        }
        // Listeners are attached only on the full rebind. Because they read presenter and index at
        // click time, later changes to either need no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAdd.setOnClickListener(mCallback196);
            this.btnRemove.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productQuantityToString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, productArticleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 came from btnRemove and source 2 from btnAdd, matching the listeners set in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // index
                java.lang.Integer index = mIndex;



                // With no presenter, the click is ignored. The index is passed on as it is, even
                // when null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.remove(index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // index
                java.lang.Integer index = mIndex;



                // Mirrors the remove case but calls add, using the same null check on the
                // presenter.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.add(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): index
        flag 2 (0x4L): presenter
        flag 3 (0x8L): product.article
        flag 4 (0x10L): product.quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
