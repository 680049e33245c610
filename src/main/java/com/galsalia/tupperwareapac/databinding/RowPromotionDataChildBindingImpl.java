/*
 * Binds a promotion progress row with two graphs, personal sales and total sales. Each graph has a
 * name text, a progress container holding a bar and a target indicator, a target text and a total
 * text. The static table gives each view with an id its slot in the array that mapBindings fills.
 * The private constructor passes those slots to the superclass and then marks the binding dirty.
 * The layout has no variables and no observed fields, so a rebind only clears the dirty flags.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RowPromotionDataChildBindingImpl extends RowPromotionDataChildBinding  {

    /**
     * Null because the row has no included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, and the ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_personal_sales_graph_name, 1);
        sViewsWithIds.put(R.id.layout_personal_sales_progress_container, 2);
        sViewsWithIds.put(R.id.progress_personal_sales_graph, 3);
        sViewsWithIds.put(R.id.mgv_target_personal_sales_indicator, 4);
        sViewsWithIds.put(R.id.txt_personal_sales_graph_target, 5);
        sViewsWithIds.put(R.id.txt_personal_sales_graph_total, 6);
        sViewsWithIds.put(R.id.txt_total_sales_graph_name, 7);
        sViewsWithIds.put(R.id.layout_total_sales_progress_container, 8);
        sViewsWithIds.put(R.id.progress_total_sales_graph, 9);
        sViewsWithIds.put(R.id.mgv_target_total_sales_indicator, 10);
        sViewsWithIds.put(R.id.txt_total_sales_graph_target, 11);
        sViewsWithIds.put(R.id.txt_total_sales_graph_total, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPromotionDataChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one more than the highest slot in sViewsWithIds; an id added at
        // slot 13 would need 14 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowPromotionDataChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass
        // constructor's parameter order, not slot order: the two containers at slots 2 and 8 come
        // first. Reordering the list would hand views to the wrong fields or fail on a cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then ties this
        // binding to the root view so it can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind; requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, so assigning it, rather than or-ing it in, covers the
                // whole state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that the constructor's
            // invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so that an invalidateAll racing with the
        // bind is not lost.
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
