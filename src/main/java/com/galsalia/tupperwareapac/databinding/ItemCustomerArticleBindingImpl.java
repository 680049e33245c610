/*
 * Binds one article row of an order to a LinearLayout, showing the article code, name and quantity
 * from an ArticleHolder and keeping them current when the holder reports a change. setOrder stores
 * the holder, observes it in slot 0 and sets a dirty bit. onFieldChange and onChangeOrder turn the
 * holder's change notices into dirty bits. executeBindings later reads and clears those bits under
 * a lock and rewrites only the text views whose inputs changed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerArticleBindingImpl extends ItemCustomerArticleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to fixed slots 4 to 11 of the bindings array, and slots 0 to 3 hold the
        // root and the three views whose tags the constructor clears, so the size 12 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_thumb, 4);
        sViewsWithIds.put(R.id.layout_order_counter, 5);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 6);
        sViewsWithIds.put(R.id.txt_article_retail_price, 7);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price, 8);
        sViewsWithIds.put(R.id.txt_article_salesforce_price, 9);
        sViewsWithIds.put(R.id.txt_article_tag_subtotal, 10);
        sViewsWithIds.put(R.id.txt_article_subtotal, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCustomerArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and matches the single slot used by setOrder.
        // The casts must follow the superclass constructor's parameter order, so slot 5 (the order
        // counter layout) comes before slot 4 (the thumb button).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is the catch-all bit found in both
                // masks of executeBindings (0xb and 0xd). It alone forces every view to be
                // rewritten, and it replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        if (14 == variableId) {
            setOrder((com.galsalia.tupperwareapac.model.ArticleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.galsalia.tupperwareapac.model.ArticleHolder Order) {
        // Registers the new holder in observer slot 0 in place of the previous one, so its change
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.galsalia.tupperwareapac.model.ArticleHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole holder changed and sets the same bit as setOrder. Ids 26 and 64
     * set the article and quantity bits named in the flag mapping; any other id is ignored and
     * returns false.
     */
    private boolean onChangeOrder(com.galsalia.tupperwareapac.model.ArticleHolder Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrderArticleCode = null;
        java.lang.String stringValueOfOrderQuantity = null;
        com.galsalia.tupperwareapac.model.ArticleHolder Order = mOrder;
        java.lang.String orderArticleName = null;
        com.galsalia.tupperwareapac.dao.Article orderArticle = null;
        int orderQuantity = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb means order, article or full rebind. For example, a quantity-only change
                // (0x4) skips this block and leaves the code and name views untouched.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Order != null) {
                            // read Order.article
                            orderArticle = Order.getArticle();
                        }

                        // A null holder, or a holder with no article, leaves code and name null,
                        // and both text views are then set to null.
                        if (orderArticle != null) {
                            // read Order.article.name
                            orderArticleName = orderArticle.getName();
                            // read Order.article.code
                            OrderArticleCode = orderArticle.getCode();
                        }
                }
                // 0xd means order, quantity or full rebind. With a null holder the quantity stays
                // 0 and the count view shows "0"; a holder with quantity 3 shows "3".
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Order != null) {
                            // read Order.quantity
                            orderQuantity = Order.getQuantity();
                        }

                        // read String.valueOf(Order.quantity)
                        stringValueOfOrderQuantity = java.lang.String.valueOf(orderQuantity);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, OrderArticleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, orderArticleName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, stringValueOfOrderQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): order.article
        flag 2 (0x4L): order.quantity
        flag 3 (0x8L): null
    flag mapping end*/
}
