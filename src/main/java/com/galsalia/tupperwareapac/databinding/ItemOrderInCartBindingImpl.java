/*
 * Makes one cart row reflect an order and forwards the row's clicks to a presenter. Setters and
 * order-change events set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags and rewrites only the view groups whose bits are set: name, counts and counter visibility
 * on any order change, and the quantity text also when auxNewQuantity alone changes. Seven click
 * listeners are created once, each carrying a source id, and are attached on the first full bind.
 * Each click lands in _internalCallbackOnClick, which reads the current presenter, order and index
 * and calls the matching presenter method.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;

/**
 * The Listener interface is the route by which each callback OnClickListener built with this
 * object and a source id calls back into _internalCallbackOnClick.
 */
public class ItemOrderInCartBindingImpl extends ItemOrderInCartBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout pulls in no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. It covers
     * slots 14 to 44, the views that have an id but no binding expressions. Slots 0 to 13 are the
     * views that do carry expressions; the highest slot, 44, is why the array size of 45 is passed
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe_edit, 14);
        sViewsWithIds.put(R.id.add_remove_orders, 15);
        sViewsWithIds.put(R.id.txt_article_code, 16);
        sViewsWithIds.put(R.id.layout_order_counter, 17);
        sViewsWithIds.put(R.id.salesforce_prices_container, 18);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 19);
        sViewsWithIds.put(R.id.txt_article_retail_price, 20);
        sViewsWithIds.put(R.id.txt_article_tag_retail_subtotal, 21);
        sViewsWithIds.put(R.id.txt_article_retail_price_subtotal, 22);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price, 23);
        sViewsWithIds.put(R.id.txt_article_salesforce_price, 24);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price_subtotal, 25);
        sViewsWithIds.put(R.id.txt_article_salesforce_price_subtotal, 26);
        sViewsWithIds.put(R.id.partner_prices_container, 27);
        sViewsWithIds.put(R.id.txt_article_tag_ttip_price, 28);
        sViewsWithIds.put(R.id.txt_article_ttip_price, 29);
        sViewsWithIds.put(R.id.txt_ttip_article_tag_subtotal, 30);
        sViewsWithIds.put(R.id.txt_ttip_article_subtotal, 31);
        sViewsWithIds.put(R.id.txt_article_tag_partner_price, 32);
        sViewsWithIds.put(R.id.txt_article_partner_price, 33);
        sViewsWithIds.put(R.id.txt_partner_article_tag_subtotal, 34);
        sViewsWithIds.put(R.id.txt_partner_article_subtotal, 35);
        sViewsWithIds.put(R.id.layout_combo_article, 36);
        sViewsWithIds.put(R.id.txt_combo_article_code, 37);
        sViewsWithIds.put(R.id.txt_combo_article_name, 38);
        sViewsWithIds.put(R.id.txt_combo_article_price_tag, 39);
        sViewsWithIds.put(R.id.txt_combo_article_price, 40);
        sViewsWithIds.put(R.id.txt_combo_article_consultant_price_tag, 41);
        sViewsWithIds.put(R.id.txt_combo_article_consultant_price, 42);
        sViewsWithIds.put(R.id.txt_combo_article_tag_subtotal, 43);
        sViewsWithIds.put(R.id.txt_combo_article_subtotal, 44);
    }
    /**
     * Slots 13 and 6 hold bound views that the base class has no field for. Slot 13 gets the order
     * quantity text, and slot 6 takes the row-item click.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Each listener's source id, given in the constructor, selects its case in
     * _internalCallbackOnClick: 1 delete, 2 save edit, 3 remove, 4 add, 5 item row, 6 thumbnail, 7
     * combo image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * mapBindings walks the view tree under root and fills a 45-slot array, one slot per view,
     * using sViewsWithIds and the layout's binding tags.
     */
    public ItemOrderInCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ItemOrderInCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single updateRegistration slot used by setOrder.
        // Slot 0 of the bindings array is the SwipeLayout at the root of the row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag of each view that has expressions once mapBindings has found it; views
        // known only by id keep their tags.
        this.btnAdd.setTag(null);
        this.btnDelete.setTag(null);
        this.btnRemove.setTag(null);
        this.btnSaveEditArticle.setTag(null);
        this.customerSwipe.setTag(null);
        this.layoutExperiencieCounter.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mgvComboArticleImage.setTag(null);
        this.mgvThumb.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtExperiencieCount.setTag(null);
        this.txtQuantity.setTag(null);
        // Records this binding on the root view, so that bind on the same root can return this
        // binding.
        setRootTag(root);
        // listeners
        mCallback213 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback209 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback210 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback211 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback207 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback208 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind, which wires the listeners and fills every text even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 alone instead of OR-ing, which replaces the all-ones start
     * value. 0x10 falls inside both the 0x11 and 0x19 masks in executeBindings, so every view
     * group is rewritten along with the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass that ends in executeBindings, instead of rewriting the views
        // straight away.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the presenter and index bits that
     * executeBindings never reads; this layout has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 19 = presenter, 22 = index, 14 = order
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than presenter, index or order, so a caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.ActualOrderAdapter) variable);
        }
        else if (22 == variableId) {
            // The value must be a non-null Integer, because unboxing a null throws
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else if (14 == variableId) {
            setOrder((com.galsalia.tupperwareapac.model.OrderDetailHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set here, but executeBindings tests no mask containing 0x2. A new presenter
     * therefore changes no view, and clicks simply pick it up when they read mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.ActualOrderAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that the presenter property, id 19, has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise causes no view update; the new index only reaches the presenter on the next
     * delete or save-edit click.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.galsalia.tupperwareapac.model.OrderDetailHolder Order) {
        // Stops listening to the previous order and starts listening to the new one, in local
        // field slot 0. Later property changes on the order arrive through onFieldChange case 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only slot 0, the order, is observed. Returning true asks the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.galsalia.tupperwareapac.model.OrderDetailHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Only two events cause a rebind: fieldId 0, meaning the whole object changed, sets the
     * full-order bit 0x1; fieldId 8, auxNewQuantity, sets 0x8. A change to any other single
     * property returns false and leaves the views stale until the whole order is reported changed
     * or is set again.
     */
    private boolean onChangeOrder(com.galsalia.tupperwareapac.model.OrderDetailHolder Order, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // auxNewQuantity changed
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
        boolean layoutsVisible = false;
        int experienciaVisible = 0;
        com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
        java.lang.String orderAuxNewQuantity = null;
        java.lang.String textOrderQuantity = null;
        java.lang.String textQuantityExperiencie = null;
        int quantityExperiencie = 0;
        int orderQuantity = 0;
        java.lang.String orderArticleName = null;
        int intOrderAuxNewQuantity = 0;

        // Mask 0x19 means order (0x1), auxNewQuantity (0x8) or full bind (0x10). A change to
        // auxNewQuantity alone therefore refreshes only txtQuantity. With a null order the value
        // stays 0 and the text is "0".
        if ((dirtyFlags & 0x19L) != 0) {



                if (order != null) {
                    // read order.auxNewQuantity
                    intOrderAuxNewQuantity = order.getAuxNewQuantity();
                }
                // read String.valueOf(order.auxNewQuantity)
                orderAuxNewQuantity = java.lang.String.valueOf(intOrderAuxNewQuantity);
        }
        // Mask 0x11 means a whole-order change or a full bind. If the order is null, the counts
        // stay 0, the name stays null and the counter layout resolves to GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (order != null) {
                    // read order.articleName
                    orderArticleName = order.getArticleName();
                    // read order.orderQuantity
                    orderQuantity = order.getOrderQuantity();
                    // read order.quantityExperiencie
                    quantityExperiencie = order.getQuantityExperiencie();
                }
                // read String.valueOf(order.orderQuantity)
                textOrderQuantity = java.lang.String.valueOf(orderQuantity);
                // read order.quantityExperiencie > 0
                layoutsVisible = quantityExperiencie > 0;
                // read String.valueOf(order.quantityExperiencie)
                textQuantityExperiencie = java.lang.String.valueOf(quantityExperiencie);
            if((dirtyFlags & 0x11L) != 0) {
                if(layoutsVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read order.quantityExperiencie > 0 ? View.VISIBLE : View.GONE
                experienciaVisible = layoutsVisible ? View.VISIBLE : View.GONE;
        }

        // Bit 0x10 is set only by invalidateAll, so the listeners and the font are applied once
        // and are not redone when the order, presenter or index changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAdd.setOnClickListener(mCallback210);
            this.btnDelete.setOnClickListener(mCallback207);
            this.btnRemove.setOnClickListener(mCallback209);
            this.btnSaveEditArticle.setOnClickListener(mCallback208);
            this.mboundView6.setOnClickListener(mCallback211);
            this.mgvComboArticleImage.setOnClickListener(mCallback213);
            this.mgvThumb.setOnClickListener(mCallback212);
            AttributeUtils.setCustomFont(this.txtQuantity, "normal");
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutExperiencieCounter.setVisibility(experienciaVisible);
            // The same orderQuantity string goes to both slot 13 and txtArticleCount, so the two
            // always show the same number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, textOrderQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, textOrderQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, orderArticleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtExperiencieCount, textQuantityExperiencie);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on the wider 0x19 mask, so this is the only view updated when just
            // auxNewQuantity changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, orderAuxNewQuantity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to the listener's constructor. Each case reads mPresenter,
        // mOrder and sometimes mIndex at click time, does nothing if the presenter is null, and
        // passes a null order through unchanged.
        switch(sourceId) {
            // Delete button: the clicked view, the order and the row index all go to deleteItem.
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // index
                int index = mIndex;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.deleteItem(callbackArg_0, order, index);
                }
                break;
            }
            // Combo article image: it calls the same onViewProduct as the thumbnail in case 6, but
            // with true instead of false.
            case 7: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onViewProduct(order, true);
                }
                break;
            }
            // Save-edit button: it sends the clicked view, the order and the row index to
            // updateOrder.
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // index
                int index = mIndex;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.updateOrder(callbackArg_0, order, index);
                }
                break;
            }
            // Remove button: only the order goes to the presenter, with no index or view.
            case 3: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.removeOne(order);
                }
                break;
            }
            // Add button: it mirrors case 3, passing just the order to addOne.
            case 4: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addOne(order);
                }
                break;
            }
            // Click on the row container in slot 6, the view with no base-class field: only the
            // order is passed.
            case 5: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClicked(order);
                }
                break;
            }
            // Thumbnail image: it calls onViewProduct with false, which is the only difference
            // from case 7.
            case 6: {
                // presenter
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                // order
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onViewProduct(order, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): order.auxNewQuantity
        flag 4 (0x10L): null
        flag 5 (0x20L): order.quantityExperiencie > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): order.quantityExperiencie > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
