/*
 * Implements the brochure row binding with a dirty-flag scheme: each setter ORs in its bit and
 * requests a rebind, and executeBindings later takes and clears the bits under the lock and
 * updates only the views those bits touch. Two click listeners are built once in the constructor
 * with source ids 1 and 2. They route clicks back through _internalCallbackOnClick, which reads
 * the current brochure and callback and forwards them with a last argument of false or true. Bit
 * 0x4 stands for a full refresh; only invalidateAll sets it, and only it attaches the listeners.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the featured brochure row: the brochure name, and the clicks on the row (no
 * forced menu) and on the options icon (forced menu), which go to the callback.
 */
public class ItemMainBrochureBindingImpl extends ItemMainBrochureBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cover image is looked up by id, at slot 3. Slots 1 and 2, the name text and the
        // options icon, are found through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.mgv_brochure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public ItemMainBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, name, icon and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtBrochureName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback243 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback244 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x4 bit and schedules a pass; the listeners and the name are applied in
        // that pass, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so a caller can tell that the value was
        // ignored.
        if (63 == variableId) {
            setBrochure((com.galsalia.tupperwareapac.dao.Brochure) variable);
        }
        else if (74 == variableId) {
            setCallback((com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrochure(@Nullable com.galsalia.tupperwareapac.dao.Brochure Brochure) {
        // Example: calling setBrochure and then setCallback before a pass leaves flags at 0x3.
        // Because 0x3 & 0x5 is 0x1, the name is rebound; because 0x3 & 0x4 is 0, the listeners are
        // not reattached.
        this.mBrochure = Brochure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 63, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback Callback) {
        // On its own, the 0x2 bit matches no mask in executeBindings, so no view is rewritten; the
        // new callback takes effect because clicks read mCallback when they fire.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during the pass
        // sets a fresh bit for a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
        com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;
        // Mask 0x5 combines the brochure bit with the full-refresh bit, so the name is rebound
        // after setBrochure or invalidateAll; flags of 0x2 alone skip it.
        java.lang.String brochureName = null;

        // A null brochure leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (brochure != null) {
                    // read brochure.name
                    brochureName = brochure.getName();
                }
        }
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source 1 goes on the whole row and source 2 on the options icon.
            this.mboundView0.setOnClickListener(mCallback243);
            this.mboundView2.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the name text is written; the cover image gets nothing from this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrochureName, brochureName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no callback set the click does nothing.
        switch(sourceId) {
            // Only the callback is null-checked; a null brochure is still passed through to it.
            case 1: {
                // callback
                com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;
                // brochure
                com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // callback.onBrochureClicked(v, brochure, false)
                    callback.onBrochureClicked(callbackArg_0, brochure, false);
                }
                break;
            }
            // Same reads as case 1; the only difference is the true argument.
            case 2: {
                // callback
                com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;
                // brochure
                com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // callback.onBrochureClicked(v, brochure, true)
                    callback.onBrochureClicked(callbackArg_0, brochure, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brochure
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
