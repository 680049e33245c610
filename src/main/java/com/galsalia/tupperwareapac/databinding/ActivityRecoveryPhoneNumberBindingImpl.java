/*
 * Connects the views of the layout behind this binding to a RecoveryMobilePhoneActivity presenter.
 * The constructor takes the views out of the inflated layout, stores them, and creates four
 * callback wrappers around this object. invalidateAll sets dirty bit 0x2, and the first
 * executeBindings that sees that bit attaches the wrappers to the buttons and the checkbox and
 * applies a font style through AttributeUtils.setCustomFont. Clicks and checkbox changes come back
 * through the two _internalCallback methods, which read mPresenter when the event arrives and
 * forward to it, so swapping the presenter needs no new binding pass. mDirtyFlags is the state
 * shared by the setters and executeBindings, and it is only touched under the object's lock.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity;

public class ActivityRecoveryPhoneNumberBindingImpl extends ActivityRecoveryPhoneNumberBinding implements com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indexes 9 to 14 are located through their ids; the other indexes, 0 to 8, are
        // filled by mapBindings from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_miss_data, 9);
        sViewsWithIds.put(R.id.layout_form, 10);
        sViewsWithIds.put(R.id.txt_input_email_missed, 11);
        sViewsWithIds.put(R.id.ed_txt_email_missed, 12);
        sViewsWithIds.put(R.id.txt_input_phone_missed, 13);
        sViewsWithIds.put(R.id.ed_txt_phone_missed, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityRecoveryPhoneNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used by the
        // static map and by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryPhoneNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views that have public fields, each cast from its index; the
        // 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each stored view has its tag reset to null; the views found by id at indexes 9 to 14 are
        // not reset.
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.checkboxValidation.setTag(null);
        this.lblTitleMissed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view, which is how the library later finds
        // the existing binding for that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback129 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which is where the listeners and fonts are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending presenter bit 0x1 is dropped; nothing
                // is lost because executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll or setPresenter until executeBindings zeroes the flags.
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
        // 19 is the same id setPresenter passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged. A non-null value that is not a
        // RecoveryMobilePhoneActivity throws ClassCastException at the cast, while null clears the
        // presenter.
        if (19 == variableId) {
            setPresenter((RecoveryMobilePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RecoveryMobilePhoneActivity Presenter) {
        // The listeners read mPresenter directly when an event arrives, so the new value is in
        // effect as soon as it is stored; bit 0x1 and the rebind change no views because
        // executeBindings acts only on 0x2.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never reports
        // a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter running during the view
            // updates sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter = mPresenter;

        // Only invalidateAll sets bit 0x2, so this block runs after construction and again only on
        // a full invalidation; a presenter change alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback129);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnCancel, "light");
            this.btnContinue.setOnClickListener(mCallback130);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnContinue, "light");

            // With a null inverse listener the checked state is not written back to any variable;
            // the checkbox reports changes only through mCallback128.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxValidation, mCallback128, (android.databinding.InverseBindingListener)null);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.lblTitleMissed, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
            this.mboundView3.setOnClickListener(mCallback127);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView3, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView4, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView5, "normal");
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter = mPresenter;
        // presenter.onCheckChange(isChecked)
        boolean presenterJavaLangObjectNull = false;



        // When no presenter has been set, the change is dropped. sourceId is not examined because
        // 2 is the only checked-change source.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onCheckChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mboundView3 and calls showForm, 3 is btnCancel and calls cancelF, and 4
        // is btnContinue and calls registerFields; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter1 = mPresenter;



                // With no presenter set, the click is ignored without error.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.showForm()
                    presenter1.showForm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.cancelF()
                    presenter1.cancelF();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity presenter1 = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.registerFields()
                    presenter1.registerFields();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
