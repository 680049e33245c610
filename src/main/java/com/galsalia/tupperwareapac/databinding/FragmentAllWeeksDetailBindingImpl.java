/*
 * Binds the all-weeks detail layout by locating its root LinearLayout and six id-bearing views
 * once at construction and handing the six to the parent binding as fields. The layout declares no
 * variables, so the dirty-flag cycle still runs but writes nothing to the views: invalidateAll
 * marks a pass, requestRebind schedules executeBindings, and executeBindings clears the flags.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class FragmentAllWeeksDetailBindingImpl extends FragmentAllWeeksDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.week_period_txt, 1);
        sViewsWithIds.put(R.id.back_tip_arrow, 2);
        sViewsWithIds.put(R.id.period_number_txt, 3);
        sViewsWithIds.put(R.id.next_tip_arrow, 4);
        sViewsWithIds.put(R.id.all_period_txt, 5);
        sViewsWithIds.put(R.id.all_weeks_recycler, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAllWeeksDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllWeeksDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are registered; each cast must match its slot
        // in sViewsWithIds, e.g. slot 6 holds the RecyclerView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no id and is reached through slot 0; its tag is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a change that lands during a pass
            // marks a fresh one rather than being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
