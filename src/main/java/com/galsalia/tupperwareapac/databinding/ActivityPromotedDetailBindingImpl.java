/*
 * Binds a detail screen with no include: a root LinearLayout, an app bar with toolbar, and four
 * progress-graph groups for personal and total sales over last and current month. mapBindings
 * fills a 33-slot array that the constructor hands to the parent's fields, after which
 * invalidateAll marks the binding dirty. Only invalidateAll and executeBindings use mDirtyFlags,
 * and a pass just clears it, because no view value is set here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityPromotedDetailBindingImpl extends ActivityPromotedDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so no include table is needed, and each slot other than the root
        // comes from the id map.
        sIncludes = null;
        // Ids map to slots 1 to 32 in layout order, for example app_bar_layout to 1, toolbar to 2
        // and txt_total_sales_current_month_graph_total to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_promoted_owner, 3);
        sViewsWithIds.put(R.id.txt_promoted_week_tag, 4);
        sViewsWithIds.put(R.id.txt_promoted_week, 5);
        sViewsWithIds.put(R.id.mgv_promotion_state, 6);
        sViewsWithIds.put(R.id.txt_personal_sales_header, 7);
        sViewsWithIds.put(R.id.txt_personal_sales_last_month_graph_name, 8);
        sViewsWithIds.put(R.id.layout_personal_sales_last_month_progress_container, 9);
        sViewsWithIds.put(R.id.progress_personal_sales_last_month_graph, 10);
        sViewsWithIds.put(R.id.mgv_target_personal_sales_last_month_indicator, 11);
        sViewsWithIds.put(R.id.txt_personal_sales_last_month_graph_target, 12);
        sViewsWithIds.put(R.id.txt_personal_sales_last_month_graph_total, 13);
        sViewsWithIds.put(R.id.txt_personal_sales_current_month_graph_name, 14);
        sViewsWithIds.put(R.id.layout_personal_sales_current_month_progress_container, 15);
        sViewsWithIds.put(R.id.progress_personal_sales_current_month_graph, 16);
        sViewsWithIds.put(R.id.mgv_target_personal_sales_current_month_indicator, 17);
        sViewsWithIds.put(R.id.txt_personal_sales_current_month_graph_target, 18);
        sViewsWithIds.put(R.id.txt_personal_sales_current_month_graph_total, 19);
        sViewsWithIds.put(R.id.txt_total_sales_header, 20);
        sViewsWithIds.put(R.id.txt_total_sales_last_month_graph_name, 21);
        sViewsWithIds.put(R.id.layout_total_sales_last_month_progress_container, 22);
        sViewsWithIds.put(R.id.progress_total_sales_last_month_graph, 23);
        sViewsWithIds.put(R.id.mgv_target_total_sales_last_month_indicator, 24);
        sViewsWithIds.put(R.id.txt_total_sales_last_month_graph_target, 25);
        sViewsWithIds.put(R.id.txt_total_sales_last_month_graph_total, 26);
        sViewsWithIds.put(R.id.txt_total_sales_current_month_graph_name, 27);
        sViewsWithIds.put(R.id.layout_total_sales_current_month_progress_container, 28);
        sViewsWithIds.put(R.id.progress_total_sales_current_month_graph, 29);
        sViewsWithIds.put(R.id.mgv_target_total_sales_current_month_indicator, 30);
        sViewsWithIds.put(R.id.txt_total_sales_current_month_graph_target, 31);
        sViewsWithIds.put(R.id.txt_total_sales_current_month_graph_total, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPromotedDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 slots are root slot 0 plus the 32 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPromotedDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed, which is why onFieldChange has nothing to
        // dispatch. Arguments follow the parent's parameter order, so slot 15 is passed second,
        // after slot 1.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[23]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be looked up from the view.
        setRootTag(root);
        // Requests the first pass, replacing the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because there is no nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is declined and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. No view is updated afterwards, so a pass only
        // clears pending state.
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
