/*
 * Binds a directions string into the text view of a layout whose root is a NestedScrollView.
 * setDirections, called directly or through setVariable, stores the string, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, and writes
 * the text only when the directions bit or the full-invalidation bit is set. The constructor ends
 * with invalidateAll, so the first pass writes the text even if no string was ever supplied.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecipeDirectionsBindingImpl extends FragmentRecipeDirectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the views that have an id but no binding expression, each with its slot in the
        // bindings array. Slot 0 is the root, slot 1 the bound text view and slot 2 this one,
        // which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.txt_tag_description, 2);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRecipeDirectionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slots that the private
        // constructor then casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDirectionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' tags are free again.
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Without this call the flags would stay at their all-ones start value, and no rebind
        // would be requested until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x2 is the full-invalidation bit,
                // which the 0x3 mask in executeBindings catches, so the text is rewritten from
                // mDirections even when that is null.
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
        // This id matches the notifyPropertyChanged call in setDirections. Any other id returns
        // false and changes nothing, and a non-String value fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setDirections((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirections(@Nullable String Directions) {
        this.mDirections = Directions;
        synchronized(this) {
            // Bit 0x1 marks the directions as changed. It is ORed so that a full invalidation that
            // is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset while holding the lock, so a setter that runs during this
            // pass marks a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        String directions = mDirections;

        // 0x3 is the directions bit 0x1 plus the full bit 0x2. For example, after only
        // setDirections the flags are 0x1 and the text updates, while a pass with flags 0 writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, directions);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
