/*
 * Binds activity_home: a DrawerLayout root holding a LinearLayout with the included
 * default_toolbar, plus the frame and navigation views found by id. The constructor maps five
 * slots, passes the drawer, frame, toolbar binding and navigation view to the base class, clears
 * the bound views' tags, stores the binding on the root and starts a full pass. The only state is
 * one flags long, guarded by this object's monitor. It is reset by invalidateAll, gains its low
 * bit from a whole-binding toolbar change, and is cleared at the start of each pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.BR;
import com.galsalia.tupperwareapac.R;

/**
 * Binds activity_home. Nothing is bound here but the included toolbar, which is rebound
 * with this binding.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 the inner LinearLayout, 2 the toolbar binding, 3
        // frame_home and 4 nav_view. The include sits under slot 1, not under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_home, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.support.design.widget.NavigationView) bindings[4]
            );
        // Here the drawer is the root, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated with this binding, so a full rebind here also fully rebinds
        // the toolbar.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because the toolbar is bound inside this
        // binding's pass.
        if (includedToolbar.hasPendingBindings()) {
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
        // The included toolbar follows the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // Example: after invalidateAll the flags are 0x2, a whole-binding toolbar change makes
        // them 0x3, and the next executeBindings resets them to 0. Any other field id changes
        // nothing and returns false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change during the pass is recorded for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The included layout is bound on every pass, after this one's own views.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
