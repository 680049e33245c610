/*
 * Concrete binding for the edit-my-information layout: it resolves 21 view slots, then wires the
 * two add image buttons to the presenter. Clicks on mgvKycAdd and mgvAgreementCopyAdd go through
 * OnClickListener objects carrying source ids 1 and 2 into _internalCallbackOnClick. That method
 * calls onEditKYC or onEditAgreementCopy on the current presenter. Shared state lives in
 * mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears them. The included toolbar binding is
 * invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ActivityEditMyInformationBindingImpl extends ActivityEditMyInformationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the default_toolbar layout, whose binding is
        // stored at slot 3 of the 21-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Views found by resource id fill slots 4 to 20; slots 1 and 2, the two add buttons, are
        // not listed here and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_name, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_name, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_mobile_phone, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_mobile_phone, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_current_address, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_current_address, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_permanent_address, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_permanent_address, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.spinner_kyc_document_options, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_kyc_number, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_kyc_number, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_kyc, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_warning_kyc, 16);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tag_agreement_copy, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_warning_agreement_copy, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_input_email, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edt_txt_email, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback35;

    public ActivityEditMyInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order: for example
        // bindings[9] becomes edtTxtCurrentAddress and bindings[2] becomes mgvAgreementCopyAdd.
        // The 1 is the observed-field count, used for the toolbar.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.support.design.widget.TextInputEditText) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.AppCompatSpinner) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and on the two buttons served only to locate them in mapBindings,
        // so they are cleared here.
        this.mgvAgreementCopyAdd.setTag(null);
        this.mgvKycAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        // Sets the initial-binding bit, so the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any other pending bits are replaced by the single
                // initial-binding bit, which still forces the full pass.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: presenter variable id
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.EditMyInformationActivity) variable);
        }
        else {
            // Any id other than 19 is rejected with false rather than an exception.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.EditMyInformationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit has no block in executeBindings, because the click handler reads
            // mPresenter at click time; a new presenter therefore takes effect without rewiring
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by the base constructor.
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar marks it dirty with 0x1; any other id returns false
            // and schedules nothing.
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.EditMyInformationActivity presenter = mPresenter;
        // Listeners are attached only on the initial or invalidated pass; a later presenter change
        // leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mgvAgreementCopyAdd.setOnClickListener(mCallback35);
            this.mgvKycAdd.setOnClickListener(mCallback34);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same presenter; with no
        // presenter set, a click does nothing.
        com.galsalia.tupperwareapac.activity.EditMyInformationActivity presenter = mPresenter;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEditKYC();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEditAgreementCopy();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L defaultToolbar, 0x2L presenter, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
