/*
 * Holds the views of the customer order detail screen and, on the first binding pass, gives seven
 * text views a "normal" custom font through AttributeUtils.setCustomFont. The public constructor
 * has mapBindings fill a 15-slot view array. The private constructor passes those views to the
 * parent and clears their tags. Its closing invalidateAll sets dirty bit 0x8, which
 * executeBindings later consumes. The presenter, customer and experience setters only store their
 * values, so none of them triggers a rebind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityOrderDetailForCustomerBindingImpl extends ActivityOrderDetailForCustomerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds only plain views in this hierarchy.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the views in slots 8 to 14 are
        // exposed as fields but executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.footer_expe, 11);
        sViewsWithIds.put(R.id.employee_experience_relative, 12);
        sViewsWithIds.put(R.id.order_working_recycler, 13);
        sViewsWithIds.put(R.id.frame_home, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOrderDetailForCustomerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailForCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0 to 7 hold the views found during mapping rather than by id; slot 0 is the root
        // layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag served only to locate it during mapping and is reset once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalOrderTitle.setTag(null);
        this.txtTotalCustomer.setTag(null);
        this.txtTotalExperienceOrder.setTag(null);
        this.txtTotalOrder.setTag(null);
        this.txtWeekHeader.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests; plain assignment also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before invalidateAll runs, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.OrderDetailForCustomerActivity) variable);
        }
        else if (10 == variableId) {
            setMcustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else if (51 == variableId) {
            setExperiencie((com.galsalia.tupperwareapac.dao.Experiencie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.OrderDetailForCustomerActivity Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setMcustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Mcustomer) {
        this.mMcustomer = Mcustomer;
    }
    @Override
    public void setExperiencie(@Nullable com.galsalia.tupperwareapac.dao.Experiencie Experiencie) {
        this.mExperiencie = Experiencie;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread during this
        // pass wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit from invalidateAll triggers work: after construction the flags are 0x8, so
        // the fonts are applied once; a later pass with flags 0 does nothing.
        if ((dirtyFlags & 0x8L) != 0) {
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView4, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.totalOrderTitle, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalCustomer, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalExperienceOrder, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtTotalOrder, "normal");
                com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtWeekHeader, "normal");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
