/*
 * Concrete binding for the customer orders layout. It resolves a LinearLayout root plus eight
 * views by id into a nine-slot array and hands those eight to the base class. No variables or
 * expressions are bound, so data reaches these views only through code that uses the public
 * fields. Its one dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, and
 * clearing it is all a binding pass does here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentCustomerOrdersBindingImpl extends FragmentCustomerOrdersBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are found by id and slot 0 is the root, which is why nine slots are mapped
        // below.
        sViewsWithIds.put(R.id.customer_orders_working_recycler, 1);
        sViewsWithIds.put(R.id.footer_customer_assignation, 2);
        sViewsWithIds.put(R.id.txt_tag_total_orders, 3);
        sViewsWithIds.put(R.id.txt_total_orders, 4);
        sViewsWithIds.put(R.id.txt_tag_total_order_cost, 5);
        sViewsWithIds.put(R.id.txt_total_order_cost, 6);
        sViewsWithIds.put(R.id.ttip_totals_linear_container, 7);
        sViewsWithIds.put(R.id.txt_total_ttip_order_cost, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerOrdersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerOrdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order: the recycler is slot 1 and the
        // footer slot 2, but txtTagTotalOrderCost (slot 5) comes before txtTagTotalOrders (slot
        // 3).
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. With no bound views there is nothing more
        // to do, and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
