/*
 * Binds a layout made of a RelativeLayout root and five id-tagged child views. A static table
 * gives each child id a fixed slot, and the constructor passes the views found in those slots to
 * the base class. One dirty-flag word records whether a rebind is pending. No variables or
 * observable fields are bound, so a rebind only clears that flag.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class WeekDetailsChildViewBindingImpl extends WeekDetailsChildViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5 and mapBindings below is
        // asked for an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_event_container, 1);
        sViewsWithIds.put(R.id.event_name, 2);
        sViewsWithIds.put(R.id.event_type, 3);
        sViewsWithIds.put(R.id.event_date, 4);
        sViewsWithIds.put(R.id.event_hour, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WeekDetailsChildViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeekDetailsChildViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order. For
        // example, slot 4 (event_date) is passed second and slot 2 (event_name) is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not passed to the base class, so this class keeps its own reference and
        // clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it to 1 marks the whole binding stale;
                // requestRebind then lets the base class schedule executeBindings.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every id and a field
        // change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock that invalidateAll uses, so an
            // invalidation either happens before this step or stays pending for the next pass; no
            // view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
