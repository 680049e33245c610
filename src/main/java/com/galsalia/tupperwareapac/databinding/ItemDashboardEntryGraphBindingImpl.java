/*
 * Binds the graph item by mapping its views once, then tracking changes in a two-bit dirty mask.
 * setEntry and invalidateAll raise the mask, each under the object's lock and each followed by
 * requestRebind, and executeBindings takes and clears it. Only txtEntryGraphName is written, from
 * the entry's name; the other five views are exposed but left untouched here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemDashboardEntryGraphBindingImpl extends ItemDashboardEntryGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array. Slots 0 and 1 are missing from this
        // table; they hold the root LinearLayout and txtEntryGraphName, the two views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_entry_graph_total, 2);
        sViewsWithIds.put(R.id.txt_entry_graph_target, 3);
        sViewsWithIds.put(R.id.layout_progress_container, 4);
        sViewsWithIds.put(R.id.progress_entry_graph, 5);
        sViewsWithIds.put(R.id.mgv_target_indicator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDashboardEntryGraphBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDashboardEntryGraphBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEntryGraphName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first binding pass writes the name even if setEntry is
        // never called.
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
        // Only id 28 is accepted, and it is the same id that setEntry reports. Any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (28 == variableId) {
            setEntry((com.galsalia.tupperwareapac.dao.DashboardEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable com.galsalia.tupperwareapac.dao.DashboardEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the mask is 0x2, and setEntry ORs in 0x1 to give 0x3. This
        // pass copies 0x3 and resets the field to 0. Because 0x3 & 0x3 is nonzero, the name is
        // read and set. A later pass with no new call sees 0 and writes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryName = null;
        com.galsalia.tupperwareapac.dao.DashboardEntry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null entry, entryName stays null, and that null is still handed to
                    // the text setter.
                    if (entry != null) {
                        // read entry.name
                        entryName = entry.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntryGraphName, entryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
