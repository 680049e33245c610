/*
 * Implements the binding for the monthly calendar layout, which has no bound expressions. The
 * constructor looks up twenty views by id, hands them to the base constructor and clears the
 * root's mapping tag. A single 0x1 bit stands for a full refresh, and executeBindings only clears
 * it, so no pass ever changes a view. The class exists to supply typed view references:
 * setVariable stores nothing and onFieldChange reports no change.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class MonthlyCalendarViewLayoutBindingImpl extends MonthlyCalendarViewLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, from 1 to 20; slot 0 is the root, which is why mapBindings
        // asks for 21 slots.
        sViewsWithIds.put(R.id.tupper_tip_title1, 1);
        sViewsWithIds.put(R.id.previous_month, 2);
        sViewsWithIds.put(R.id.display_current_date, 3);
        sViewsWithIds.put(R.id.next_month, 4);
        sViewsWithIds.put(R.id.week, 5);
        sViewsWithIds.put(R.id.monday, 6);
        sViewsWithIds.put(R.id.tuesday, 7);
        sViewsWithIds.put(R.id.wednesday, 8);
        sViewsWithIds.put(R.id.thursday, 9);
        sViewsWithIds.put(R.id.friday, 10);
        sViewsWithIds.put(R.id.saturday, 11);
        sViewsWithIds.put(R.id.sunday, 12);
        sViewsWithIds.put(R.id.mothly_calendar_view_container, 13);
        sViewsWithIds.put(R.id.week_header_reference, 14);
        sViewsWithIds.put(R.id.month_week1, 15);
        sViewsWithIds.put(R.id.month_week2, 16);
        sViewsWithIds.put(R.id.month_week3, 17);
        sViewsWithIds.put(R.id.month_week4, 18);
        sViewsWithIds.put(R.id.month_week5, 19);
        sViewsWithIds.put(R.id.monthly_recycler_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonthlyCalendarViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MonthlyCalendarViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes these views in its own parameter order, not slot order: slot
        // 3 comes first, then 10, then 6. Each cast must match the view type at that slot, so
        // reordering the ids or the arguments puts a view in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since every other view here is found by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the 0x1 bit set, so hasPendingBindings returns true until the first pass.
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
        boolean variableSet = true;
            // Stores nothing for any id and returns true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the pass's only effect; no view is written.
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
