/*
 * Binds a weekly calendar layout whose thirty views are located by id and handed to the
 * superclass, but which carries no data variables. The static table sViewsWithIds assigns each
 * view id a slot from 1 to 30. The public constructor runs mapBindings over the inflated root to
 * fill a 31-slot array, and the private constructor casts each slot into the superclass fields.
 * The dirty-flag methods then track a single pending bind, which executeBindings only clears.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class WeeklyCalendarViewBindingImpl extends WeeklyCalendarViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means the layout is mapped without any included sub-layout bindings.
        sIncludes = null;
        // Slot numbers must stay unique and below the 31 passed to mapBindings, because slot 0 is
        // taken by the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tupper_tip_title_1, 1);
        sViewsWithIds.put(R.id.weekly_month_header, 2);
        sViewsWithIds.put(R.id.previous_week, 3);
        sViewsWithIds.put(R.id.week_header, 4);
        sViewsWithIds.put(R.id.next_week, 5);
        sViewsWithIds.put(R.id.weekly_calendar_view_container, 6);
        sViewsWithIds.put(R.id.hours_row, 7);
        sViewsWithIds.put(R.id.monday_linear, 8);
        sViewsWithIds.put(R.id.monday_title, 9);
        sViewsWithIds.put(R.id.monday_subtitle, 10);
        sViewsWithIds.put(R.id.tuesday_linear, 11);
        sViewsWithIds.put(R.id.tuesday_title, 12);
        sViewsWithIds.put(R.id.tuesday_subtitle, 13);
        sViewsWithIds.put(R.id.wednesday_linear, 14);
        sViewsWithIds.put(R.id.wednesday_title, 15);
        sViewsWithIds.put(R.id.wednesday_subtitle, 16);
        sViewsWithIds.put(R.id.thursday_linear, 17);
        sViewsWithIds.put(R.id.thursday_title, 18);
        sViewsWithIds.put(R.id.thursday_subtitle, 19);
        sViewsWithIds.put(R.id.friday_linear, 20);
        sViewsWithIds.put(R.id.friday_title, 21);
        sViewsWithIds.put(R.id.friday_subtitle, 22);
        sViewsWithIds.put(R.id.saturday_linear, 23);
        sViewsWithIds.put(R.id.saturday_title, 24);
        sViewsWithIds.put(R.id.saturday_subtitle, 25);
        sViewsWithIds.put(R.id.sunday_linear, 26);
        sViewsWithIds.put(R.id.sunday_title, 27);
        sViewsWithIds.put(R.id.sunday_subtitle, 28);
        sViewsWithIds.put(R.id.hours_column, 29);
        sViewsWithIds.put(R.id.week_content, 30);
    }

    /**
     * Example: mapBindings walks the view tree under root and puts the view whose id is
     * R.id.next_week into slot 5 of the 31-element array; any id not found in the tree leaves its
     * slot null.
     */
    public WeeklyCalendarViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private WeeklyCalendarViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order, so
        // renumbering an entry in sViewsWithIds changes which view each cast receives; a view
        // whose type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Cleared so the view carries no tag once its binding is attached through setRootTag
        // below.
        this.weeklyPeriodHeader.setTag(null);
        setRootTag(root);
        // Leaves the binding with one pending pass, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings, so a read never sees
        // a half-updated long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for every id.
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
        // Taking and zeroing the flags under one lock means a bind requested during this pass sets
        // them again and is not lost; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
