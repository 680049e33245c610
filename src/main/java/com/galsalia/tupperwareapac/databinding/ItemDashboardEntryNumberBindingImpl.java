/*
 * Binds the number item by mapping its four views once, then keeping a two-bit dirty mask.
 * setEntry and invalidateAll raise the mask under the object's lock and then request a rebind, and
 * executeBindings takes and clears it. Only txtEntryName receives data, namely the entry's name;
 * the image and value views are exposed but not written here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemDashboardEntryNumberBindingImpl extends ItemDashboardEntryNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and value views are looked up by id, in slots 2 and 3. Slot 0 holds the
        // root LinearLayout and slot 1 holds txtEntryName, the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgv_entry_image, 2);
        sViewsWithIds.put(R.id.txt_entry_value, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDashboardEntryNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardEntryNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEntryName.setTag(null);
        setRootTag(root);
        // Starts the mask at 0x2, so the name is written on the first pass even without a setEntry
        // call.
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
        // Id 28 is the only variable handled, and setEntry reports the same id. Other ids return
        // false, and a wrong type fails the cast.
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
        // Example: the mask starts at 0x2 and setEntry makes it 0x3. This pass snapshots 0x3,
        // clears the field, and because 0x3 & 0x3 is nonzero it sets the name. The next pass, with
        // no change, sees 0 and skips the write.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryName = null;
        com.galsalia.tupperwareapac.dao.DashboardEntry entry = mEntry;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null entry leaves entryName null, and null is still passed to the text
                    // setter.
                    if (entry != null) {
                        // read entry.name
                        entryName = entry.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntryName, entryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
