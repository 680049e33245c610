/*
 * Ties a brochure row to a Brochure and an adapter callback. Each setter stores its value, raises
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then takes the bits and writes only
 * what they cover: the name text for the brochure bit, and the row listener on a full pass. The
 * listener made in the constructor routes taps to _internalCallbackOnClick, which reads the
 * brochure and callback current at tap time. It must exist before invalidateAll, because the first
 * pass installs it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Shows the brochure name and sends the row's click to the callback.
 */
public class ItemBrochureBindingImpl extends ItemBrochureBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id; the name text in slot 1 and the root in slot 0 are
        // found through the binding tags the layout gives them.
        sViewsWithIds.put(R.id.mgv_brochure, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the image) and slot 1 (the name) are passed in the order the base constructor
        // takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBrochureName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag; with it, both masks in executeBindings match on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 63 and 74 select the brochure and the callback; any other id stores nothing and
        // returns false, and a value of the wrong type fails the cast.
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
        this.mBrochure = Brochure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the brochure property changed; the view update
        // itself waits for the scheduled pass.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2, so setCallback alone changes no view. With
            // flags 0x2, both 0x2 & 0x5 and 0x2 & 0x4 are 0, and the pass only clears the flag;
            // the new callback is used from the next click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
        java.lang.String brochureName = null;
        com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;

        // A null brochure empties the name.
        if ((dirtyFlags & 0x5L) != 0) {


                if (brochure != null) {
                    // read brochure.name
                    brochureName = brochure.getName();
                }
        }
        // Example: after setBrochure alone the flags are 0x1, so 0x1 & 0x4 = 0 and the listener
        // stays as the first pass set it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrochureName, brochureName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // brochure
        com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
        // callback
        com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // The brochure is not checked, so the callback can receive null when no brochure is set;
        // every click from this row passes false as the last argument.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // callback.onBrochureClicked(view, brochure, false)
            callback.onBrochureClicked(callbackArg_0, brochure, false);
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
