/*
 * Implements the item_unit_info binding, which shows the unit's name in txtUnitInfoName and leaves
 * the image and value views untouched. The constructor locates four views, attaches the binding to
 * the root and requests a full pass. setUnit stores the value, raises bit 0x1 and schedules a
 * rebind. executeBindings reads the name and writes it to the text view whenever bit 0x1 or the
 * full-invalidation bit 0x2 is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.UnitInformation;

public class ItemUnitInfoBindingImpl extends ItemUnitInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and value views have no binding expressions and are found by id, at indices 2
        // and 3. Indices 0 and 1, the root and the name view, are found by mapBindings through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgv_unit_info, 2);
        sViewsWithIds.put(R.id.txt_unit_info_value, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemUnitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUnitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not index order: the image is at
        // index 2, the name at 1 and the value at 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found through binding tags have those tags cleared; the id-found views
        // keep theirs.
        this.txtUnitInfoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 29 selects setUnit; any other id returns false.
        if (29 == variableId) {
            setUnit((UnitInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable UnitInformation Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so a change inside the same
        // UnitInformation object shows only after setUnit or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitInformation unit = mUnit;
        String name = null;

        // Mask 0x3 covers both the unit bit and the full-invalidation bit. For example,
        // setUnit(null) leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, name stays null, and the
        // text view is set to empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (unit != null) {
                    // read unit.name
                    name = unit.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtUnitInfoName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): null
    flag mapping end*/
}
