/*
 * Binds one promotion article row. It holds a product, an index and a presenter, shows the
 * product's quantity and promotion product name, and passes taps on the add and remove buttons to
 * the presenter together with the row index. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose masks match. Index and presenter changes never
 * touch a view, because they are read at click time, while listeners and fonts are applied only on
 * a full invalidation.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;

public class ItemPromotionMxBindingImpl extends ItemPromotionMxBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The article image and the add/remove container have ids but no bound expression, so they
        // get fixed slots 11 and 12 of the 13-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_article_image, 11);
        sViewsWithIds.put(R.id.add_remove_articulos, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemPromotionMxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with the root's views, placed by their layout tags or
        // by sViewsWithIds, before the private constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPromotionMxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and only slot 0 is used, for the product
        // registered in setProduct.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags through which mapBindings located each bound view.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtArticleNowPrice.setTag(null);
        this.txtArticlePrice.setTag(null);
        this.txtArticlePriceTag.setTag(null);
        this.txtArticleTagNowPrice.setTag(null);
        this.txtMaxDisclaimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // mCallback2 carries source id 1 and goes on btnRemove, which reaches presenter.remove;
        // mCallback1 carries id 2 and goes on btnAdd, which reaches presenter.add.
        mCallback2 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, so listeners, fonts and both texts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-invalidation bit 0x20 replaces any
                // pending bits, and every mask tested in executeBindings includes 0x20, so nothing
                // is lost.
                mDirtyFlags = 0x20l;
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
        // Variable ids 22, 19 and 62 route to index, presenter and product; any other id is
        // ignored and returns false.
        if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX) variable);
        }
        else if (62 == variableId) {
            setProduct((com.galsalia.tupperwareapac.model.ArticleHolder) variable);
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
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.galsalia.tupperwareapac.model.ArticleHolder Product) {
        // Moves the slot-0 observer onto the new product, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.galsalia.tupperwareapac.model.ArticleHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.galsalia.tupperwareapac.model.ArticleHolder Product, int fieldId) {
        // Field id 0 marks the whole product dirty, while 35 and 64 mark only the promotionProduct
        // and quantity bits from the flag mapping. So a quantity change with flags 0x10 refreshes
        // the count text but not the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // Unlisted field ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running during the view
        // updates sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX presenter = mPresenter;
        com.galsalia.tupperwareapac.model.ArticleHolder product = mProduct;
        java.lang.String productPromotionProductName = null;
        int productQuantity = 0;
        java.lang.String productQuantityJavaLangObjectNull = null;
        com.galsalia.tupperwareapac.model.PromotionProduct productPromotionProduct = null;

        // 0x39 covers the product, promotionProduct, quantity and full-pass bits. Index (0x2) and
        // presenter (0x4) lie outside every mask, so after setIndex alone, with flags 0x2, no view
        // is touched.
        if ((dirtyFlags & 0x39l) != 0) {

            // 0x29 drives the name: the product bit, the promotionProduct bit or a full pass.
            if ((dirtyFlags & 0x29l) != 0) {

                if (product != null) {
                    // read product.promotionProduct
                    productPromotionProduct = product.getPromotionProduct();
                }


                // A null product or promotion product leaves the name null, which clears the name
                // text.
                if (productPromotionProduct != null) {
                    // read product.promotionProduct.name
                    productPromotionProductName = productPromotionProduct.getName();
                }
            }
            // 0x31 drives the quantity: the product bit, the quantity bit or a full pass. With no
            // product, productQuantity stays 0 and the view shows "0".
            if ((dirtyFlags & 0x31l) != 0) {

                if (product != null) {
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }
                // read String.valueOf(product.quantity)
                productQuantityJavaLangObjectNull = java.lang.String.valueOf(productQuantity);
            }
        }
        // Click listeners and the "normal" font are set only on a full pass, never on ordinary
        // data changes.
        if ((dirtyFlags & 0x20l) != 0) {

            this.btnAdd.setOnClickListener(mCallback1);
            this.btnRemove.setOnClickListener(mCallback2);
            AttributeUtils.setCustomFont(this.mboundView9, "normal");
            AttributeUtils.setCustomFont(this.txtArticleCode, "normal");
            AttributeUtils.setCustomFont(this.txtArticleName, "normal");
            AttributeUtils.setCustomFont(this.txtArticleNowPrice, "normal");
            AttributeUtils.setCustomFont(this.txtArticlePrice, "normal");
            AttributeUtils.setCustomFont(this.txtArticlePriceTag, "normal");
            AttributeUtils.setCustomFont(this.txtArticleTagNowPrice, "normal");
            AttributeUtils.setCustomFont(this.txtMaxDisclaimer, "normal");
        }
        if ((dirtyFlags & 0x31l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, productQuantityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, productPromotionProductName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action: 1 removes and 2 adds. Presenter and index are read at
        // click time, so the latest setIndex value applies without a rebind.
        switch(sourceId) {
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX presenter = mPresenter;
                // index
                java.lang.Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Without a presenter the click does nothing, and the index is passed as stored,
                // so it may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.remove(index);
                }
                break;
            }
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapterMX presenter = mPresenter;
                // index
                java.lang.Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.add(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): index
        flag 2 (0x4L): presenter
        flag 3 (0x8L): promotionProduct
        flag 4 (0x10L): quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
