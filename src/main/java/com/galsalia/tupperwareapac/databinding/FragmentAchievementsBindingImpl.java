/*
 * Fills the achievements binding from the inflated views. A static id table puts the bar chart in
 * slot 1 and the recycler in slot 2, slot 0 holds the root scroll view, and the constructor hands
 * all three to the parent's fields. There are no variables and no observable fields. setVariable
 * therefore returns true for every id, and executeBindings only clears the dirty flags.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentAchievementsBindingImpl extends FragmentAchievementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by their android:id; each entry gives the slot the view takes in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_achievements, 1);
        sViewsWithIds.put(R.id.achievements_working_recycler, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentAchievementsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            );
        // Only the root's tag is cleared; the two views mapped by id keep their tags.
        this.nestedScrollOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any id and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but no view is touched, so after the first pass hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
