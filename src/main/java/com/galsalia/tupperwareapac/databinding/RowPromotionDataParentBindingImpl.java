/*
 * Binds a promote user name string to the user name text of the promotion data parent row.
 * setPromoteUserName stores the value, ORs bit 0x1 into mDirtyFlags under the object lock,
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags and writes
 * the text whenever bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RowPromotionDataParentBindingImpl extends RowPromotionDataParentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id. Slots 0 and 1, the root and the user name text, are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.base_view, 2);
        sViewsWithIds.put(R.id.mgv_promote_state, 3);
        sViewsWithIds.put(R.id.mgv_toggle_arrow, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowPromotionDataParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPromotionDataParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // baseView is slot 2 and txtUserName is slot 1, so argument order does not follow slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask that executeBindings tests, so a full invalidate
                // rewrites the user name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted here, and any other id returns false. A non-String value throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setPromoteUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoteUserName(@Nullable java.lang.String PromoteUserName) {
        this.mPromoteUserName = PromoteUserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 47 changed before the rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setter's new bit survive until the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoteUserName = mPromoteUserName;

        // Example: after setPromoteUserName the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, promoteUserName);
        }
    }

}
