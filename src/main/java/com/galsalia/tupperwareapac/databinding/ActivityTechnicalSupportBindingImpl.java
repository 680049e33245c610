/*
 * Binds the technical support screen. The public constructor maps the inflated view tree into a
 * 12-slot array, and the private one hands the parent the toolbar include, the support options
 * spinner and the name, phone, email and description inputs. A single bitmask, mDirtyFlags, is
 * read and changed only under the object's lock and records pending work. invalidateAll and the
 * toolbar change callback set its bits, hasPendingBindings reads it along with the toolbar's own
 * state, and executeBindings clears it and rebinds the toolbar.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityTechnicalSupportBindingImpl extends ActivityTechnicalSupportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 covers slot 0 for the root LinearLayout, slot 1 for the included toolbar and
        // slots 2 to 11 for the ten views with ids put in sViewsWithIds below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the view at slot 0 and its binding goes to slot 1, which the
        // private constructor casts to DefaultToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_header_instructions, 2);
        sViewsWithIds.put(R.id.spinner_support_options, 3);
        sViewsWithIds.put(R.id.txt_input_name, 4);
        sViewsWithIds.put(R.id.ed_txt_name, 5);
        sViewsWithIds.put(R.id.txt_input_phone, 6);
        sViewsWithIds.put(R.id.ed_txt_phone, 7);
        sViewsWithIds.put(R.id.txt_input_email, 8);
        sViewsWithIds.put(R.id.ed_txt_email, 9);
        sViewsWithIds.put(R.id.txt_input_description, 10);
        sViewsWithIds.put(R.id.ed_txt_description, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTechnicalSupportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTechnicalSupportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar, handled as local id 0 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order, so slot 11
        // (ed_txt_description) precedes slot 9 (ed_txt_email).
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.v7.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only bit 0x2, the null flag that stands for a
                // full rebind. A pending toolbar bit 0x1 is dropped because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only BR._all, a change to the toolbar binding as a whole, sets bit 0x1 and returns true
        // to ask for a rebind; any other field id returns false and changes nothing.
        if (fieldId == com.galsalia.tupperwareapac.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a change arriving during the pass
            // sets bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(defaultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
