/*
 * Fills a customer history assignation row from an ArticleCustomerHolder, an isRow flag and an
 * experience name. Each setter records a dirty bit under the lock and requests a rebind.
 * executeBindings then takes the bits and writes only the affected views: the name and quantity
 * come from the holder, the experience name goes into mboundView5, and isRow switches which of two
 * layouts is visible. This class attaches no listeners, so all of its work happens in the binding
 * pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerHistoryAssignationBindingImpl extends ItemCustomerHistoryAssignationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id, in slots 6 and 7. The other six of the eight slots
        // come from binding tags.
        sViewsWithIds.put(R.id.txt_total_history_assignation, 6);
        sViewsWithIds.put(R.id.image_experience, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemCustomerHistoryAssignationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerHistoryAssignationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes txtTotalHistoryAssignation and slot 7 becomes imageExperience. Neither
        // one is written anywhere in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtCustomerName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8, which forces every view update on the
        // first pass.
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
        // A value of the wrong type for a known id throws ClassCastException. Unknown ids return
        // false.
        if (41 == variableId) {
            setAssignation((com.galsalia.tupperwareapac.model.ArticleCustomerHolder) variable);
        }
        else if (25 == variableId) {
            setIsRow((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setNameExperiencie((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 joins the full-invalidate bit in mask 0x9, which refreshes the customer name and the
     * article count.
     */
    public void setAssignation(@Nullable com.galsalia.tupperwareapac.model.ArticleCustomerHolder Assignation) {
        this.mAssignation = Assignation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0xa, which recomputes the visibility of both layouts.
     */
    public void setIsRow(@Nullable Boolean IsRow) {
        this.mIsRow = IsRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0xc, which rewrites only mboundView5.
     */
    public void setNameExperiencie(@Nullable String NameExperiencie) {
        this.mNameExperiencie = NameExperiencie;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps bits set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.ArticleCustomerHolder assignation = mAssignation;
        boolean viewDataBindingSafeUnboxIsRow = false;
        java.lang.Boolean isRow = mIsRow;
        java.lang.String nameExperiencie = mNameExperiencie;
        java.lang.String nameCustomerHistory = null;
        int intQuantity = 0;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        java.lang.String stringQuantity = null;

        // When the holder is null, intQuantity stays 0, so txtArticleCount shows "0" and the name
        // is set to null. Example: a holder with quantity 12 gives the string "12".
        if ((dirtyFlags & 0x9L) != 0) {
                if (assignation != null) {
                    // read assignation.nameCustomerHistory
                    nameCustomerHistory = assignation.getNameCustomerHistory();
                    // read assignation.quantity
                    intQuantity = assignation.getQuantity();
            }


                // read Integer.toString(assignation.quantity)
                stringQuantity = java.lang.Integer.toString(intQuantity);
        }
        // safeUnbox turns a null isRow into false. The row layout therefore stays hidden until
        // isRow is explicitly true.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(isRow)
                viewDataBindingSafeUnboxIsRow = ViewDataBinding.safeUnbox(isRow);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewDataBindingSafeUnboxIsRow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(isRow) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((viewDataBindingSafeUnboxIsRow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(isRow) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((viewDataBindingSafeUnboxIsRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewGONEViewVISIBLE);
        }
        // Mask 0xc covers a change to the experience name or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, nameExperiencie);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleCount, stringQuantity);
            TextViewBindingAdapter.setText(this.txtCustomerName, nameCustomerHistory);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignation
        flag 1 (0x2L): isRow
        flag 2 (0x4L): nameExperiencie
        flag 3 (0x8L): null
    flag mapping end*/
}
