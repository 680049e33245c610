/*
 * Concrete binding for my_alert_dialog. It locates the layout's views once, clears their binding
 * tags, and on a binding pass applies a font setting to the two buttons and two text views through
 * AttributeUtils.setCustomFont. The layout has no variables or observed fields, so bit 0 of
 * mDirtyFlags decides whether executeBindings does any work. invalidateAll sets that bit, and the
 * constructor calls invalidateAll.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class MyAlertDialogBindingImpl extends MyAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_img has no binding tag, so mapBindings finds it by this id and stores it at slot 5.
        // Slots 0 to 4 hold the root LinearLayout, title, message, cancel and ok, which are found
        // through their tags.
        sViewsWithIds.put(R.id.img_img, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 6 slots, one for each index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views. The image is found by id and needs
        // no clearing.
        this.dBtnCancel.setTag(null);
        this.dBtnOk.setTag(null);
        this.dTxtMsg.setTag(null);
        this.dTxtTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value rather than adding to it.
                // Bit 0 is the only bit executeBindings tests.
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
        // The flags are copied and zeroed under the lock. A rebind requested while the fonts are
        // being applied then marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set on construction and by each invalidateAll, so the fonts are reapplied after
        // every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.dBtnCancel, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.dBtnOk, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.dTxtMsg, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.dTxtTitle, "normal");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
