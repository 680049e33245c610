/*
 * Concrete binding for the select-customer layout: it maps the inflated views into fields, wires
 * the button's click to the presenter and tracks what needs rebinding in a bit mask of dirty
 * flags. Setters and change notifications set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask and applies only the work its bits call for. The
 * included toolbar binding is invalidated, queried and executed along with this one, and a button
 * click reaches _internalCallbackOnClick, which reads the presenter only at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivitySelectCustomerBindingImpl extends ActivitySelectCustomerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots are mapped: index 0 is the root layout, 1 the button and 2 the included
        // default_toolbar binding, which is why the constructor reads bindings[0], [1] and [2].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        // No view here is looked up by resource id; the mapped views are found through their
        // layout tags and the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;

    public ActivitySelectCustomerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 3 slots, matching sIncludes,
        // before the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included toolbar, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has already served to locate the view during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones mask is replaced by 0x4 and the first
        // executeBindings attaches the listener and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, but 0x4 alone makes
                // executeBindings redo everything it binds.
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
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own mask is zero.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 needs a SelectCustomerActivity or null, or the cast fails; any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.SelectCustomerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.SelectCustomerActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 records the presenter change, but executeBindings acts only on 0x4; the
            // click callback reads mPresenter when the click happens, so a new presenter takes
            // effect without rebinding the button.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 19, the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered through setContainedBinding; any other
                // id reports no change.
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding ObjectDefaultToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the toolbar's properties marks it dirty; returning true
            // tells the base class to schedule a rebind.
            case com.galsalia.tupperwareapac.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.SelectCustomerActivity presenter = mPresenter;
        // Example: right after construction the mask is 0x4, so the listener and font are applied;
        // a later setPresenter alone leaves only 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback193);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView1, "light");
        }
        // The toolbar's own bindings run last, whichever bits were set here.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.SelectCustomerActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the click does nothing instead of throwing a NullPointerException.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Only this one action is reachable from the button, because only one callback is
            // registered.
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
