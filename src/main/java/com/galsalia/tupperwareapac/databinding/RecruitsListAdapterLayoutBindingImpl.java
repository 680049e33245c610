/*
 * Concrete binding for recruits_list_adapter_layout. It maps ten views and keeps one TextView,
 * mboundView1, that the base class does not expose. It clears the binding tags on the tagged
 * views. On a binding pass it sends the font setting "normal" to that TextView and to the name and
 * phone views. There are no variables or observed fields, so bit 0 of mDirtyFlags, set by
 * invalidateAll, decides whether executeBindings applies the fonts.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class RecruitsListAdapterLayoutBindingImpl extends RecruitsListAdapterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have no binding tags and are found by id in slots 4 to 9. Slots 0 to 3
        // hold the swipe layout, mboundView1, name and phone, which are found through their tags.
        sViewsWithIds.put(R.id.swipe_delete, 4);
        sViewsWithIds.put(R.id.delete_btn, 5);
        sViewsWithIds.put(R.id.swipe_aprove, 6);
        sViewsWithIds.put(R.id.approve_btn, 7);
        sViewsWithIds.put(R.id.ico_state_ok, 8);
        sViewsWithIds.put(R.id.ic_recruit_status, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecruitsListAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, matching indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecruitsListAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow parameter order. For example, approveBtn is slot 7, deleteBtn 5,
        // the status icons 9 and 8, the swipe layout 0, and the panels 6 and 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the four tagged views get their tags cleared. The six views found by id keep
        // whatever tags they had.
        this.recruitName.setTag(null);
        this.recruitPhone.setTag(null);
        this.recruitsSwipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just bit 0, the only bit
                // executeBindings tests.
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
            // The flags are read and reset under the lock, so a concurrent invalidateAll sets the
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets this bit, so the fonts are applied on the first
        // pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView1, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.recruitName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.recruitPhone, "normal");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
