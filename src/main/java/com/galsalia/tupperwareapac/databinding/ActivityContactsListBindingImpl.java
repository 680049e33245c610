/*
 * Binds the contacts-list screen: a root LinearLayout holding an included toolbar layout and one
 * Button, which gets the "light" custom font and sends its clicks to the presenter's
 * onImportContacts. State is shared through mDirtyFlags: setPresenter, the toolbar change callback
 * and invalidateAll set bits in it, and executeBindings reads and clears them. The toolbar binding
 * is invalidated, rebound and given the lifecycle owner along with this one. The constructor
 * builds the click callback before it calls invalidateAll, so the first bind has a listener to
 * attach.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContactsListBindingImpl extends ActivityContactsListBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds one include of default_toolbar, whose binding goes into slot 2
        // of the three-slot bindings array. No id-only views are needed, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;

    public ActivityContactsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: slot 0 is the LinearLayout, slot 1 the Button and
        // slot 2 the toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Local field 0 is the included toolbar,
        // which is why onFieldChange handles localFieldId 0.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, so the next executeBindings runs the one-time
                // setup block. The toolbar is invalidated too, so both rebind together.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts as pending work for this binding.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this layout accepts. Any other id returns false, so callers
        // can tell the variable is not part of this layout.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ContactsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ContactsListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting 0x2 schedules a rebind, although executeBindings binds nothing from the
            // presenter. The click callback reads mPresenter when the button is pressed, so a new
            // presenter takes effect without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included toolbar the same lifecycle as this binding.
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
        // Only field id 0 from the toolbar sets 0x1. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a setter called during binding
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ContactsListActivity presenter = mPresenter;
        // Runs only after invalidateAll (0x4), so the listener and font are applied once and not
        // on each presenter change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback166);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView1, "light");
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(defaultToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.activity.ContactsListActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // When no presenter is set, the click is ignored.
        if (presenterJavaLangObjectNull) {


            presenter.onImportContacts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
