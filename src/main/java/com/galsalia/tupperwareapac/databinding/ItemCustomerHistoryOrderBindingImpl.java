/*
 * Binds one customer history order row. It shows the order id and forwards a click on mboundView1
 * to the CustomerHistoryOrdersAdapter presenter. setPresenter and setOrder mark dirty bits and
 * request a rebind, while setIndex only stores its value. executeBindings clears the bits, writes
 * txtOrderId when the order changes and attaches the single listener on a full invalidate. The
 * click handler reads the order and presenter at tap time, so later changes to them take effect
 * without rebinding the listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerHistoryOrderBindingImpl extends ItemCustomerHistoryOrderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The quantity, amount and earnings views are found by id in slots 3 to 5. Slots 0 to 2
        // come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_order_quantity, 3);
        sViewsWithIds.put(R.id.txt_order_amount, 4);
        sViewsWithIds.put(R.id.txt_order_earnings, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The listener carries source id 1. The click handler ignores the source id, because this row
     * has only one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ItemCustomerHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow ItemCustomerHistoryOrderBinding's constructor: amount,
        // earnings, id, quantity.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtOrderId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The full-invalidate bit 0x8 makes the first pass both set the order id and attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 19, 22 and 14 return false. For id 22, a null value is accepted because
        // the index is boxed.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setOrder((com.galsalia.tupperwareapac.model.CustomerHistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only the field is assigned. No dirty bit, property notification or rebind follows, and
     * neither executeBindings nor the click handler reads this value.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    public void setOrder(@Nullable com.galsalia.tupperwareapac.model.CustomerHistoryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter presenter = mPresenter;
        com.galsalia.tupperwareapac.model.CustomerHistoryOrder order = mOrder;
        java.lang.String orderOrderId = null;

        // Mask 0xc is the order bit 0x4 or the full-invalidate bit 0x8. A null order leaves
        // orderOrderId null, and that null is what txtOrderId receives.
        if ((dirtyFlags & 0xcL) != 0) {
                if (order != null) {
                    // read order.orderId
                    orderOrderId = order.getOrderId();
                }
        }
        // The listener is attached only on a full invalidate, because it reads the current fields
        // when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtOrderId, orderOrderId);
        }
    }
    /**
     * The order is read at tap time and passed on even when it is null. A null presenter makes the
     * click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order
        com.galsalia.tupperwareapac.model.CustomerHistoryOrder order = mOrder;
        // presenter
        com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.onHistoryOrderClicked(order)
            presenter.onHistoryOrderClicked(order);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): index
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
