/*
 * Wires the privacy policy screen's continue button and acceptance checkbox to the presenter
 * activity and keeps the included toolbar binding in step with this one. The constructor maps six
 * view slots and creates one click callback and one checked-change callback that route back into
 * this object. The first executeBindings attaches them, and when they fire they look up the
 * current presenter and call onContinue or onCheckChange. Invalidation, pending checks, lifecycle
 * owner and binding passes are all forwarded to the included toolbar.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity;

public class ActivityPrivacyPolicyValidationBindingImpl extends ActivityPrivacyPolicyValidationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6 slots; the include is declared on slot 0, the root, and places the
        // default_toolbar layout's binding in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view and the button container are found by id into slots 4 and 5 and receive no
        // bound values.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.webview, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_continue_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback176;

    public ActivityPrivacyPolicyValidationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyValidationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included toolbar binding local field 0, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.checkboxValidation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback176 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is a toolbar change, 0x2 a presenter change and 0x4 a full
                // invalidation; only 0x4 causes listeners to be attached.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the toolbar.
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
        // Bindings are pending if either this object or the included toolbar still has dirty bits.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is known here; any other id returns false.
        if (19 == variableId) {
            setPresenter((PrivacyPolicyValidationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PrivacyPolicyValidationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test, so a presenter change alone
            // attaches no listeners; none are needed because the callbacks read mPresenter when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable presenter property before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner so its bindings follow the same
        // lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding set up by the constructor.
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty (bit 0x1) and reports the change as handled; any
        // other id is ignored.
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
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity presenter = mPresenter;
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees happens at least once.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnContinue.setOnClickListener(mCallback177);
                // Only the checked-change listener is installed; the null inverse listener means
                // the checkbox state is not written back into any variable.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxValidation, mCallback176, (android.databinding.InverseBindingListener)null);
        }
        // Runs the included toolbar's pending bindings after this binding's own work.
        executeBindingsOn(includedToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before any presenter is set does nothing.
        if (presenterJavaLangObjectNull) {




            presenter.onContinue();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A checkbox change before any presenter is set is dropped.
        if (presenterJavaLangObjectNull) {




            // Passes the new checked state to the presenter.
            presenter.onCheckChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
