/*
 * Implements the unit info row binding with three dirty bits: 0x1 for unit1, 0x2 for unit2 and 0x4
 * for a full refresh. Each setter stores its unit, ORs in its bit and requests a rebind.
 * executeBindings then takes the flags out under the lock and rewrites each name view whose mask
 * matches, so changing one unit leaves the other view alone. No listeners or observable fields are
 * involved.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the main unit info row: the names of both units. The values are set by the
 * adapter.
 */
public class ItemMainUnitInfoBindingImpl extends ItemMainUnitInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two value views are looked up by id at slots 3 and 4. Slots 1 and 2 are the name
        // views, found by their binding tags.
        sViewsWithIds.put(R.id.txt_unit_info1_value, 3);
        sViewsWithIds.put(R.id.txt_unit_info2_value, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMainUnitInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, two names and two values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainUnitInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, 4 to match the base parameters name1, value1, name2,
        // value2; swapping entries puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapping used to find this view.
        this.txtUnitInfo1Name.setTag(null);
        this.txtUnitInfo2Name.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first pass writes both names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x4L;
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
        // Ids other than 4 and 5 return false and store nothing.
        if (4 == variableId) {
            setUnit1((com.galsalia.tupperwareapac.dao.UnitInformation) variable);
        }
        else if (5 == variableId) {
            setUnit2((com.galsalia.tupperwareapac.dao.UnitInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit1(@Nullable com.galsalia.tupperwareapac.dao.UnitInformation Unit1) {
        this.mUnit1 = Unit1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id that setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setUnit2(@Nullable com.galsalia.tupperwareapac.dao.UnitInformation Unit2) {
        this.mUnit2 = Unit2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given 0 local fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs mid-pass sets a fresh
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.dao.UnitInformation unit1 = mUnit1;
        com.galsalia.tupperwareapac.dao.UnitInformation unit2 = mUnit2;
        java.lang.String unit1Name = null;
        java.lang.String unit2Name = null;

        // A null unit1 leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (unit1 != null) {
                    // read unit1.name
                    unit1Name = unit1.getName();
                }
        }

        // A null unit2 leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (unit2 != null) {
                    // read unit2.name
                    unit2Name = unit2.getName();
                }
        }
        // Example: after only setUnit2 the flags are 0x2. Since 0x2 & 0x5 is 0, the first name
        // view is left alone; since 0x2 & 0x6 is 0x2, the second name view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitInfo1Name, unit1Name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitInfo2Name, unit2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit1
        flag 1 (0x2L): unit2
        flag 2 (0x4L): null
    flag mapping end*/
}
