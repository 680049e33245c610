/*
 * Fills the actual-order binding from the inflated views. Slot 0 holds the root LinearLayout and
 * slot 1 the recycler, found by its id; the constructor passes the recycler to the parent and
 * keeps the root in a private field. The presenter arrives through setPresenter directly or
 * through setVariable with its id. Either way it is only stored, with no dirty bit set and no
 * rebind requested, and executeBindings just clears the flags.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentActualOrderBindingImpl extends FragmentActualOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actual_order_working_recycler, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 and bit 0x2 are named in the flag mapping at the end of the class; the field starts
     * with every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentActualOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the bindings array for the root and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentActualOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after capturing it; the recycler was located by its id and keeps
        // its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit mapped to presenter, so hasPendingBindings reports true until
                // the next executeBindings.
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
        // 19 is the generated variable id of "presenter"
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.ActualOrderFragment) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable was not handled
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.ActualOrderFragment Presenter) {
        // Only stores the reference; unlike invalidateAll it sets no flag and does not call
        // requestRebind, so nothing runs again.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset to zero under the lock; no expression here reads the presenter,
            // so no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): presenter
    flag mapping end*/
}
